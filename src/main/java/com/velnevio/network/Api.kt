/*
 * Declares the Retrofit GET endpoints, each returning a Call for a list of sound records; the fart
 * and doorbell endpoints share one model.
 */
package com.velnevio.network

import com.velnevio.model.CarHornModel
import com.velnevio.model.FartDoorBellModel
import com.velnevio.model.RelaxingModel
import retrofit2.Call
import retrofit2.http.GET

interface Api {
    /**
     * Paths are relative to the base URL Retrofit was built with.
     */
    @GET("v1/carhorns")
    fun getAllSounds(): Call<List<CarHornModel>>

    @GET("v1/relaxing")
    fun getRelaxingSounds(): Call<List<RelaxingModel>>

    @GET("v1/fart")
    fun getFartSounds(): Call<List<FartDoorBellModel>>

    @GET("v1/doorbell")
    fun getDoorBellSounds(): Call<List<FartDoorBellModel>>
}
