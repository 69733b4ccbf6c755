/*
 * Retrofit declaration fetching callers for one gender from v1/callers as a query parameter.
 */
package com.calmezo.api

import com.calmezo.model.FakeCallerModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FakeCallApi {

	@GET("v1/callers")
	fun getAllFakeCallers(@Query("gender") gender:String):Call<List<FakeCallerModel>>
}
