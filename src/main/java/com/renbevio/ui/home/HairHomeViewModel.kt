/*
 * Holds the chosen hair tool category and a double-fast flag as LiveData. Callers write through
 * the two internal setters, and observers read only the read-only views.
 */
package com.renbevio.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sound.SoundCategory

class HairHomeViewModel : ViewModel() {
    private val _selectedHairTool = MutableLiveData<SoundCategory>()
    val selectedHairTool: LiveData<SoundCategory> = _selectedHairTool

    private val _isDoubleFast = MutableLiveData<Boolean>()
    val isDoubleFast: LiveData<Boolean> = _isDoubleFast

    /**
     * Assigns through value, so it must be called on the main thread.
     */
    internal fun selectHairEnum(hairEnums: SoundCategory) {
        _selectedHairTool.value = hairEnums
    }

    internal fun setDouble(value: Boolean) {
        _isDoubleFast.value = value
    }
}
