package app.edit.listeners;

/** What EditFragment needs of its host: EditActivity implements it. */
public interface EditFragmentListener {
}
