/*
 * Supplies one object per call, with creatorIndex deciding both how receiver is cast and what is
 * built from it.
 */
package app.jaltarex

import app.edit.listeners.PlayMenuHelper
import app.edit.listeners.PlayOptionsDialog
import app.edit.listeners.OptionsDialogCallback
import com.drabetor.edit.audio.AudioHandler
import com.drabetor.edit.ui.PlayMenuActivity

class FactorySupplier(

    @JvmField val receiver: Any,
    @JvmField val creatorIndex: Int
) : () -> Any {

    override fun invoke(): Any {
        // Indices 0 to 2 each pick a fixed creator; any other value, negatives included, builds a
        // PlayMenuHelper.
        return when (creatorIndex) {
            0 -> return AudioHandler.createLazyValue(receiver as com.drabetor.edit.audio.AudioHandler)
            1 -> {
                val recordingSession = receiver as RecordingSession
                PlaybackRowHolder(recordingSession.audioManager)
            }
            2 -> (receiver as PlayOptionsDialog).requireActivity() as OptionsDialogCallback
            else ->
                PlayMenuHelper(receiver as PlayMenuActivity)
        }
    }
}
