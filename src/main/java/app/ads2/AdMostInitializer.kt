/*
 * Builds an AdMost configuration and starts the SDK, then runs an optional follow-up whether init
 * succeeds or fails. initAdMost picks the app key: the first AdIds key when consent is required,
 * otherwise the string PremiumAdsConfig holds under appId. On success, InitListener applies the
 * remote session limit before running the follow-up.
 */
package app.ads2

import ads.interstitial.InterstitialController
import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import app.ads.ConsentHelper
import app.ads4.PremiumAdsConfig
import utils2.AdHelper
import utils2.AdLogger

object AdMostInitializer {

    class InitListener(
        private val runnable: Runnable?
    ) : AdMostInitListener {
        override fun onInitCompleted() {
            AdLogger.info("ADMOST ---->> onInitCompleted")

            val value = AdMostRemoteConfig.getInstance().getLong("global_counter_limit", -1L)
            // -1 is the default for a missing key, so the interstitial session limit is changed
            // only when the remote config supplies a value.
            if (value != -1L) {
                InterstitialController.setSessionLimit(value.toInt())
            }

            runnable?.run()
        }

        override fun onInitFailed(error: Int) {
            AdLogger.error(
                "ADMOST --->>>> " + AdHelper.AdErrorKey.INIT_FAILED.message + ": " + error
            )
            // run anyway
            runnable?.run()
        }
    }

    fun initAdMost(activity: Activity, appId: String, runnable: Runnable? = null) {
        val prememKey = if (AdHelper.isConsentRequired(activity)) AdIds.keyOne else PremiumAdsConfig.getInstance(activity).getString(appId)
        val builder =
            AdMostConfiguration.Builder(activity, prememKey)

        val dataConsent: Boolean? = ConsentHelper.getStoredConsent(activity)

        // With no stored answer, no consent is set on the builder and the SDK keeps its own
        // default.
        dataConsent?.let {
            builder.setUserConsent(it)
        }

        val configuration: AdMostConfiguration = builder.build()

        AdMost.getInstance().init(configuration, InitListener(runnable))
    }
}
