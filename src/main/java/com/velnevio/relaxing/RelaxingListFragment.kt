/*
 * Fetches relaxing sounds from the API and binds them to a RelaxingListAdapter whose row clicks
 * play the item's audioUrl, not its img. BaseListFragment calls these overrides.
 */
package com.velnevio.relaxing

import androidx.recyclerview.widget.RecyclerView
import com.velnevio.BaseListFragment
import com.velnevio.model.RelaxingModel
import api.ApiProvider
import retrofit2.Call

class RelaxingListFragment : BaseListFragment<RecyclerView.Adapter<*>, Any?>() {
    override fun call(): Call<List<RelaxingModel>> {
        return ApiProvider.instance.getApi().getRelaxingSounds()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setData(list: List<*>, adapter: RecyclerView.Adapter<*>) {
        // The casts expect the list from call() and the adapter from getAdapter(); any other
        // adapter throws ClassCastException.
        setData(list as List<RelaxingModel>, adapter as RelaxingListAdapter)
    }

    override fun getAdapter(): RelaxingListAdapter {
        return RelaxingListAdapter {
            play(it.audioUrl)
        }
    }

    fun setData(l: List<RelaxingModel>, adapter: RelaxingListAdapter) {
        adapter.setData(l)
    }
}
