package app.model.cymbals

/** The write side of the cymbals DAO: stores the pads, replacing a stored pad of the same id and drum set. */
interface CymbalStore {
    /**
     * DatabaseHolder inserts the whole list in one transaction, so a failing row stores none of
     * it.
     */
    suspend fun insertAll(list: List<CymbalData>)
}
