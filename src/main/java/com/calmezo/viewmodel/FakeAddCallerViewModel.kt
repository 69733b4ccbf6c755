/*
 * Reads and writes callers stored on the device, through AddedCallerRepository over the Room DAO.
 * Writes and the gender query run on the IO dispatcher in viewModelScope, so they stop when the
 * view model is cleared. The full list comes straight from the repository's LiveData, while each
 * gender query pushes its result into a separate LiveData.
 */
package com.calmezo.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmezo.room.AddedCallerDatabase
import com.calmezo.room.AddedCallerModel
import com.calmezo.room.AddedCallerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FakeAddCallerViewModel(application: Application) : AndroidViewModel(application) {



    private val addedCallerDao= AddedCallerDatabase.getInstance(application).addedCallerDao()
    private val _addedCallersByGender= MutableLiveData<List<AddedCallerModel>>()
    private val repository= AddedCallerRepository(addedCallerDao)
    val addedCallersByGender: LiveData<List<AddedCallerModel>> get() = _addedCallersByGender
    /**
     * Read from the repository once at construction, and reassigning it does not move observers
     * that are already attached.
     */
    var allAddedCallers:LiveData<List<AddedCallerModel>> =repository.allCallers

    /**
     * The caller gets no signal when the write ends, so a read made right after may not see the
     * new row yet.
     */
    fun insertData(addedCallerModel:AddedCallerModel ) {
        viewModelScope.launch(Dispatchers.IO) { repository.insert(addedCallerModel) }
    }

    fun updateData(addedCallerModel:AddedCallerModel ) {
        viewModelScope.launch(Dispatchers.IO) { repository.update(addedCallerModel) }
    }

    fun deleteItem(addedCallerModel:AddedCallerModel ) {
        viewModelScope.launch(Dispatchers.IO) { repository.delete(addedCallerModel)  }
    }

    /**
     * The coroutine runs off the main thread, so the result is posted rather than set, and if
     * queries overlap, the last one to finish wins.
     */
    fun getAllAddedCallersByGender(gender:String)=viewModelScope.launch(Dispatchers.IO) {
        val callerData=repository.getCallersByGender(gender)
        _addedCallersByGender.postValue(callerData)
    }


}
