/*
 * Holds the main screen's selected position and whether the banner layout shows, which is true
 * only for positions 0 and 1.
 */
package com.calmezo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FakeMainViewModel:ViewModel() {
    private val _isBannerLayoutVisible = MutableLiveData<Boolean>()


    private val _curPosition=MutableLiveData<Int>()
    val curPosition:LiveData<Int> get() = _curPosition


    fun isBannerLayoutVisible(): LiveData<Boolean> = _isBannerLayoutVisible

    init {
        // The position starts at 0, but banner visibility has no value until setCurPosition is
        // first called.
        _curPosition.value = 0
    }
    /**
     * It assigns values directly, which relies on viewModelScope running on the main thread.
     */
    fun setCurPosition(position: Int) = viewModelScope.launch {
        _curPosition.value=position
        _isBannerLayoutVisible.value=position==0||position==1
    }



}
