package media;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import songdao.SongDao;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.drabetor.edit.data.playMenu.Song;

/**
 * Reads songs rows for a live query on the song DAO's database. The query belongs to this
 * callable and is released when it is collected, as the live data may run it again. {@code kind}
 * is not read.
 */
public final class QueryCallable implements Callable<List<Song>> {
    public final SongDao dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(SongDao dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Song> call() {
        // The cursor is read directly, with no transaction and no cancellation signal.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mediaId");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "songPath");
            int favoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            // Sized to the row count up front.
            ArrayList<Song> songs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isFavorite is stored as an integer, and any non-zero value reads as true.
                songs.add(new Song(cursor.getLong(idColumn), cursor.getString(titleColumn), cursor.getString(pathColumn), cursor.getInt(favoriteColumn) != 0));
            }
            return songs;
        } finally {
            // The cursor is closed on every call, but the query is kept, since the live data may
            // call this again with it.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Released only when the callable is collected, never after a single call.
        query.release();
    }
}
