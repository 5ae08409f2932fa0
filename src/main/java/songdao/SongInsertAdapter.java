package songdao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.drabetor.edit.data.playMenu.Song;

/** Stores a song; a song already stored (same media id) is replaced, which is how its favourite flag is updated. */
public final class SongInsertAdapter extends EntityInsertionAdapter<Song> {
    public SongInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // On a conflicting row, OR REPLACE deletes the old row and inserts the new one, so every
        // column comes from the new song.
        return "INSERT OR REPLACE INTO `songs` (`mediaId`,`title`,`songPath`,`isFavorite`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Song song) {
        // Placeholders are 1-based, in the column order of the query above.
        statement.bindLong(1, song.id);
        statement.bindString(2, song.title);
        statement.bindString(3, song.uri);
        // SQLite has no boolean type; the flag is stored as 1 or 0.
        statement.bindLong(4, song.selected ? 1 : 0);
    }
}
