package cachedao;

/** The recordings DAO under the name the song list view model holds it by. */
public class CacheDao extends dao.RecordingsDao {
}
