package app.controls

import app.edit.listeners.VolumeDialogFragment
import app.prefs.AppPrefs
import app.songs.SongListViewModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * The settings dialog's metronome volume slider (kind 26): the stored metronome volume, in slider
 * steps of a tenth, which the metronome takes at once when it is playing.
 */
class SeekChangeHandler(val owner: VolumeDialogFragment, val kind: Int) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {}

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

    /**
     * Only the released position is stored, so a drag writes once, not per step.
     */
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        // With sliderSteps 10, a slider at 7 stores 0.7.
        val volume = seekBar.progressFloat / owner.sliderSteps
        // Stored before it is applied, so the saved volume matches what plays.
        AppPrefs.metronomeVolume.set(volume)
        SongListViewModel.setVolume(volume)
    }
}
