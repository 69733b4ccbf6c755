/*
 * Loads the remote fake caller list for a gender and exposes each state as a one-time Event: first
 * loading, then the result that CallerCallback posts.
 */
package com.calmezo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.model.FakeCallerModel
import kotlinx.coroutines.launch
import network.ApiClient
import util.Event
import util.Resource

class FakeBaseCallerViewModel: ViewModel() {
    /**
     * Internal so that CallerCallback can post results to it.
     */
    internal val _callerList = MutableLiveData<Event<Resource<List<FakeCallerModel>>>>()
    val callerList: LiveData<Event<Resource<List<FakeCallerModel>>>> = _callerList

    fun getFakeCallers(gender: String) = viewModelScope.launch {
        _callerList.postValue(Event(Resource.loading(null))) // Set loading state
        val response = ApiClient.getApiService().getAllFakeCallers(gender)
        // enqueue runs the request on its own, so the coroutine returns right after queueing it,
        // before any result arrives.
        response.enqueue(CallerCallback(this@FakeBaseCallerViewModel))
    }
}
