package seek

import app.edit.listeners.VolumeDialogFragment
import app.jaltarex.SoundLibrary
import app.model.cymbals.SoundConfig
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlinx.coroutines.launch

/**
 * The sliders of one row of the settings list, by kind: 9 the sound's volume (slider steps of a
 * tenth), 20 its pitch. A change applies to the sound at once and is stored for the drum set.
 */
class SeekHandler(
    val owner: VolumeDialogFragment,
    val soundIndex: Int,
    val sound: SoundConfig,
    val kind: Int
) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {}

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

    /**
     * Nothing changes while dragging, because onSeeking is empty; the value is applied once, when
     * the finger lifts.
     */
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        val item = SoundLibrary.getSound(sound.name)
        val vm = owner.viewModel
        if (kind == 9) {
            // Volume is progress over owner.sliderSteps: progress 5 with 10 steps gives 0.5.
            sound.volume = seekBar.progressFloat / owner.sliderSteps
            item.volume = sound.volume
            vm.audioHandler.setVolume(soundIndex, sound.volume)
        } else {
            // Pitch is the raw progress, unscaled. Only the volume also goes to the audio handler.
            sound.pitch = seekBar.progressFloat
            item.pitch = sound.pitch
        }
        // The sound already holds the new value; only the stored copy is written later, in the
        // repository's scope.
        vm.repository.scope.launch { vm.repository.update(sound) }
    }
}
