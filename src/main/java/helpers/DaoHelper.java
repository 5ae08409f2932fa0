package helpers;

import java.util.List;

import songdao.SongDao;

/** The song DAO's list write: stores every song, replacing the stored row of the same media id (the caller holds the transaction). */
public final class DaoHelper {
    private DaoHelper() {
    }

    public static void updateAll(SongDao dao, List songs) {
        // The whole list goes in as one batch. An empty list writes nothing.
        dao.insertAdapter.insert(songs);
    }
}
