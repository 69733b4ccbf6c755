/*
 * Fetches fart sounds from the API and binds them to a FartListAdapter whose row clicks play the
 * item's source. BaseListFragment calls the call, getAdapter and setData overrides.
 */
package com.velnevio.fart

import androidx.recyclerview.widget.RecyclerView
import com.velnevio.BaseListFragment
import com.velnevio.model.FartDoorBellModel
import api.ApiProvider
import retrofit2.Call

class FartListFragment : BaseListFragment<RecyclerView.Adapter<*>, Any?>() {
    override fun call(): Call<List<FartDoorBellModel>> {
        return ApiProvider.instance.getApi().getFartSounds()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setData(list: List<*>, adapter: RecyclerView.Adapter<*>) {
        // The casts expect the list from call() and the adapter from getAdapter(); any other
        // adapter throws ClassCastException.
        setData(list as List<FartDoorBellModel>, adapter as FartListAdapter)
    }

    override fun getAdapter(): FartListAdapter {
        return FartListAdapter {
            play(it.source)
        }
    }

    fun setData(l: List<FartDoorBellModel>, adapter: FartListAdapter) {
        adapter.setData(l)
    }
}
