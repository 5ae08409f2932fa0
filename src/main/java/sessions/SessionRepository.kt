package sessions

import app.model.cymbals.CymbalDao
import app.model.cymbals.DefaultEvviTraDao

/** The name AudioPlayerViewModel and SongListViewModel give data.SessionRepository. */
class SessionRepository(dao: CymbalDao, defaults: DefaultEvviTraDao) : data.SessionRepository(dao, defaults)
