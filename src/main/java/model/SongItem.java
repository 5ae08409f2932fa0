package model;

/** The song entity under the name the song list builds it by; every song row is one of these. */
public class SongItem extends models.Song {
    public SongItem(long id, String title, String uri, boolean selected) {
        super(id, title, uri, selected);
    }

    /** The song's content URI, as the songs table names its column. */
    public final String getSongPath() {
        return uri;
    }
}
