/*
 * Fetches doorbell sounds from the API and binds them to a DoorBellListAdapter whose row clicks
 * play the item's source. BaseListFragment calls the call, getAdapter and setData overrides.
 */
package com.velnevio.doorbell

import androidx.recyclerview.widget.RecyclerView
import com.velnevio.BaseListFragment
import com.velnevio.model.FartDoorBellModel
import api.ApiProvider
import retrofit2.Call

class DoorBellListFragment : BaseListFragment<RecyclerView.Adapter<*>, Any?>() {
    override fun call(): Call<List<FartDoorBellModel>> {
        return ApiProvider.instance.getApi().getDoorBellSounds()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setData(list: List<*>, adapter: RecyclerView.Adapter<*>) {
        // The casts expect the list from call() and the adapter from getAdapter(); any other
        // adapter type throws ClassCastException.
        setData(list as List<FartDoorBellModel>, adapter as DoorBellListAdapter)
    }

    override fun getAdapter(): DoorBellListAdapter {
        return DoorBellListAdapter {
            // it is the clicked FartDoorBellModel, and its source string is passed to play.
            play(it.source)
        }
    }

    fun setData(l: List<FartDoorBellModel>, adapter: DoorBellListAdapter) {
        adapter.setData(l)
    }
}
