/*
 * Adapts an AdMost interstitial to InterstitialController. InterstitialBuilder builds the instance
 * from the shared config and ids, and finishBuild then calls loadWithTimeout on it. requestAd
 * creates a fresh AdMostInterstitial bound to one listener object. That listener forwards click,
 * dismiss, fail, ready and shown events through the companion helpers to the controller's handlers
 * and drops complete and status-change events. showAd picks the placement tag, and isAdLoaded
 * reports the SDK's loaded flag.
 */
package ads.admost

import admost.sdk.AdMostInterstitial
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostAdListener
import ads.interstitial.InterstitialController
import android.app.Activity
import app.ads2.AdIds
import app.ads2.AdMostInitializer
import utils2.AdHelper.AdErrorKey
import utils2.AdLogger

class InterstitialAd private constructor(
    config: InterstitialController.Config,
    private var appId: String,
    private var idKey: String,

) : InterstitialController(config) {

    private var interstitial: AdMostInterstitial? = null

    init {
        AdMostInitializer.initAdMost(activity, appId)
    }

    /**
     * Created once per instance and reused by every AdMostInterstitial that requestAd makes.
     */
    private val listener = object : AdMostAdListener {
        override fun onClicked(network: String) {
            notifyClicked(this@InterstitialAd)
        }

        override fun onComplete(network: String) {
            // The callback is not in use for ADMOST
        }

        override fun onDismiss(network: String) {
            notifyDismissed(this@InterstitialAd)
        }

        override fun onFail(errorCode: Int) {
            // The numeric SDK code is passed on as its decimal text, so 3 becomes "3".
            notifyFailed(this@InterstitialAd, errorCode.toString())
        }

        override fun onStatusChanged(status: Int) {
            // The callback is not in use for ADMOST
        }

        override fun onReady(network: String, ecpm: Int) {
            notifyReady(this@InterstitialAd, network, ecpm)
        }

        override fun onShown(network: String) {
            notifyShown(this@InterstitialAd)
        }
    }

    /**
     * Each call replaces the previous interstitial reference with a new one and starts its load.
     */
    override fun requestAd() {
        interstitial = AdMostInterstitial(activity, resolveIdKey(), listener)
        interstitial?.refreshAd(false)
    }

    protected fun resolveIdKey(): String {
        return getAdId(idKey, AdIds.instance.getDefaultInterstitialId(), interstitialKey)
    }

    /**
     * False until requestAd has created an interstitial.
     */
    override fun isAdLoaded(): Boolean = interstitial?.isLoaded ?: false

    /**
     * Only a null tag falls back to placementName. showAd("home") shows "home", and showAd(null)
     * with placementName "main" shows "main". showAd("") shows "" with no warning. If
     * placementName is empty and tag is null, a warning is logged and "" is shown.
     */
    override fun showAd(tag: String?) {
        if (!tag.isNullOrEmpty()) AdLogger.info("tag : $tag")
        if (placementName.isNotEmpty()) AdLogger.info( "default tag : $placementName")
        if (placementName == "" && tag == null) AdLogger.warning(AdErrorKey.MISSING_TAG.message, interstitialKey)
        interstitial?.show(tag ?: placementName)
    }

    /**
     * Missing keys read as 0, and Long.toInt keeps only the low 32 bits of larger values.
     */
    override fun getFrequency(key: String): Int = AdMostRemoteConfig.getInstance().getLong(key, 0).toInt()


    companion object {
        private fun finishBuild(ad: InterstitialAd) : InterstitialController = ad.loadWithTimeout()

        private fun notifyReady(ad: InterstitialAd, s: String, ecpm: Int)= ad.handleLoaded(s, ecpm)
        private fun notifyFailed(ad: InterstitialAd, s: String) = ad.handleError(s)
        private fun notifyDismissed(ad: InterstitialAd) = ad.handleDismiss()
        private fun notifyShown(ad: InterstitialAd) = ad.handleShown()
        private fun notifyClicked(ad: InterstitialAd) = ad.handleAdClick()
    }

    class InterstitialBuilder(activity: Activity) : InterstitialController.Builder<InterstitialBuilder>(activity) {
        private var appId: String? = null
        private var idKey: String? = null

        override fun build(): InterstitialController =
            finishBuild(InterstitialAd(config, appId ?: "", idKey ?: ""))

        fun withIds(enableKey: String, appId: String, idKey: String): InterstitialBuilder =
            apply {
                withEnableKey(enableKey)
                this.idKey = idKey
                this.appId = appId
            }
    }
}
