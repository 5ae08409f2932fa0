package songdao;

/** The song entity under the name the song DAO code uses. */
public class Song extends com.drabetor.edit.data.playMenu.Song {
    public Song(long id, String title, String uri, boolean selected) {
        super(id, title, uri, selected);
    }
}
