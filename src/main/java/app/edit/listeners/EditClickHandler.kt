/*
 * Dispatches list-item and dialog callbacks by clickId, with each branch casting target and both
 * arguments to the types it expects, so a mismatch fails with a ClassCastException. Branch 0
 * builds a new cymbal view on the edit activity's root. It calls the CymbalCallback that is also
 * given to the touch listener before the view is added, and a second one with the view's data once
 * it is laid out. Branch 1 posts the chosen song path and closes the menu. Any other id copies
 * every root child's geometry and the dialog text into the activity's cymbal list, then launches a
 * background save of a copy.
 */
package app.edit.listeners

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import app.core.AppContext
import app.jaltarex.SongSelectedEvent
import app.evvitra.sync.CymbalCallback
import app.evvitra.sync.CymbalTouchListener
import app.evvitra.sync.SaveAllStep
import app.events.AppEvents
import app.views.Views
import com.drabetor.edit.ui.EditFragment
import com.drabetor.edit.ui.PlayMenuActivity
import com.drabetor.edit.ui.edit.EditActivity
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat
import com.afollestad.recyclical.ItemScope
import kotlin.math.roundToInt
import es.dmoral.toasty.Toasty
import com.afollestad.materialdialogs.MaterialDialog
import widget.CymbalView
import com.drabetor.edit.data.playMenu.Song

/**
 * Instances are passed where a two-argument function is expected; clickId is fixed at
 * construction, so one instance always runs the same branch.
 */
class EditClickHandler(val target: Any, val clickId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (clickId) {
            0 -> {
                val viewEvent = p1 as ItemScope
                p2 as Int
                val fragment = target as EditFragment
                val callback = fragment.callback
                // The item is a drawable resource id, used both as the background and in the
                // cymbal data sent after layout.
                val background = (viewEvent.item as Number).toInt()
                val activity = callback as EditActivity
                val container = activity.binding.root
                val cymbals = activity.cymbals
                val onCreated = CymbalCallback(activity, 5)
                val onLaidOut = CymbalCallback(activity, 1)
                val context = container.context
                val cymbalView = CymbalView(context)
                // The id comes from the uptime clock truncated to Int; the save branch later
                // matches root children to cymbal entries by this id.
                cymbalView.id = SystemClock.uptimeMillis().toInt()
                cymbalView.layoutParams = ConstraintLayout.LayoutParams(400, 400)
                cymbalView.setBackgroundResource(background)
                // Mutable boxes starting at zero; the touch listener receives the boxes
                // themselves, so it can update them between touch events.
                val touchX = Ref.FloatRef()
                touchX.element = 0.0f
                val touchY = Ref.FloatRef()
                touchY.element = 0.0f
                cymbalView.setOnTouchListener(CymbalTouchListener(cymbalView, touchX, touchY, onCreated, cymbals, 0))
                onCreated.invoke(cymbalView)
                val childCount = container.childCount
                // Adding at index childCount appends the view, so childCount is also its index,
                // which goes into the cymbal data after layout.
                container.addView(cymbalView, childCount)
                // Runs once the view has been laid out, so its size and position are set when the
                // data is built.
                cymbalView.doOnLayout {
                    onLaidOut.invoke(Views.cymbalData(cymbalView, background, childCount))
                }
                fragment.binding!!.cymbalList.visibility = View.INVISIBLE
                fragment.binding!!.cymbalButton.isSelected = true
                return Unit
            }
            1 -> {
                val songItem = p1 as ItemScope
                p2 as Int
                val fragment = target as SongListFragment
                fragment.viewModel
                val selectedSong = (songItem.item as Song).songPath
                AppEvents.post(SongSelectedEvent(selectedSong))
                (fragment.activity as PlayMenuActivity).onBackPressed()
                return Unit
            }
            else -> {
                p1 as MaterialDialog
                val text = (p2 as CharSequence).toString()
                val activity = target as EditActivity
                activity.targetView?.foreground = null
                activity.targetView = null

                // Copy each child's current size and position into its cymbal entry
                val container: ViewGroup = activity.binding.root
                val childCount = container.childCount
                for (index in 0 until childCount) {
                    val child = container.getChildAt(index)
                    // first throws NoSuchElementException if a child has no entry with its id, so
                    // every child of the root needs a cymbal entry.
                    val cymbal = activity.cymbals.first { child.id == it.id }
                    cymbal.width = child.width
                    cymbal.height = child.height
                    // Positions are rounded to the nearest pixel, e.g. an x of 12.6 becomes 13.
                    cymbal.x = child.x.roundToInt()
                    cymbal.y = child.y.roundToInt()
                    // The same dialog text is written to every entry.
                    cymbal.evviTra = text
                }

                val viewModel = activity.viewModel
                // A copy of the list just updated in place is saved: the canvas' observer refills the
                // live list while the background save runs.
                viewModel.launchTask(viewModel, SaveAllStep(viewModel, ArrayList(activity.cymbals), null))

                val context = AppContext.get()
                // The toast is shown as soon as the save is launched, without waiting for it to
                // finish.
                Toasty.custom(
                    context,
                    "Drum Set layout saved. Pitch and volume updates applied in real-time.",
                    ContextCompat.getDrawable(context, 2131230950),
                    ContextCompat.getColor(context, 2131099766),
                    ContextCompat.getColor(context, 2131099716),
                    1,
                    true,
                    true
                ).show()
                return Unit
            }
        }
    }
}
