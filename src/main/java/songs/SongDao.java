package songs;

import androidx.room.RoomDatabase;

/** The song DAO under the name PlayMenuDatabase builds it by; {@code kind} is not read. */
public class SongDao extends songdao.SongDao {
    public SongDao(RoomDatabase database, int kind) {
        // kind is dropped; only the database reaches the superclass.
        super(database);
    }
}
