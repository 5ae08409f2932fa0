package b6;

import app.records.RecordDao;
import app.records.Recording;

import java.util.List;

/**
 * AudioLoop under its R8 name, which the loop types extend; {@code kind} is the class-merging
 * index R8 gave it. R8 merged a DAO helper into it: {@code O} inserts a take and its beats (the
 * caller holds the transaction).
 */
public abstract class b_2 extends loops.AudioLoop {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public static void O(RecordDao dao, List details, Recording recording) {
        dao.insertAdapter.insert(recording);
        dao.updateAdapter.insert(details);
    }
}
