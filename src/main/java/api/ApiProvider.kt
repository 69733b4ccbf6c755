package api

import android.content.Context
import androidx.core.content.ContextCompat
import com.velnevio.network.Api
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.peldaria.prank.hairclipper.R

/**
 * The sound server's Api, on the base URL of the api_base_url setting. initialize builds it;
 * service() and instance.getApi() hand out the one built last.
 */
class ApiProvider private constructor(private val api: Api) {

    fun getApi(): Api = api

    companion object {
        /**
         * Reading this, or calling service(), before initialize throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: ApiProvider
            private set

        fun initialize(context: Context) {
            val retrofit = Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                // Retrofit's own choice on a device; stated, as a JVM host would call back elsewhere
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
            // A second initialize replaces the instance; Api objects handed out earlier keep the
            // old one.
            instance = ApiProvider(retrofit.create(Api::class.java))
        }

        fun service(): Api = instance.getApi()
    }
}
