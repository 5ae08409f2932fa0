package app.edit.listeners;

/** The play screen as the play menu dialog's host. */
public interface OptionsDialogCallback {
}
