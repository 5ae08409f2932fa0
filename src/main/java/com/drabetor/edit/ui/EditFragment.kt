/*
 * Sets up the edit screen: it inflates the view binding, captures the hosting activity, then
 * builds the sound list and binds nine buttons from the current unlock status. Each button gets an
 * EditButtonHandler carrying its index, 0 through 8, and the binding is released when the view is
 * destroyed.
 */
package com.drabetor.edit.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.AdsManager
import app.drawing.EditBinding
import app.jaltarex.Presets
import app.edit.listeners.EditButtonHandler
import app.edit.listeners.EditFragmentListener
import app.model.cymbals.ActionBlock
import com.afollestad.recyclical.setup
import com.drabetor.edit.R
import com.drabetor.edit.ui.edit.EditActivity
import com.afollestad.recyclical.datasource.DataSource
import widgets.ButtonBinder

class EditFragment : Fragment() {
    private var _binding: EditBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val binding get() = _binding!!
    lateinit var listener: EditFragmentListener
    val callback get() = listener
    lateinit var editActivity: EditActivity
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditBinding.inflate(inflater, container, false)
        // The hosting activity must implement EditFragmentListener and also be an EditActivity, or
        // these casts throw.
        listener = activity as EditFragmentListener
        editActivity = activity as EditActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val status = AdsManager.status
        // The status is read once, so the list contents and the lock button background both
        // reflect the same unlock state.
        populateList(status.isUnlocked())

        ButtonBinder.bind(binding.firstButton, EditButtonHandler(this, 0))
        ButtonBinder.bind(binding.secondButton, EditButtonHandler(this, 1))
        ButtonBinder.bind(binding.thirdButton, EditButtonHandler(this, 2))
        ButtonBinder.bind(binding.fourthButton, EditButtonHandler(this, 3))
        ButtonBinder.bind(binding.fifthButton, EditButtonHandler(this, 4))

        // The background reflects whether the content is unlocked
        binding.lockStateButton.setBackgroundResource(
            if (status.isUnlocked()) R.drawable.main_button_unlocked else R.drawable.main_button_locked
        )
        ButtonBinder.bind(binding.lockStateButton, EditButtonHandler(this, 5))
        ButtonBinder.bind(binding.seventhButton, EditButtonHandler(this, 6))
        ButtonBinder.bind(binding.eighthButton, EditButtonHandler(this, 7))
        ButtonBinder.bind(binding.imageButton, EditButtonHandler(this, 8))

    }

    fun populateList(isUnlocked: Boolean) {
        // At most the first 42 sound ids are kept, and any exception from Presets gives an empty
        // list instead of a crash.
        val soundIds = try {
            Presets.getSoundIds(isUnlocked)
                .take(42)
        } catch (ignored: Exception) {
            emptyList()
        }
        val adapter = DataSource(soundIds.toMutableList())
        binding.recyclerView.setup(ActionBlock(adapter, 1, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }
}
