/*
 * Shows an AdMost native ad inside the shared BaseAd lifecycle and chooses its layout from the ad
 * type. NativeBuilder gathers ids, tag, type and listeners, then constructs the ad, whose init
 * starts the SDK with the app id. finishBuild then calls startLoading. bindAd builds a view binder
 * for the chosen layout, creates the AdMostView with it and loads it with the tag. The SDK's
 * click, fail and ready callbacks reach the base-class handlers through the companion helpers.
 */
package ads.admost

import admost.sdk.AdMostView
import admost.sdk.AdMostViewBinder
import admost.sdk.listener.AdMostViewListener
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import app.ads2.AdIds
import app.ads2.AdMostInitializer
import com.github.zaltetor.admost.R
import adbase.BaseAd
import adlistener.AdClickListener
import adlistener.AdShowListener
import adtype.AdType
import utils2.AdHelper.AdErrorKey
import utils2.AdLogger

class NativeAd private constructor(
    activity: Activity,
    enableKey: String,
    appId: String,
    private val idKey: String,
    size: AdType,
    private val tag: String,
    layout: LinearLayout?,
    testMode: Boolean,
    clickListener: AdClickListener?,
    showListener: AdShowListener?
) : BaseAd(
    activity,
    enableKey,
    layout,
    size,
    clickListener,
    testMode,
    showListener
) {

    /**
     * Assigned only in bindAd; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adView: AdMostView

    /**
     * The app id goes to the SDK as given, without a getAdId lookup, so an unset id arrives as an
     * empty string.
     */
    init {
        AdMostInitializer.initAdMost(activity, appId)
    }

    /**
     * NATIVE_LARGE and NATIVE_XL each get their own layout. Every other type, including the
     * builder's NATIVE_BANNER default, keeps the first layout.
     */
    private fun buildBinder(): AdMostViewBinder {
        // layouts
        var layout: Int = R.layout.zaltetor_admost_layout_native_85
        if (getAdType() == AdType.NATIVE_LARGE) layout = R.layout.zaltetor_admost_layout_native_180
        else if (getAdType() == AdType.NATIVE_XL) layout = R.layout.zaltetor_admost_layout_native_full

        // Maps each ad asset (icon, headline, call to action, body, attribution, main image, back
        // image and privacy icon) to its view id in the chosen layout, with rounded mode on.
        val binder: AdMostViewBinder = AdMostViewBinder.Builder(layout)
            .iconImageId(R.id.ad_app_icon)
            .titleId(R.id.ad_headline)
            .callToActionId(R.id.ad_call_to_action)
            .textId(R.id.ad_body)
            .attributionId(R.id.ad_attribution)
            .mainImageId(R.id.ad_image)
            .backImageId(R.id.ad_back)
            .privacyIconId(R.id.ad_privacy_icon)
            .isRoundedMode(true)
            .build()
        return binder
    }

    /**
     * The native unit id goes through getAdId with the AdIds native default and the enable key.
     */
    protected fun resolveIdKey(): String = getAdId(idKey, AdIds.instance.getDefaultNativeId(), getEnableKey())

    /**
     * Builds a new binder and AdMostView on each call, replacing the previous adView.
     */
    override fun bindAd() {
        val binder: AdMostViewBinder = buildBinder()

        adView = AdMostView(
            activity,
            resolveIdKey(),
            object : AdMostViewListener {
                override fun onClick(network: String) {
                    notifyClicked(this@NativeAd)
                }

                override fun onFail(errorCode: Int) {
                    // The SDK code is wrapped in text, so code 2 is reported as "onFail : 2".
                    notifyFailed(this@NativeAd, "onFail : $errorCode")
                }

                // The load is reported before the rendered view is attached.
                override fun onReady(network: String, ecpm: Int, view: View) {
                    notifyReady(this@NativeAd, network, ecpm)
                    attachView(this@NativeAd, view)
                }
            },
            binder
        )

        // An empty tag logs a MISSING_TAG error and a non-empty one logs a debug line; loading
        // goes ahead either way.
        if (tag == "") AdLogger.error(AdErrorKey.MISSING_TAG.message, getEnableKey())
        if (tag.isNotEmpty())  AdLogger.debug("tag : $tag", getEnableKey())
        adView.load(tag)
    }

    companion object {
        private fun notifyReady(ad: NativeAd, s: String, ecpm: Int)= ad.handleLoaded(s, ecpm)
        private fun notifyFailed(ad: NativeAd, s: String) = ad.handleError(s)
        private fun attachView(ad: NativeAd, view: View) = ad.showAdView(view)
        private fun finishBuild(ad: NativeAd): BaseAd = ad.startLoading()
        private fun notifyClicked(ad: NativeAd) = ad.handleAdClick()
    }

    class NativeBuilder(activity: Activity) : BaseAd.Builder<NativeBuilder>(activity) {
        private var idKey: String? = null
        private var appId: String? = null
        private var tag: String? = null
        private var listener: AdShowListener? = null

        fun withListener(listener: AdShowListener?): NativeBuilder = apply { this.listener = listener }

        /**
         * Missing ids and tag become empty strings, and a missing type becomes NATIVE_BANNER,
         * which buildBinder maps to the default layout.
         */
        override fun build(): BaseAd {
           val nativeAd = NativeAd(
                getActivity(),
                getEnableKey() ?: "",
                appId ?: "",
                idKey ?: "",
                adType ?: AdType.NATIVE_BANNER,
                tag ?: "",
                getLayout(),
                isEnabled(),
                getClickListener(),
                listener
            )

            return finishBuild(nativeAd)
        }

        /**
         * Sets the enable key on the base builder and stores both ids for build().
         */
        fun withIds(enableKey: String, appId: String, idKey: String): NativeBuilder =
            apply {
                withEnableKey(enableKey)
                this.appId = appId
                this.idKey = idKey
            }
        fun withTag(tag: String): NativeBuilder = apply { this.tag = tag }

    }
}
