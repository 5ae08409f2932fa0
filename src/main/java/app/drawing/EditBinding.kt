/*
 * Wraps a root view and exposes the views of two layouts as properties; every getter calls
 * findViewById on each read and asserts a non-null result. inflate creates the editor layout,
 * while bind wraps a view that is already inflated. A property whose id is absent from the wrapped
 * layout throws NullPointerException, so callers may read only the group matching their layout.
 */
package app.drawing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.drabetor.edit.R
import com.warkiz.widget.IndicatorSeekBar

/**
 * One binding name for two layouts: fragment_edit in EditFragment (inflate) and dialog_settings in
 * VolumeDialogFragment (bind). Each view is looked up when read, so each layout reads its own.
 */
class EditBinding(val root: View) {
    // fragment_edit
    val firstButton get() = root.findViewById<Button>(R.id.firstButton)!!
    val secondButton get() = root.findViewById<Button>(R.id.secondButton)!!
    val thirdButton get() = root.findViewById<Button>(R.id.thirdButton)!!
    val fourthButton get() = root.findViewById<Button>(R.id.fourthButton)!!
    val fifthButton get() = root.findViewById<Button>(R.id.fifthButton)!!
    val lockStateButton get() = root.findViewById<Button>(R.id.lockStateButton)!!
    /**
     * toggleButton, cymbalButton and cymbalList are second names that return the same views as
     * lockStateButton, imageButton and recyclerView.
     */
    val toggleButton get() = lockStateButton
    val seventhButton get() = root.findViewById<Button>(R.id.seventhButton)!!
    val eighthButton get() = root.findViewById<Button>(R.id.eighthButton)!!
    val imageButton get() = root.findViewById<ImageButton>(R.id.imageButton)!!
    val cymbalButton get() = imageButton
    val recyclerView get() = root.findViewById<RecyclerView>(R.id.recyclerView)!!
    val cymbalList get() = recyclerView

    // dialog_settings
    val supportLayout get() = root.findViewById<LinearLayout>(R.id.supportLayout)!!
    /**
     * banner is a second name for supportLayout and returns the same LinearLayout.
     */
    val banner get() = supportLayout
    val rateButton get() = root.findViewById<Button>(R.id.rateButton)!!
    val feedbackButton get() = root.findViewById<Button>(R.id.feedbackButton)!!
    val shareButton get() = root.findViewById<Button>(R.id.shareButton)!!
    val premiumButton get() = root.findViewById<Button>(R.id.premiumButton)!!
    val statusButton get() = root.findViewById<Button>(R.id.statusButton)!!
    val optionsButton get() = root.findViewById<Button>(R.id.optionsButton)!!
    val deviceVolumeBar get() = root.findViewById<IndicatorSeekBar>(R.id.deviceVolumeBar)!!
    val metronomeVolumeBar get() = root.findViewById<IndicatorSeekBar>(R.id.metronomeVolumeBar)!!
    val soundVolumeBar get() = root.findViewById<IndicatorSeekBar>(R.id.soundVolumeBar)!!
    val optionsList get() = root.findViewById<RecyclerView>(R.id.optionsList)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            EditBinding(inflater.inflate(R.layout.fragment_edit, container, attachToParent))

        /**
         * No check is made that view is a dialog_settings root; a wrong view fails only when a
         * missing property is read.
         */
        @JvmStatic
        fun bind(view: View) = EditBinding(view)
    }
}
