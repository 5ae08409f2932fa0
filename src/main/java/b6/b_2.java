package b6;

import app.records.RecordDao;
import app.records.Recording;

import java.util.List;

/**
 * R8-merged class name. Its loop-type role belongs to the loop player; here only its DAO role:
 * {@code O} inserts a take and its beats (the caller holds the transaction).
 */
public abstract class b_2 {
    public static void O(RecordDao dao, List details, Recording recording) {
        dao.insertAdapter.insert(recording);
        dao.updateAdapter.insert(details);
    }
}
