/*
 * A Retrofit callback that wraps each result of a caller-list request in an Event around a
 * Resource and posts it to the view model's _callerList, so callerList observers see success, an
 * HTTP error or a failure.
 */
package com.calmezo.viewmodel

import com.calmezo.model.FakeCallerModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.Event
import util.Resource

class CallerCallback(private val viewModel: FakeBaseCallerViewModel) : Callback<List<FakeCallerModel>> {
    override fun onFailure(call: Call<List<FakeCallerModel>?>, t: Throwable) {
        // Network and conversion failures land here, and the throwable's message becomes the error
        // text, or "null" if it has none.
        viewModel._callerList.postValue(Event(Resource.error(t.message.toString(), null)))
    }

    override fun onResponse(call: Call<List<FakeCallerModel>?>, response: Response<List<FakeCallerModel>?>) {
        // An unsuccessful HTTP response is posted as an error with the status message.
        if (response.isSuccessful) {
            // A successful response can still have a null body, which is then posted as success
            // with null data.
            viewModel._callerList.postValue(Event(Resource.success(response.body())))
        } else {
            viewModel._callerList.postValue(Event(Resource.error(response.message(), null)))
        }
    }
}
