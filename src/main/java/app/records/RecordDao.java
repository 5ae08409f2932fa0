package app.records;

import androidx.room.RoomDatabase;

import local.InsertAdapter;
import local.SqlStatement;
import local.UpdateAdapter;

/**
 * The DAO of the {@code recordings} and {@code record_details} tables, as PlayMenuDatabase_Impl
 * wires it: the database (read as {@code db} by the recorder and as {@code database} elsewhere),
 * the insert of a take's title, the insert of its beats and the delete by title. Its operations are
 * the static helpers {@code playback.AudioLoop.insertTake} and {@code deleteEntry} and the query
 * callable {@code app.model.cymbals.QueryCallable}. Its other names (RecordDao,
 * RecordDao, RecordDao) are thin subclasses.
 */
public class RecordDao {
    /**
     * getRecordDetailDao sets db and database to the same PlayMenuDatabase_Impl, so either name
     * reaches one database.
     */
    public RoomDatabase db;
    public RoomDatabase database;
    public InsertAdapter insertAdapter;
    public UpdateAdapter updateAdapter;
    public SqlStatement statement;
}
