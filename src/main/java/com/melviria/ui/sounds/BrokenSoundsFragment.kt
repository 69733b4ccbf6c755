/*
 * Screen that lists the sounds, plays one on each tap and saves the chosen position when the
 * select text is tapped. The view model's state flow feeds rows into the adapter. Each time a
 * Success list arrives, the position saved in preferences is applied again as the highlight. A tap
 * updates both the adapter highlight and selectedItemPos, and that field is what the select action
 * writes back before navigating up.
 */
package com.melviria.ui.sounds

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melviria.R
import com.melviria.databinding.FragmentBrokenSoundsBinding
import com.melviria.model.BrokenSoundModel
import com.google.android.material.snackbar.Snackbar
import prefs.PreferenceManager
import kotlinx.coroutines.launch

class BrokenSoundsFragment : Fragment(R.layout.fragment_broken_sounds) {

    private val viewModel by viewModels<BrokenSoundsViewModel>()
    private lateinit var binding: FragmentBrokenSoundsBinding

    private lateinit var prefManager: PreferenceManager
    internal lateinit var soundAdapter: BrokenSoundAdapter

    /**
     * Position the select action saves; it is set from preferences when the list loads and again
     * on each tap.
     */
    private var selectedItemPos = 0

    /**
     * Does nothing when the fragment has no context. It must run after setData, because the
     * adapter needs a non-empty list to take the remainder.
     */
    internal fun setSelectedSound() = context?.let {
        selectedItemPos = prefManager.getSelectedSoundPos()
        soundAdapter.setSelectedItemPos(selectedItemPos)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBrokenSoundsBinding.bind(view)
        // Created before the collector starts, because setSelectedSound reads from it.
        prefManager = PreferenceManager(view.context)

        // Sets the player of the sounds (when click)
        soundAdapter = BrokenSoundAdapter { model: BrokenSoundModel, pos: Int ->
            selectedItemPos = pos
            soundAdapter.setSelectedItemPos(pos)
            // A new player is created on every tap, so taps can overlap; each is released when its
            // sound ends.
            MediaPlayer.create(view.context, model.source).apply { setOnCompletionListener { it.release() } }.start()
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = soundAdapter

        // To tell the adapter the list of sounds to show
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.allSounds.collect {
                if (it is BrokenSoundsViewModel.UiState.Success) {
                    soundAdapter.setData(it.list)
                    setSelectedSound()
                }
            }
        }

        // Saves the value when click select
        binding.textSelect.setOnClickListener {
            prefManager.saveSelectedSoundPos(selectedItemPos)
            Snackbar.make(view, getString(R.string.broken_saved_successfully), Snackbar.LENGTH_SHORT).show()
            findNavController().navigateUp()
        }
    }

}
