package v0;

import androidx.room.RoomDatabase;

/**
 * RoomDatabase under its R8 name: {@code b} assertNotSuspendingTransaction, {@code c} beginTransaction,
 * {@code n} setTransactionSuccessful, {@code j} endTransaction.
 */
public abstract class u_2 extends RoomDatabase {
    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void n() {
        setTransactionSuccessful();
    }

    public void j() {
        endTransaction();
    }
}
