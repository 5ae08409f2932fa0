package app.evvitra.sync

import android.graphics.drawable.ColorDrawable
import app.model.cymbals.CymbalData
import com.drabetor.edit.ui.edit.EditActivity
import widget.CymbalView

/** Editor callbacks: kind 5 selects a touched or new pad (highlighted), kind 1 adds a new pad's data to the canvas's pads. */
class CymbalCallback(val activity: EditActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Any kind other than 1 takes the highlight path, not only 5.
        when (kind) {
            1 -> activity.cymbals.add(arg as CymbalData)
            else -> {
                val view = arg as CymbalView
                // The previous pad loses its highlight first, so only one pad is highlighted at a
                // time.
                activity.targetView?.foreground = null
                activity.targetView = view
                view.foreground = ColorDrawable(0x55F9A825)
            }
        }
    }
}
