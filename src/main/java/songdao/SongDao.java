package songdao;

import androidx.room.RoomDatabase;

/**
 * The DAO of the {@code songs} table: its database and the song insert. Its operations are
 * helpers.DaoHelper.updateAll, the insert the favourite toggle runs through {@code insertAdapter},
 * and the list query media.QueryCallable. songs.SongDao is its name in PlayMenuDatabase.
 */
public class SongDao {
    public final RoomDatabase database;
    public final SongInsertAdapter insertAdapter;

    public SongDao(RoomDatabase database) {
        this.database = database;
        // One insert adapter per DAO, bound to the same database.
        this.insertAdapter = new SongInsertAdapter(database);
    }
}
