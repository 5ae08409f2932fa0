package sessions

import app.model.cymbals.CymbalDao

/** The name AudioPlayerViewModel and SongListViewModel give data.SessionRepository. */
class SessionRepository(dao: CymbalDao) : data.SessionRepository(dao)
