/*
 * Wraps an AdMost banner view in the shared BaseAdView lifecycle. BannerBuilder collects the ids
 * and listeners, constructs the ad, whose init starts the AdMost SDK, and then calls startLoading
 * on it. bindAd creates the AdMostView and loads it with the tag. The SDK's click, fail and ready
 * callbacks reach the base-class handlers through the companion helpers, and a ready view is
 * handed to showAdView.
 */
package ads.admost

import admost.sdk.AdMostView
import admost.sdk.listener.AdMostViewListener
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import app.ads2.AdIds
import app.ads2.AdMostInitializer
import app.ads4.BaseAdView
import adlistener.AdClickListener
import adlistener.AdShowListener
import adtype.AdType
import utils2.AdHelper.AdErrorKey
import utils2.AdLogger

class AdMostBannerAd private constructor(
    activity: Activity,
    enableKey: String,
    appId: String,
    private val idKey: String,
    private val tag: String,
    layout: LinearLayout?,
    testMode: Boolean,
    clickListener: AdClickListener?,
    showListener: AdShowListener?

) : BaseAdView<AdMostBannerAd>(
    activity, enableKey, layout, clickListener, testMode, showListener, AdType.BANNER
) {

    private var appId: String = appId
    /**
     * Assigned only in bindAd; reading it before bindAd has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adView: AdMostView

    /**
     * Runs during construction, so SDK init happens before build() reaches startLoading.
     */
    init {
        AdMostInitializer.initAdMost(activity, resolveAdId())
    }

    /**
     * The app id and the banner unit id each go through getAdId, together with the matching
     * default from AdIds and the enable key, so an empty id from the builder is passed on there
     * rather than rejected here.
     */
    private fun resolveAdId(): String = getAdId(appId, AdIds.instance.getDefaultAppId(),  getEnableKey())
    protected fun resolveIdKey(): String = getAdId(idKey, AdIds.instance.getDefaultBannerId(),  getEnableKey())

    /**
     * Creates a new AdMostView on every call and drops the previous one. Ready, click and fail
     * callbacks are forwarded to the BaseAdView handlers.
     */
    override fun bindAd() {
        adView = AdMostView(
            activity,
            resolveIdKey(),
            object : AdMostViewListener {
                override fun onClick(network: String?) {
                    notifyClicked(this@AdMostBannerAd)
                }

                override fun onFail(errorCode: Int) {
                    notifyFailed(this@AdMostBannerAd, "error code : $errorCode")
                }

                override fun onReady(network: String?, ecpm: Int, view: View) {
                    // The SDK may report a null network name, so "unknown" is used and
                    // handleLoaded always gets a string; the load is reported before the view is
                    // attached.
                    val ready = network ?: "unknown"
                    notifyReady(this@AdMostBannerAd, ready, ecpm)
                    attachView(this@AdMostBannerAd, view)
                }
            },
            null
        )

        // tags
        if (tag == "") { AdLogger.error(AdErrorKey.MISSING_TAG.message,  getEnableKey())}
        // An empty tag is only logged as a MISSING_TAG error, and the load still goes ahead with
        // the empty tag.
        adView.load(tag)

    }



    companion object {
        private fun finishBuild(ad: AdMostBannerAd): AdMostBannerAd = ad.startLoading()
        private fun notifyReady(ad: AdMostBannerAd, s: String, ecpm: Int) = ad.handleLoaded(s, ecpm)
        private fun notifyClicked(ad: AdMostBannerAd) = ad.handleAdClick()
        private fun notifyFailed(ad: AdMostBannerAd, s: String) = ad.handleError(s)
        private fun attachView(ad: AdMostBannerAd, view: View) = ad.showAdView(view)

    }
    class BannerBuilder(activity: Activity) : BaseAdView.BaseAdBuilder<AdMostBannerAd, BannerBuilder>(activity) {
        private var appId: String? = null
        private var idKey: String? = null
        private var listener: AdShowListener? = null
        private var tag: String = ""

        fun withListener(listener: AdShowListener?): BannerBuilder = apply { this.listener = listener }

        /**
         * Ids not given through withIds reach the constructor as empty strings, and the tag is the
         * builder's empty default.
         */
        override fun build(): AdMostBannerAd = finishBuild(
            AdMostBannerAd(
                getActivity(),
                getEnableKey() ?: "",
                appId ?: "",
                idKey ?: "",
                tag,
                getLayout(),
                isEnabled(),
                getClickListener(),
                listener
            )
        )

        fun withIds(enableKey: String, appId: String, idKey: String): BannerBuilder = apply {
            withEnableKey(enableKey)
            this.idKey = idKey
            this.appId = appId
        }
    }
}
