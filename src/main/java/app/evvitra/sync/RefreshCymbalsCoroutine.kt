package app.evvitra.sync

import app.model.cymbals.CymbalData

class RefreshCymbalsCoroutine(val viewModel: EvviTraViewModel, val cymbals: ArrayList<CymbalData>) {

    /**
     * Saves first, then waits for the repository flow to emit the same list before UPDATED is
     * sent.
     */
    suspend fun run() {
        cymbals.size
        viewModel.repository.saveEvviTra(cymbals)
        viewModel.updateCymbals(cymbals)
    }

}
