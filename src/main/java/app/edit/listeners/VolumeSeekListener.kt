/*
 * Acts only when the user releases a seek bar. Kind 0 applies the chosen pitch to every row in the
 * owner's itemList, the global pitch setting, the SoundLibrary sounds and storage; any other kind
 * sets the music stream volume.
 */
package app.edit.listeners

import android.content.Context
import android.media.AudioManager
import app.data.AdsManager
import app.jaltarex.SoundLibrary
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.core.AppContext

class VolumeSeekListener(val owner: VolumeDialogFragment, val kindId: Int) : OnSeekChangeListener {
  override fun onSeeking(seekParams: SeekParams) {
  }
  override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
  }

  private fun showMediaPlayerControls(seekBar: IndicatorSeekBar) { }

  private fun exitFullscreen(seekBar: IndicatorSeekBar) { }

  override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
    val u1 = owner
    when (kindId) {
  0 -> {
    val pitch = seekBar.progressFloat
    // Every row gets the same pitch, and invalidateAll redraws all rows afterwards.
    u1.itemList.items.forEach { e -> e.pitch = pitch }

    AdsManager.globalPitch.set(pitch)

    u1.itemList.invalidateAll()
    val vm = u1.viewModel
    // Iterates over a copy of the list; a label missing from the SoundLibrary throws in getSound
    // here.
    j@ for (volume in u1.itemList.items.toList()) {
      SoundLibrary.getSound(volume.name).pitch = volume.pitch

      // Persist the changed pitch in the background.
      val repository = vm.repository
      // One update is launched per row, none awaited.
      repository.scope.launch { repository.update(volume) }
    }

  }
  else -> {
    // Progress is scaled by maxVolumeScale and rounded: progress 50 with scale 0.3 gives volume
    // 15; flag 0 shows no system volume UI.
    val newVolume = (seekBar.progress * u1.maxVolumeScale).roundToInt()
    val audioManager = AppContext.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
  }
}
  }
}
