package v0;

import sql.SqlQuery;

/** RoomSQLiteQuery under its R8 name: {@code c(argCount, sql)} acquire, {@code d} bindString, {@code e} release. */
public class x_2 extends SqlQuery {
    x_2(String sql, int argCount) {
        super(sql, argCount);
    }

    public static x_2 c(int argCount, String sql) {
        return new x_2(sql, argCount);
    }

    public void d(int index, String value) {
        bindString(index, value);
    }

    public void e() {
        release();
    }
}
