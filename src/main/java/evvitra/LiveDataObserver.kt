/*
 * Rebuilds EditActivity's canvas from each emitted list of pads, placing each pad's view at its
 * saved size and position. The activity's element list is refilled in step with the canvas views,
 * and each view's drag listener holds that same list.
 */
package evvitra

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.evvitra.sync.CymbalCallback
import app.evvitra.sync.CymbalTouchListener
import app.model.cymbals.CymbalData
import com.drabetor.edit.ui.edit.EditActivity
import kotlin.jvm.internal.Ref
import widget.CymbalView

/** Builds EditActivity's canvas from each list of the current set's pads: one draggable CymbalView per pad. */
class LiveDataObserver(val activity: EditActivity, val kind: Int) : Observer<List<CymbalData>> {
    override fun onChanged(cymbals: List<CymbalData>) {
        val canvas = activity.binding.root
        // Clearing first keeps one view per pad, since otherwise every emission would stack new
        // views onto the old ones.
        canvas.removeAllViews()
        // Any selected view has just been removed, so the selection is dropped with it.
        activity.targetView = null
        activity.elements.clear()
        for (data in cymbals) {
            val view = CymbalView(activity)
            view.id = data.id
            view.setBackgroundResource(data.soundId)
            view.layoutParams = ConstraintLayout.LayoutParams(data.width, data.height)
            view.x = data.x.toFloat()
            view.y = data.y.toFloat()
            view.setOnTouchListener(CymbalTouchListener(view, Ref.FloatRef(), Ref.FloatRef(), CymbalCallback(activity, 5), activity.elements, 0))
            canvas.addView(view)
            // Elements gain pads in the same order as the views added to the canvas.
            activity.elements.add(data)
        }
    }
}
