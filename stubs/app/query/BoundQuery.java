package app.query;

import sql.SqlQuery;

/** RoomSQLiteQuery.acquire under another name: {@code create(argCount, sql)} takes a query from the pool. */
public final class BoundQuery {
    private BoundQuery() {
    }

    public static SqlQuery create(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }
}
