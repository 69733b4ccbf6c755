/*
 * Connects an AdMost interstitial to InterstitialController. InterstitialAltBuilder creates the
 * instance from the shared config and ids, and finishBuild immediately calls loadWithTimeout.
 * requestAd builds a new AdMostInterstitial around a single listener object. That listener passes
 * click, dismiss, fail, ready and shown events through the companion helpers to the controller and
 * ignores complete and status-change events. showAd chooses the placement tag, and isAdLoaded
 * mirrors the SDK's loaded state.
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

class InterstitialAdAlt private constructor(
    config: InterstitialController.Config,
    private var appId: String,
    private var idKey: String,

) : InterstitialController(config) {

    private var interstitial: AdMostInterstitial? = null

    init {
        AdMostInitializer.initAdMost(activity, appId)
    }

    /**
     * One listener per instance, shared by every AdMostInterstitial created in requestAd.
     */
    private val listener = object : AdMostAdListener {
        override fun onClicked(network: String) {
            notifyClicked(this@InterstitialAdAlt)
        }

        override fun onComplete(network: String) {
            // The callback is not in use for ADMOST
        }

        override fun onDismiss(network: String) {
            notifyDismissed(this@InterstitialAdAlt)
        }

        override fun onFail(errorCode: Int) {
            // The integer error code is forwarded as text, so 7 becomes "7".
            notifyFailed(this@InterstitialAdAlt, errorCode.toString())
        }

        override fun onStatusChanged(status: Int) {
            // The callback is not in use for ADMOST
        }

        override fun onReady(network: String, ecpm: Int) {
            notifyReady(this@InterstitialAdAlt, network, ecpm)
        }

        override fun onShown(network: String) {
            notifyShown(this@InterstitialAdAlt)
        }
    }

    /**
     * Every call drops the reference to the previous interstitial, creates a new one and asks it
     * to load.
     */
    override fun requestAd() {
        interstitial = AdMostInterstitial(activity, resolveIdKey(), listener)
        interstitial?.refreshAd(false)
    }

    protected fun resolveIdKey(): String {
        return getAdId(idKey, AdIds.instance.getDefaultInterstitialId(), interstitialKey)
    }

    /**
     * Reports false while no interstitial has been created yet.
     */
    override fun isAdLoaded(): Boolean = interstitial?.isLoaded ?: false

    /**
     * The fallback to placementName applies only when tag is null. showAd("promo") shows "promo",
     * and showAd(null) with placementName "level" shows "level". showAd("") shows "" without a
     * warning. With an empty placementName and a null tag, a MISSING_TAG warning is logged and ""
     * is shown.
     */
    override fun showAd(tag: String?) {
        if (!tag.isNullOrEmpty()) AdLogger.info("tag : $tag")
        if (placementName.isNotEmpty()) AdLogger.info( "default tag : $placementName")
        if (placementName == "" && tag == null) AdLogger.warning(AdErrorKey.MISSING_TAG.message, interstitialKey)
        interstitial?.show(tag ?: placementName)
    }

    /**
     * An absent key yields 0, and toInt truncates a Long outside Int range to its low 32 bits.
     */
    override fun getFrequency(key: String): Int = AdMostRemoteConfig.getInstance().getLong(key, 0).toInt()


    companion object {
        private fun finishBuild(ad: InterstitialAdAlt) : InterstitialController = ad.loadWithTimeout()

        private fun notifyReady(ad: InterstitialAdAlt, s: String, ecpm: Int) = ad.handleLoaded(s, ecpm)
        private fun notifyFailed(ad: InterstitialAdAlt, s: String) = ad.handleError(s)
        private fun notifyDismissed(ad: InterstitialAdAlt) = ad.handleDismiss()
        private fun notifyShown(ad: InterstitialAdAlt) = ad.handleShown()
        private fun notifyClicked(ad: InterstitialAdAlt) = ad.handleAdClick()
    }

    class InterstitialAltBuilder(activity: Activity) : InterstitialController.Builder<InterstitialAltBuilder>(activity) {
        private var appId: String? = null
        private var idKey: String? = null

        override fun build(): InterstitialController =
            finishBuild(InterstitialAdAlt(config, appId ?: "", idKey ?: ""))

        fun withIds(enableKey: String, appId: String, idKey: String): InterstitialAltBuilder =
            apply {
                withEnableKey(enableKey)
                this.idKey = idKey
                this.appId = appId
            }
    }
}
