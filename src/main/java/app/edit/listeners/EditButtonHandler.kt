/*
 * Carries out the edit screen's toolbar buttons, each handler running the branch selected by its
 * kindId. Most branches act on the hosting EditActivity: targetView is the selected view on the
 * canvas, elements holds one model per placed instrument, and binding.root holds their views.
 * Views and elements are paired by view id, which is how saving, raising, deleting and kit
 * switching find the model for a view. Saving copies each child view's size and position into its
 * element and then starts RefreshCymbalsCoroutine. The remaining branches open the instrument
 * picker, go back, swap between two sound kits and show or hide the list.
 */
package app.edit.listeners

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.core.view.forEach
import app.data.AdsManager
import app.jaltarex.NamedResource
import app.jaltarex.Presets
import app.evvitra.sync.FetchDrumSetsStep
import app.evvitra.sync.RefreshCymbalsCoroutine
import com.afollestad.materialdialogs.list.ItemListener
import com.afollestad.materialdialogs.list.listItems
import com.afollestad.materialdialogs.list.updateListItems
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.util.Messages
import com.bumptech.glide.e_2
import androidx.core.content.ContextCompat
import com.drabetor.edit.R
import com.drabetor.edit.ui.EditFragment
import com.drabetor.edit.ui.edit.EditActivity
import kotlin.math.roundToInt
import es.dmoral.toasty.Toasty
import com.afollestad.materialdialogs.MaterialDialog
import widget.CymbalView
import app.core.AppContext

/**
 * Branches are keyed by kindId, not listed in order; kinds 0 to 7 expect a Button and any other
 * kind an ImageButton.
 */
class EditButtonHandler(val fragment: EditFragment, val kindId: Int) : (Any?) -> Unit {
  override fun invoke(arg: Any?) {
    when (kindId) {
  1 -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    val editActivity = fragment.editActivity
    editActivity.targetView?.apply {
      // Shrinks by 15% of the current size with truncation: width 200 becomes 170, and 210 becomes
      // 210 - 31 = 179; MATCH_PARENT (-1) stays unchanged because (-0.15).toInt() is 0.
      val initialWidth = this.layoutParams.width
      this.layoutParams.width -= (initialWidth * 0.15).toInt()
      val initialHeight = this.layoutParams.height
      this.layoutParams.height -= (initialHeight * 0.15).toInt()
      layoutParams = this.layoutParams
    }
    // Runs even when nothing is selected.
    editActivity.syncViewBounds()
  }
  0 -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    val editActivity = fragment.editActivity
    editActivity.targetView?.apply {
      val initialWidth = this.layoutParams.width
      // Grows by 15%: 200 becomes 230; shrinking then growing doesn't return to the start: 200 →
      // 170 → 195.
      this.layoutParams.width += (initialWidth * 0.15).toInt()
      val initialHeight = this.layoutParams.height
      this.layoutParams.height += (initialHeight * 0.15).toInt()
      // Reassigning layoutParams makes the view request a new layout; changing the fields alone
      // doesn't.
      layoutParams = this.layoutParams
    }
    editActivity.syncViewBounds()
  }
  6 -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    run {
      val base = fragment.callback as EditActivity
      // Selection and its highlight are cleared before the emptiness check, so they are cleared
      // even when nothing is saved.
      base.targetView?.apply { foreground = null }
      base.targetView = null
      if (base.elements.isNotEmpty()) {
        val w = base.binding.root
        val elementMap = base.elements
        // Children with no element of the same id are skipped; float positions are rounded to
        // whole pixels.
        w.forEach { child ->
          val matched = elementMap.find { child.id == it.id }
          matched?.apply {
            width = child.width
            height = child.height
            x = child.x.roundToInt()
            y = child.y.roundToInt()
          }
        }
        base.elements.size
        val vm = base.viewModel
        // A new ArrayList holds the same element objects, so adding or removing elements
        // afterwards doesn't change the list the coroutine was given.
        vm.launchTask(vm, RefreshCymbalsCoroutine(vm, ArrayList(base.elements), null))
        val context = AppContext.get()
        Toasty.custom(context, "Drum Set layout saved. Pitch and volume updates applied in real-time.", ContextCompat.getDrawable(context, R.drawable.ic_save_24dp), ContextCompat.getColor(context, R.color.toast_tint), ContextCompat.getColor(context, R.color.toast_text), 1, true, true).show()

      } else {
          // With no elements only this message shows and no coroutine starts.
          Messages.show("Please add at least one instrument to save drum set")

      }
    }
  }
  2 -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    val editActivity = fragment.editActivity
    editActivity.targetView?.let { view ->
      view.bringToFront()
      val cym = editActivity.elements.find { view.id == it.id }
      cym?.let {
        // childCount is higher than any child index, so the selected element gets the top z value.
        cym.zOrder = editActivity.binding.root.childCount
      }
      // The selected view goes on top, every other one moves down a layer.
      val nonSelectedImages = editActivity.elements.filterNot {
        it.id == view.id
      }
      // Each press decrements again, so other elements can go below zero: three presses from 0
      // leave -3.
      nonSelectedImages.map { it.zOrder-- }
    }
  }
  7 -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    run {
      val base = fragment.callback as EditActivity
      val target = base.targetView
      if (target != null) {
        // The view is removed from the layout even when no element has its id; selection is
        // cleared either way.
        base.binding.root.removeView(target)
        val mapElement = base.elements.find { target.id == it.id }
        if (mapElement != null) {
          base.elements.remove(mapElement)
        } else {
          target.id

        }
        base.targetView = null
      }
    }
  }
  3 -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    val editActivity = fragment.editActivity
    val viewModel = editActivity.viewModel
    // The fetch starts before the dialog appears, and the dialog doesn't wait for it.
    viewModel.launchTask(viewModel, FetchDrumSetsStep(viewModel, null))
    val dialog = MaterialDialog(editActivity)
    dialog.lifecycleOwner(editActivity)
    dialog.cornerRadius(16f)
    // Picks from the instruments list are handled by ItemClickHandler kind 3.
    val onSelect = ItemClickHandler(editActivity, 3)
    val context = dialog.windowContext
    val items = context.resources.getStringArray(R.array.instruments).toList()
    // Reuse the dialog's list adapter if it already has one, otherwise install a new one.
    if (e_2.x(dialog) != null) {
      val updatedItems = context.resources.getStringArray(R.array.instruments).toList()
      val currentAdapter = e_2.x(dialog)
      dialog.updateListItems(items = updatedItems, selection = onSelect as ItemListener)
    } else {
      dialog.listItems(items = items, waitForPositiveButton = true, selection = onSelect as ItemListener)
    }
    dialog.show()
  }
  4 -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    fragment.editActivity.onBackPressed()
  }
  5 -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    val toggleButton = AdsManager.alternateKit
    // Flips the shared AdsManager.alternateKit flag and reads it back; the list, toggle image and
    // sounds all follow the new value, with true selecting toggle_on and KIT_A_SOUNDS.
    toggleButton.set(!toggleButton.get())
    val currentState: Boolean = toggleButton.get()
    fragment.populateList(currentState)
    val updatedImage = if (currentState) R.drawable.toggle_on else R.drawable.toggle_off
    fragment.binding.toggleButton.setBackgroundResource(updatedImage)
    val activity = fragment.editActivity

    fun activateInstrument(soUnds: List<NamedResource>) {
      // Only the first 24 named resources are applied; each element whose label matches a sound's
      // name gets that resId both in the model and as its view's background.
      for (sound in soUnds.take(24)) {
        val filteredConfigs = activity.elements.filter { it.label == sound.name }
        filteredConfigs.forEach {
          val resourceId = sound.resId
          it.resId = resourceId
          // The !! throws if an element's id has no view in binding.root.
          activity.binding.root.findViewById<CymbalView>(it.id)!!.setBackgroundResource(resourceId)
        }
      }
    }

    activateInstrument(if (currentState) Presets.KIT_A_SOUNDS.value else Presets.KIT_B_SOUNDS.value)
  }
  else -> {
    @Suppress("UNCHECKED_CAST") val v = arg as ImageButton
    run {
      // Visibility is chosen from the state before the flip: an unselected button hides the list
      // and becomes selected, and the next press shows the list again.
      fragment.binding.recyclerView.visibility = if (!v.isSelected) View.INVISIBLE else View.VISIBLE
      v.isSelected = v.isSelected.not()

    }
  }
}
  }
}
