package models;

/** The song entity under the name the favourite toggle uses. */
public class Song extends app.songs.SongEntry {
    public Song(long id, String title, String uri, boolean selected) {
        super(id, title, uri, selected);
    }
}
