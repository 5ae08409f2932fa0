package editing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model.cymbals.CymbalData
import app.volume.VolumeRepository
import com.drabetor.edit.audio.AudioHandler

/**
 * The settings dialog's view model: the pads of the
 * current drum set, the audio handler that plays them, and the repository that keeps each sound's
 * volume and pitch.
 */
class EditViewModel(@JvmField val repository: VolumeRepository, @JvmField val audioHandler: AudioHandler) : ViewModel() {
    /**
     * Fetched once when the view model is built, so observers share one live data across
     * configuration changes.
     */
    @JvmField
    val state: LiveData<List<CymbalData>> = repository.cymbals()
}
