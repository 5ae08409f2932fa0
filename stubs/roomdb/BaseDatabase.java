package roomdb;

/** RoomDatabase under another name: {@code markSuccessful} setTransactionSuccessful, {@code checkThread} assertNotSuspendingTransaction. */
public abstract class BaseDatabase extends v0.u_2 {
    public void markSuccessful() {
        setTransactionSuccessful();
    }

    public void checkThread() {
        assertNotSuspendingTransaction();
    }
}
