package roomdb;

import androidx.room.RoomDatabase;

/** RoomDatabase under another name: {@code markSuccessful} setTransactionSuccessful, {@code checkThread} assertNotSuspendingTransaction. */
public abstract class BaseDatabase extends RoomDatabase {
    public void markSuccessful() {
        setTransactionSuccessful();
    }

    public void checkThread() {
        assertNotSuspendingTransaction();
    }
}
