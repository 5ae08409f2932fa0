package app.model.cymbals

/** The DAO of the `default_drum_set` table, the pads of the built-in kit. */
interface DefaultEvviTraDao {
    /**
     * Returns Cymbal, not the CymbalData of user-saved sets.
     */
    suspend fun getAll(): List<Cymbal>

    suspend fun insertAll(list: List<Cymbal>)
}
