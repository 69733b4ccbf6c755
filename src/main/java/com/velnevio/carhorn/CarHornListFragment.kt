/*
 * Car horn list screen: fetches every sound from the API service, shows them sorted by id, and
 * passes a tapped sound's source and completion animation to play.
 */
package com.velnevio.carhorn

import api.ApiProvider
import com.velnevio.BaseListFragment
import com.velnevio.model.CarHornModel
import retrofit2.Call

class CarHornListFragment : BaseListFragment<CarHornListAdapter, CarHornModel>() {

    override fun call(): Call<List<CarHornModel>> {
        return ApiProvider.service().getAllSounds()
    }

    override fun getAdapter(): CarHornListAdapter {
        return CarHornListAdapter { soundModel, onComplete ->
            play(soundModel.source, onComplete)
        }
    }

    override fun setData(list: List<CarHornModel>, adapter: CarHornListAdapter) {
        adapter.setData(list.sortedBy { it.id })
    }
}
