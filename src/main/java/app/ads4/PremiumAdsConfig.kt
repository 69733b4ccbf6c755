/*
 * Reads typed Remote Config values for the ad code. For each key it decides whether to return the
 * fetched value or the defaults map held by RemoteConfigFetcher. It also holds a local on/off flag
 * for ads, kept in SharedPreferences. A single shared instance is created lazily through
 * getOrCreate.
 */
package app.ads4

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.util.Log
import utils2.isAdMobPremium
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfig

class PremiumAdsConfig private constructor(context: Context) {
    private val logTag = "ADKIT_"

    private val prefs = context.getSharedPreferences("premium_ads_enabled", MODE_PRIVATE)
    /**
     * Read once at construction and true when nothing is stored, so later changes to the
     * preference are not seen by this instance.
     */
    private var adsEnabled = prefs.getBoolean("ads_enabled", true)

    val isAdsEnabled get() = adsEnabled
    /**
     * Evaluated once at construction, so a change in premium status needs a new instance.
     */
    private var premium = isAdMobPremium(context)

    // Premium users and keys that have neither a remote nor a default value
    // fall back to the locally supplied defaults.
    internal fun getBoolean(key: String): Boolean {
        val value = Firebase.remoteConfig.getBoolean(key)
        val isStatic = this.getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        logDebug("$key : $value")
        if (!premium && !isStatic) {
            return value
        }
        RemoteConfigFetcher.getDefaults()?.let { defaults ->
            val defaultValue = defaults[key]
            if (defaultValue != null) {
                // The default for this key must be a Boolean, or the cast throws
                // ClassCastException.
                return defaultValue as Boolean
            }
        }
        return value
    }

    internal val isPremium get() = premium

    internal fun getInt(key: String): Int {
        // toInt keeps only the low 32 bits, so a remote value of 4294967297 becomes 1.
        val value = Firebase.remoteConfig.getLong(key).toInt()
        val isStatic = this.getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        logDebug("$key : $value")
        if (!premium && !isStatic) {
            return value
        }
        RemoteConfigFetcher.getDefaults()?.let { defaults ->
            val defaultValue = defaults[key]
            if (defaultValue != null) {
                // The default must be a boxed Int; a Long stored under the key would throw
                // ClassCastException.
                return defaultValue as Int
            }
        }
        return value
    }

    internal fun getString(key: String): String {
        val value = Firebase.remoteConfig.getString(key)
        val isStatic = this.getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        logDebug("$key : $value")
        if (!premium && !isStatic) {
            return value
        }
        RemoteConfigFetcher.getDefaults()?.let { defaults ->
            val defaultValue = defaults[key]
            if (defaultValue != null) {
                return defaultValue as String
            }
        }
        return value
    }

    internal fun getValue(key: String): FirebaseRemoteConfigValue {
        return Firebase.remoteConfig.getValue(key)
    }

    private fun logDebug(msg: String) {
        Log.d(logTag, msg)
    }

    companion object {
        fun getInstance(context: Context) = getOrCreate(context)

        @Volatile
        private var instance: PremiumAdsConfig? = null

        fun getOrCreate(context: Context): PremiumAdsConfig {
            // Double-checked locking on the volatile field creates the instance only once; the
            // context from the first call is used, and later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: PremiumAdsConfig(context).also {
                    instance = it
                }
            }
        }
    }
}
