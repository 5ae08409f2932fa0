package roomdb;

import sql.SqlQuery;

/** RoomSQLiteQuery under another name: {@code acquire(argCount, sql)} takes a query from the pool. */
public class RoomQuery extends SqlQuery {
    RoomQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static RoomQuery acquire(int argCount, String sql) {
        return new RoomQuery(sql, argCount);
    }
}
