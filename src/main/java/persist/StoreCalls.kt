package persist

import app.model.cymbals.CymbalData
import app.model.cymbals.CymbalStore

/** The suspend store call behind the editor's save block (ActionBlock kind 0): stores [items] through [store]. */
object StoreCalls {
    /**
     * Returns what insertAll returns; the caller suspends until the store is done.
     */
    @JvmStatic
    suspend fun storeAll(store: CymbalStore, items: List<CymbalData>) = store.insertAll(items)
}
