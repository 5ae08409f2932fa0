package app.edit.listeners

import app.common.SongNameEvent
import app.jaltarex.Presets
import app.jaltarex.SoundPresetEvent
import app.jaltarex.TempoPresetEvent
import app.events.AppEvents
import com.drabetor.edit.ui.PlayMenuActivity
import java.util.Objects
import com.afollestad.recyclical.ItemScope

/**
 * Click actions for the menu lists; [clickId] selects which list was clicked.
 */
class MenuClickHandler(val fragment: LoopsRecordsFragment, val clickId: Int) : (Any?, Any?) -> Any? {
    /**
     * Every branch posts its choice and then closes the menu screen with a back press.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val viewEvent = p1 as ItemScope
        p2 as Int

        when (clickId) {
            0 -> {
                fragment.viewModel
                val label = viewEvent.item as String
                // The !! throws NullPointerException if the label is not a key in PRESET_SOUNDS.
                val index = Presets.PRESET_SOUNDS.value[label]!!.toInt()
                AppEvents.post(SoundPresetEvent(index))
                (fragment.activity as PlayMenuActivity).onBackPressed()
            }
            1 -> {
                fragment.viewModel
                val label = viewEvent.item as String
                // The !! throws if the label is missing from TEMPO_OPTIONS.
                val intValue = Presets.TEMPO_OPTIONS.value[label]!!.toInt()
                AppEvents.post(TempoPresetEvent(intValue))
                (fragment.activity as PlayMenuActivity).onBackPressed()
            }
            else -> {
                Objects.toString(viewEvent.item)
                val viewModel = fragment.viewModel
                val value = viewEvent.item as String
                // Unlike the other two branches, the song name is posted to the view model's
                // repository, as the one-time event the play screen reads, rather than AppEvents.
                viewModel.repository.eventData.postValue(SongNameEvent(value))
                (fragment.activity as PlayMenuActivity).onBackPressed()
            }
        }
        return Unit
    }
}
