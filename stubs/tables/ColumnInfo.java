package tables;

import androidx.room.util.TableInfo;

/**
 * Room's TableInfo.Column (a final class) with the constructor order the schema delegate uses:
 * (primaryKeyPosition, createdFrom, name, type, defaultValue, notNull). It hands equality, hash and
 * text on to the real column, so an expected TableInfo built from these compares with the one
 * TableInfo.read finds.
 */
public final class ColumnInfo {
    public final TableInfo.Column column;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return column.equals(other instanceof ColumnInfo ? ((ColumnInfo) other).column : other);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
