package dao;

/** The recordings DAO under the name the Records list uses. */
public class RecordingsDao extends app.records.RecordDao {
}
