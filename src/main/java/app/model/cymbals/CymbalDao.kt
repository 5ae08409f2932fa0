package app.model.cymbals

import kotlinx.coroutines.flow.Flow

/** The DAO of the `cymbals` table: the drum sets the user saved, one row per pad. */
interface CymbalDao : CymbalStore {
    /** The pads of one drum set in `index` order, again whenever the table changes. */
    fun getCymbals(evviTra: String): Flow<List<CymbalData>>

    /** The names of the stored drum sets. */
    suspend fun getEvviTraNames(): List<String>

    /** Replaces the pads of drum set [name] by [list], in one transaction. */
    suspend fun replaceEvviTra(name: String, list: List<CymbalData>)
}
