/*
 * Keeps the scan-finished flag for HomeFragment across view recreation. It starts with no value,
 * so observers get nothing until setFinishScanningValue writes true or false from viewModelScope.
 */
package com.norlebex.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    private val _isScanningFinished: MutableLiveData<Boolean> = MutableLiveData()

    fun isScanningFinished() : LiveData<Boolean> = _isScanningFinished

    fun setFinishScanningValue(finished: Boolean) = viewModelScope.launch {
        _isScanningFinished.value = finished
    }
}
