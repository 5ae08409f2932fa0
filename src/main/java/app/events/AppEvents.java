package app.events;

/**
 * Carries what the user picks in the play menu to the play screen: the menu posts the event and
 * closes, and the play screen's loop player takes it when it resumes (AppState.refresh).
 */
public final class AppEvents {
    /**
     * One slot only: a second post before take replaces the first event.
     */
    public static Object pending;

    private AppEvents() {
    }

    public static void post(Object event) {
        pending = event;
    }

    /**
     * Clears the slot, so an event is handled once; null when nothing is pending.
     */
    public static Object take() {
        Object event = pending;
        pending = null;
        return event;
    }
}
