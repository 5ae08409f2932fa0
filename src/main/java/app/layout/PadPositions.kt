package app.layout

import app.model.cymbals.CymbalData
import app.views.CymbalView
import kotlin.math.roundToInt

object PadPositions {
    /** Stores a dragged pad's place in its entry of items. */
    @JvmStatic
    fun store(view: CymbalView, items: ArrayList<CymbalData>) {
        val item = items.find { view.id == it.id } ?: return
        item.x = view.x.roundToInt()
        item.y = view.y.roundToInt()
    }
}
