/*
 * Holds the sound list for the screen as a state flow that starts as Empty. On creation it
 * launches a coroutine in the view model scope that replaces that state with Success holding five
 * fixed sounds. Collectors that start later receive the Success list as the current value.
 */
package com.melviria.ui.sounds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melviria.R
import com.melviria.model.BrokenSoundModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BrokenSoundsViewModel : ViewModel() {

    private val _allSounds = MutableStateFlow<UiState>(UiState.Empty)
    val allSounds: StateFlow<UiState> = _allSounds.asStateFlow()

    // Loads the sounds when the view model is created
    init {
        loadSounds()
    }


    private fun loadSounds(): Job = viewModelScope.launch {
        _allSounds.value = UiState.Success(createSampleSounds())
    }

    companion object {
        fun createSampleSounds(): List<BrokenSoundModel> {
            val list = ArrayList<BrokenSoundModel>()
            list.add(BrokenSoundModel(1, "Sound 1", R.raw.melviria_1))
            list.add(BrokenSoundModel(2, "Sound 2", R.raw.melviria_2))
            list.add(BrokenSoundModel(3, "Sound 3", R.raw.melviria_3))
            list.add(BrokenSoundModel(4, "Sound 4", R.raw.melviria_4))
            list.add(BrokenSoundModel(5, "Sound 5", R.raw.melviria_5))
            return list
        }
    }

    sealed class UiState {
        object Empty : UiState()
        /**
         * The order of this list sets the positions that the adapter and the saved preference
         * refer to.
         */
        data class Success(val list: List<BrokenSoundModel>) : UiState()
    }
}
