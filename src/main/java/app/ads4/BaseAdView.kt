/*
 * Shows an ad view inside a caller-supplied LinearLayout by putting a placeholder LinearLayout in
 * it and placing the ad view inside that placeholder. Subclasses start work through
 * startLoading(), which checks the key and the enablement, prepares the placeholder and then calls
 * bindAd(). When an ad is ready, the subclass calls showAdView(), which stores the view and runs
 * the same checks again through loadAd so that the view is re-attached. The container and adView
 * fields carry state between these calls. handleLoaded and handleError set the container's
 * visibility and the failed flag that updateContainer reads.
 */
package app.ads4

import android.app.Activity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import app.ads3.AdLoaderBase
import adlistener.AdClickListener
import adlistener.AdShowListener
import adtype.AdType
import utils2.AdHelper
import utils2.AdHelper.AdErrorKey
import utils2.AdLogger
import utils2.isInternetConnected
import utils2.removeFromParent
import com.github.lanvotor.R

/**
 * B is the concrete subclass, so startLoading() can return it for call chaining.
 */
abstract class BaseAdView<B : BaseAdView<B>>(
    activity: Activity,
    private val placementKey: String?,
    private var container: LinearLayout?,
    private val listener: AdClickListener?,
    private val showBorder: Boolean,
    private val paidListener: AdShowListener?,
    private val adType: AdType,
) : AdLoaderBase(activity) {
    /**
     * Set by handleError; updateContainer drops an empty placeholder only when this is true.
     */
    private var failed = false
    /**
     * Every AdType other than BANNER gets "NATIVE_", so a banner shown in MainActivity is logged
     * as "BANNER_MainActivity".
     */
    private val prefix = if (adType == AdType.BANNER) "BANNER_" else "NATIVE_"
    private val tag = prefix + activity.javaClass.simpleName
    private var adView: View? = null
    protected fun getTag() = tag
    /**
     * A null key is reported as an empty string.
     */
    protected fun getEnableKey() = placementKey ?: ""

    fun load(activity: Activity, container: LinearLayout?) {
        loadAd(activity, container)
    }

    private fun loadAd(activity: Activity, container: LinearLayout?) {
        // With no connection this returns without logging and leaves the container's visibility
        // unchanged.
        if (!activity.isInternetConnected) {
            return
        }
        if (placementKey == null) {
            AdLogger.error(AdErrorKey.NULL_ENABLE_KEY.message, tag)
            return
        }
        // The container is hidden when ads are off in adConfig, or when isAdAllowed() is false
        // while isEnabledFromSource(placementKey) is true.
        if (
            (!isAdAllowed() && isEnabledFromSource(placementKey)) ||
            !adConfig.isAdsEnabled
        ) {
            setContainerVisibility(View.GONE)
            return
        }
        // The passed container replaces the stored one even when it is null, but the view is moved
        // only into a non-null container.
        this.container = container
        updateActivity(activity)
        if (this.container != null) {
            // A View may have only one parent, so it is detached before updateContainer adds it
            // again.
            adView?.removeFromParent()
            updateContainer()
        }
    }

    private fun updateContainer() {
        var adViewContainer: LinearLayout? = null

        // An empty container gets a new placeholder. Otherwise its first child is reused only if
        // it is a LinearLayout; if not, adViewContainer stays null and the ad is not added.
        if (container?.childCount == 0) {
            adViewContainer = createPlaceholder(adType).apply {
                if (showBorder) setBackgroundResource(R.drawable.zaltetor_ad_border)
            }
            container?.run {
                removeAllViews()
                addView(adViewContainer)
            }

        } else {
            container?.getChildAt(0)?.let {
                if (it is LinearLayout) adViewContainer = it
            }
        }

        adView?.let { nonNullAdView ->
            nonNullAdView.removeFromParent()
            adViewContainer?.run {
                removeAllViews()
                addView(nonNullAdView)
                // Banners and NATIVE_XL ads fill the width and wrap their height; other types keep
                // the placeholder's own layout params.
                if (adType == AdType.BANNER || adType == AdType.NATIVE_XL) {
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            }
        }
        // Once loading has finished, an empty placeholder is taken out of the layout.
        if (adViewContainer?.childCount == 0 && failed) {
            adViewContainer.also { container ->
                container?.removeFromParent()
                container?.removeAllViews()
            }
        }
    }

    protected fun showAdView(adView: View?) {
        this.adView = adView
        loadAd(activity, container)
    }

    protected fun isAdAllowed() = isEnabled(placementKey, tag)
    private fun logDebug(msg: String) {
        AdLogger.debug(msg, tag)
    }

    private fun logError(e: String) {
        AdLogger.error(e, tag)
    }

    private fun logInfo(e: String) {
        AdLogger.info(e, tag)
    }

    protected fun getAdType() = adType

    protected fun handleAdClick() {
        logInfo("ad clicked")
        listener?.onAdClicked()
    }

    protected fun setContainerVisibility(visibility: Int) {
        // A request to hide is ignored while the ad view is attached, so an error that comes later
        // does not hide an ad that is already showing.
        if (visibility == View.GONE && adView?.parent != null) {
            return
        } else {
            container?.visibility = visibility
        }
    }

    protected fun handleError(error: String) {
        failed = true
        setContainerVisibility(View.GONE)
        logError(error)
    }

    protected fun handleLoaded(network: String, i: Int) {
        failed = true
        setContainerVisibility(View.VISIBLE)
        logDebug("loaded : $network")

        // Revenue is reported only for a positive i, passed along with AdHelper.scaleMillis(i).
        if (i > 0) {
            val currencyCode = AdHelper.scaleMillis(i)
            paidListener?.onRevenue(i, currencyCode)
        }
    }

    /**
     * These are the same checks as in loadAd, without the connection check. updateContainer runs
     * before bindAd, so the placeholder exists before the subclass binds. The return value is
     * this, cast to B for chaining.
     */
    protected fun startLoading(): B {
        if (placementKey == null) {
            AdLogger.error(AdErrorKey.NULL_ENABLE_KEY.message, tag)
            @Suppress("UNCHECKED_CAST")
            return this as B
        }
        if (
            (!isAdAllowed() && isEnabledFromSource(placementKey)) ||
            !adConfig.isAdsEnabled
        ) {
            setContainerVisibility(View.GONE)
            @Suppress("UNCHECKED_CAST")
            return this as B
        }
        updateContainer()
        bindAd()

        @Suppress("UNCHECKED_CAST")
        return this as B
    }

    protected abstract fun bindAd()

    /**
     * T is the concrete builder type, so the setters return it for chaining, and build() produces
     * B.
     */
    abstract class BaseAdBuilder<B, T : BaseAdBuilder<B, T>>(
        private val activity: Activity,
    ) {
        private var enabled = false
        private var container: LinearLayout? = null
        private var key: String? = null
        private var listener: AdClickListener? = null
        protected fun getActivity() = activity
        protected fun isEnabled() = enabled
        protected fun getLayout() = container
        protected fun getEnableKey() = key
        protected fun getClickListener() = listener
        // The flag stored here is the one isEnabled() returns.
        fun withBorder(enabled: Boolean): T {
            this.enabled = enabled
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        fun withEnableKey(key: String?): T {
            this.key = key
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        abstract fun build(): B
    }
}
