package app.common;

import widgets.OneTimeEvent;

/**
 * The one-time event the Records tab posts: the title of the recording the play screen plays.
 */
public final class SongNameEvent extends OneTimeEvent {
    public SongNameEvent(String value) {
        // The title is passed to OneTimeEvent as given, null included.
        super(value);
    }
}
