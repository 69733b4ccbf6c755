/*
 * Sets up ads and Remote Config in one call: it registers the shared PremiumAdsConfig with
 * AdsManager, starts the SDK, and then fetches and activates remote values. The defaults map is
 * stored in the companion so that PremiumAdsConfig can fall back to it; getDefaults returns null
 * until initialize has run.
 */
package app.ads4

import android.content.Context
import android.util.Log
import app.manager.AdsManager
import app.sdk.SdkInitializer
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigFetcher(private var context: Context) {

    private val logTag = "ADKIT_"

    companion object {
        private var defaults: Map<String, Any>? = null
        fun getDefaults() = defaults
    }

    fun initialize(byDefaults: Map<String, Any>) {
        AdsManager.setConfig(PremiumAdsConfig.getOrCreate(context))
        SdkInitializer.initialize(context)
        Firebase.remoteConfig.apply {
            defaults = byDefaults
            setConfigSettingsAsync(remoteConfigSettings {
                // A fetch within an hour of the last successful one is served from cache.
                minimumFetchIntervalInSeconds = 3600
            })
            setDefaultsAsync(byDefaults)
            fetchAndActivate().addOnCompleteListener { task ->
                onFetchComplete(task)
            }
        }
    }

    /**
     * The result is only logged; failure leaves defaults or previously activated values in use.
     */
    private fun onFetchComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            Log.d(logTag, "Config params updated: ${task.result}")
        } else {
            Log.e(logTag, "Config params failed : ${task.exception}")
        }
    }
}
