/*
 * Supplies the fixed list of QuasaTorModel items for the home screen, exposed read-only as
 * LiveData and filled once when the view model is created.
 */
package com.melviria.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melviria.R
import quasator.QuasaTorModel
import kotlinx.coroutines.launch

class BrokenHomeViewModel : ViewModel() {

    private val _brokenItemList = MutableLiveData<List<QuasaTorModel>>()
    val brokenItemList: LiveData<List<QuasaTorModel>> = _brokenItemList

    init {
        fillQuasaTorItems()
    }

    /**
     * Four items with ids 1 to 4, each pairing a framed drawable with a frameless one; the
     * fragment passes the frameless one to the service.
     */
    private fun fillQuasaTorItems() = viewModelScope.launch {
        _brokenItemList.value = mutableListOf<QuasaTorModel>().apply {
            add(QuasaTorModel(1,R.drawable.broken_with_frame_1,R.drawable.broken_without_frame_1))
            add(QuasaTorModel(2,R.drawable.broken_with_frame_2,R.drawable.broken_without_frame_2))
            add(QuasaTorModel(3,R.drawable.broken_with_frame_3,R.drawable.broken_without_frame_3))
            add(QuasaTorModel(4,R.drawable.broken_with_frame_4,R.drawable.broken_without_frame_4))
        }
    }

}
