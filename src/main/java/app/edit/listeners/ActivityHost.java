package app.edit.listeners;

/** The activity that hosts the play menu dialog. */
public interface ActivityHost {
}
