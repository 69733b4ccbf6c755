/*
 * Builds a fixed list of six hair-style screen items and publishes it through read-only LiveData
 * for a home screen to observe. The list is filled once, from the init block, inside a coroutine
 * on viewModelScope, so it is set on the main thread and observers receive it when that coroutine
 * runs. Each item gets an id from 1 to 6, a string and two drawable resources, and the list order
 * matches the ids.
 */
package com.caldetia.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.R
import kotlinx.coroutines.launch
import model.HairOnScreenItem

class HairOnHomeViewModel : ViewModel() {
    /**
     * Holds no value until fillHairOnItems assigns the list, and nothing else in this class writes
     * it.
     */
    private val _hairOnItemList: MutableLiveData<List<HairOnScreenItem>> = MutableLiveData()

    init {
        fillHairOnItems()
    }

    /**
     * Fills hair styles item screenList
     */
    private fun fillHairOnItems() = viewModelScope.launch {
        val screenList = mutableListOf<HairOnScreenItem>()
        screenList.add(
            HairOnScreenItem(
                1,
                R.string.small_hair_1,
                R.drawable.btn_zp_hair_1,
                R.drawable.over_zp_hair_1
            )
        )
        screenList.add(
            HairOnScreenItem(
                2,
                R.string.small_hair_2,
                R.drawable.btn_zp_hair_2,
                R.drawable.over_zp_hair_2
            )
        )
        screenList.add(
            HairOnScreenItem(
                3,
                R.string.mid_hair_3,
                R.drawable.btn_zp_hair_3,
                R.drawable.over_zp_hair_3
            )
        )
        screenList.add(
            HairOnScreenItem(
                4,
                R.string.mid_hair_4,
                R.drawable.btn_zp_hair_4,
                R.drawable.over_zp_hair_4
            )
        )
        screenList.add(
            HairOnScreenItem(
                5,
                R.string.more_hair_5,
                R.drawable.btn_zp_hair_5,
                R.drawable.over_zp_hair_5
            )
        )
        screenList.add(
            HairOnScreenItem(
                6,
                R.string.more_hair_6,
                R.drawable.btn_zp_hair_6,
                R.drawable.over_zp_hair_6
            )
        )
        // The whole list is published in one assignment, so observers never see a partly filled
        // list.
        _hairOnItemList.value = screenList
    }

    fun getHairOnItemList(): LiveData<List<HairOnScreenItem>> = _hairOnItemList
}
