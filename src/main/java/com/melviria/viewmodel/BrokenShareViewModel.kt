/*
 * Holds whether the video permission OK action was clicked, exposing it read-only as LiveData
 * while setOkClicked writes it.
 */
package com.melviria.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BrokenShareViewModel : ViewModel() {

    private val _isVideoPermissionOkClicked = MutableLiveData<Boolean>()
    val isVideoPermissionOkClicked: LiveData<Boolean> =
        _isVideoPermissionOkClicked


    /**
     * Returns the launched Job; viewModelScope runs on the main dispatcher, which setting value
     * requires.
     */
    internal fun setOkClicked(ok: Boolean) = viewModelScope.launch {
        _isVideoPermissionOkClicked.value = ok
    }
}
