package app.songs;

/** The song entity under the name the song row binder uses. */
public class SongEntry extends songdao.Song {
    public SongEntry(long id, String title, String uri, boolean selected) {
        super(id, title, uri, selected);
    }
}
