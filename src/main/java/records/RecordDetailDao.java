package records;

/** The recordings DAO under the name PlayMenuDatabase builds it by. */
public class RecordDetailDao extends cachedao.CacheDao {
}
