package network

import appcontext.AppContext
import com.calmezo.R
import com.calmezo.api.FakeCallApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The callers server, on the base URL setting (string api_base_url). */
object ApiClient {
    private val service: FakeCallApi by lazy {
        Retrofit.Builder()
            .baseUrl(AppContext.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FakeCallApi::class.java)
    }

    fun getApiService(): FakeCallApi = service
}
