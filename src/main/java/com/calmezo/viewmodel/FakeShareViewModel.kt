/*
 * Holds the position of the caller whose video or voice call was pressed, so that other screens
 * can observe it.
 */
package com.calmezo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FakeShareViewModel:ViewModel() {

    private val _isVideoCallClicked = MutableLiveData<Int>()
    private val _isVoiceCallClicked = MutableLiveData<Int>()



    /**
     * These return the mutable LiveData itself, so observers can also write to it.
     */
    fun isVideoCallClicked(): MutableLiveData<Int> = _isVideoCallClicked
    fun isVoiceCallClicked(): MutableLiveData<Int> = _isVoiceCallClicked


    /**
     * Setting the same position again still notifies observers, because LiveData sends every value
     * that is set.
     */
    fun startVideoCall(position: Int)= viewModelScope.launch {
        _isVideoCallClicked.value=position
    }

    fun startVoiceCall(position: Int)= viewModelScope.launch {
        _isVoiceCallClicked.value=position
    }


}
