package com.drabetor.edit.data.playMenu;

/**
 * A song on the device, a row of the {@code songs} table: its media id, title, content URI (the
 * songPath column) and whether it is a favourite (isFavorite).
 */
public class Song {
    /**
     * Only selected can change after construction; id, title and uri are final.
     */
    public final long id;
    public final String title;
    public final String uri;
    /**
     * Read from the isFavorite column, where any non-zero value counts as true.
     */
    public boolean selected;

    public Song(long id, String title, String uri, boolean selected) {
        this.id = id;
        this.title = title;
        this.uri = uri;
        this.selected = selected;
    }

    /** The song's content URI, as the songs table names its column. */
    public final String getSongPath() {
        return uri;
    }
}
