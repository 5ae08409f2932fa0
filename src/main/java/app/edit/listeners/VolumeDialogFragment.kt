/*
 * Runs a dialog of volume sliders and option buttons over the play screen. onCreateView inflates
 * the binding and styles the window. onViewCreated then shows the support and premium buttons as
 * the preferences allow, seeds each slider from the device or stored preferences and wires its
 * listener, and starts observing the view model's state. onDestroyView clears the binding, so it
 * is only usable between those calls. On dismissal the host, which must be a PlayActivity, shows
 * its ad view again for non-premium users.
 */
package app.edit.listeners

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.common.Clicks
import app.common.PromptTimes
import app.controls.SeekChangeHandler
import app.core.AppContext
import app.drawing.EditBinding
import app.jaltarex.PresetSupplier
import app.prefs.AppPrefs
import com.google.android.ump.UserMessagingPlatform
import com.afollestad.recyclical.datasource.DataSource
import com.drabetor.edit.ui.PlayActivity
import java.util.Date
import java.util.concurrent.TimeUnit
import androidx.lifecycle.ViewModelProvider
import com.afollestad.recyclical.setup
import editing.EditViewModel
import android.graphics.Color
import android.view.WindowManager
import android.content.Context

class VolumeDialogFragment : DialogFragment() {
    /**
     * Scoped to the hosting activity, so the instance is shared with anything else using that
     * activity's provider; being lazy, it must first be read after attachment.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(EditViewModel::class.java) }

    var binding: EditBinding? = null
    @JvmField val sliderSteps = 10
    val volumeScale = lazy(LazyThreadSafetyMode.NONE, PresetSupplier(8))
    /**
     * Reading volumeScale.value here resolves the lazy value at construction; the result is volume
     * units per slider step, e.g. a scale of 20 over 10 steps gives 2.0.
     */
    val maxVolumeScale = (volumeScale.value as Number).toFloat() / sliderSteps
    val itemList = DataSource(ArrayList<app.model.cymbals.SoundConfig>())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Kept hidden only while opened fewer than seven times and within three days of either date
        if (!AppPrefs.hasSupported.get()) {
            val threeDays = TimeUnit.DAYS.toMillis(3L)
            // E.g. opened 5 times, installed 4 days ago and last shown 1 day ago stays hidden;
            // from the seventh open it shows whatever the dates.
            val hidden = AppPrefs.openCount.get() < 7 &&
                (Date().time - PromptTimes.installed.time < threeDays ||
                    Date().time - PromptTimes.lastShown.time < threeDays)
            if (!hidden) {
                binding!!.supportLayout.visibility = View.VISIBLE
                Clicks.onClick(binding!!.rateButton, EditActionHandler(this, 5))
                Clicks.onClick(binding!!.feedbackButton, EditActionHandler(this, 6))
                Clicks.onClick(binding!!.shareButton, EditActionHandler(this, 7))
            }
        }

        if (AppPrefs.isPremium.get()) {
            binding!!.premiumButton.visibility = View.GONE
            binding!!.statusButton.visibility = View.GONE
        } else {
            Clicks.onClick(binding!!.premiumButton, EditActionHandler(this, 2))
            if (UserMessagingPlatform.getConsentInformation(requireContext()).consentStatus == 3) {
                binding!!.statusButton.visibility = View.VISIBLE
                Clicks.onClick(binding!!.statusButton, EditActionHandler(this, 3))
            }
        }

        val volumeSlider = binding!!.deviceVolumeBar
        val audioManager = AppContext.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Device volume divided by units per step gives slider progress, e.g. volume 10 at 2.0 per
        // step gives 5.
        val streamVolume = audioManager.getStreamVolume(3) / maxVolumeScale
        volumeSlider.setProgress(streamVolume)
        volumeSlider.setOnSeekChangeListener(VolumeSeekListener(this, 1))

        // Metronome Volume
        val metronomeBar = binding!!.metronomeVolumeBar
        val metronomeVolume = AppPrefs.metronomeVolume
        // The stored fraction, 1.0 when unset, is scaled by sliderSteps, so 0.5 shows as 5.
        val metronomeProgress = (metronomeVolume.owner as AppPrefs).preferences
            .getFloat(metronomeVolume.key as String, 1.0f) * sliderSteps
        metronomeBar.setProgress(metronomeProgress)
        metronomeBar.setOnSeekChangeListener(SeekChangeHandler(this, 26))

        binding!!.optionsList.setup(EditActionHandler(this, 4))

        Clicks.onClick(binding!!.optionsButton, EditActionHandler(this, 1))

        val soundBar = binding!!.soundVolumeBar
        val soundVolume = AppPrefs.soundVolume
        // Read with the same 1.0 default but set on the bar without scaling.
        val soundProgress = (soundVolume.owner as AppPrefs).preferences
            .getFloat(soundVolume.key as String, 1.0f)
        soundBar.setProgress(soundProgress)
        soundBar.setOnSeekChangeListener(VolumeSeekListener(this, 0))

        AppContext.observe(EditActionHandler(this, 0), viewModel.state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditBinding.bind(inflater.inflate(2131558454, container, false))

        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // FLAG_NOT_FOCUSABLE keeps the dialog window from taking input focus, and copying the
            // activity's system UI flags keeps the system bars as they are on the screen behind.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.decorView.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
            val attrs = window.attributes
            attrs.height = -1
            attrs.width = -1
        }
        dialog?.setOnShowListener(DialogShowListener(this, 1))
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        val playActivity = activity as PlayActivity
        // Premium users leave the ad view as it is.
        if (!AppPrefs.isPremium.get()) {
            playActivity.binding.adView.visibility = View.VISIBLE
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not held past the view's lifetime; any binding!! read after
        // this throws.
        binding = null
    }
}
