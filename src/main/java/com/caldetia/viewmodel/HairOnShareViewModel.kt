/*
 * Holds whether the video-permission OK was clicked. setOkClicked writes the value on
 * viewModelScope, and observers get a read-only view that has no value until the first write.
 */
package com.caldetia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HairOnShareViewModel : ViewModel() {
    private val _isVideoPermissionOkClicked: MutableLiveData<Boolean> = MutableLiveData()

    fun isVideoPermissionOkClicked(): LiveData<Boolean> = _isVideoPermissionOkClicked

    internal fun setOkClicked(okClicked: Boolean) = viewModelScope.launch {
        _isVideoPermissionOkClicked.value = okClicked
    }
}
