/*
 * Lets the user drag a cymbal view. A press records the offset between the view and the finger,
 * each move places the view at the finger plus that offset, and a release passes the view and
 * items to PadPositions.store. Every mode value takes the same branch.
 */
package app.evvitra.sync

import android.view.MotionEvent
import android.view.View
import app.layout.PadPositions
import app.model.cymbals.CymbalData
import kotlin.jvm.internal.Ref
import widget.CymbalView

class CymbalTouchListener(
    val target: CymbalView,
    val downX: Ref.FloatRef,
    val downY: Ref.FloatRef,
    val onDrag: (View) -> Unit,
    val items: ArrayList<CymbalData>,
    val mode: Int
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return when (mode) {
            else -> when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onDrag(target)
                target.performClick()
                // For example, a view at x 100 touched at raw x 130 stores -30, so a move to raw x
                // 200 places the view at 170.
                this.downX.element = view!!.x - event.rawX; this.downY.element = view.y - event.rawY; true
            }
            MotionEvent.ACTION_MOVE -> {
                view!!.animate().x(event.rawX + this.downX.element).y(event.rawY + this.downY.element).setDuration(0).start(); true
            }
            MotionEvent.ACTION_UP -> {
                PadPositions.store(view as CymbalView, items); true
            }
            else -> false
        }
        }
    }
}
