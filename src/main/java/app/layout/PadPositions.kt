package app.layout

import app.model.cymbals.CymbalData
import kotlin.math.roundToInt
import widget.CymbalView

object PadPositions {
    /** Stores a dragged pad's place in its entry of items. */
    @JvmStatic
    fun store(view: CymbalView, items: ArrayList<CymbalData>) {
        // When no pad has the view's id, nothing is stored.
        val item = items.find { view.id == it.id } ?: return
        // Rounded to whole pixels: an x of 12.5 is stored as 13.
        item.x = view.x.roundToInt()
        item.y = view.y.roundToInt()
    }
}
