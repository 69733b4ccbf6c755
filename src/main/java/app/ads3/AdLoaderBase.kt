/*
 * Shared base for ad loaders that stay bound to one activity. Construction registers an
 * application-wide lifecycle listener. It forwards every activity's resume and pause to the
 * overridable hooks. When the bound activity is destroyed, it unregisters itself and then calls
 * onAdDestroyed. Subclasses read ad ids and enable flags from PremiumAdsConfig through the
 * helpers, rebind with updateActivity and build sized placeholder views; in test mode, test ids
 * replace configured ids.
 */
package app.ads3

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ads4.PremiumAdsConfig
import adtype.AdType
import utils2.AdHelper
import utils2.AdHelper.AdErrorKey
import utils2.AdLogger
import com.github.lanvotor.R
import kotlin.math.roundToInt

abstract class AdLoaderBase(activity: Activity) {

    /**
     * Changed only by updateActivity, which also moves the lifecycle registration. The destroyed
     * check compares against this field.
     */
    protected var activity: Activity = activity
        private set
    /**
     * Read once from the first activity at construction and not evaluated again after
     * updateActivity.
     */
    private val testMode: Boolean = AdHelper.isTestMode(activity)
    protected open val logPrefix: String = "ZALTETOR_"
    protected val adConfig: PremiumAdsConfig = PremiumAdsConfig.getInstance(activity)

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Resume and pause are forwarded for whichever activity fires them, not only the bound
        // one, so hooks get that activity as an argument.
        override fun onActivityResumed(activity: Activity) = this@AdLoaderBase.onAdResumed(activity)

        override fun onActivityPaused(activity: Activity) = this@AdLoaderBase.onAdPaused(activity)

        // Only the bound activity's destruction unregisters the callbacks and notifies subclasses;
        // other activities being destroyed are ignored. The bound activity is the current one,
        // which updateActivity may have changed since construction.
        override fun onActivityDestroyed(currentActivity: Activity) {
            if (AdHelper.isSameActivityClass(this@AdLoaderBase.activity, currentActivity)) {
                currentActivity.application.unregisterActivityLifecycleCallbacks(this)
                this@AdLoaderBase.onAdDestroyed(currentActivity)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    init {
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // In test mode this string resource must read "true", or construction throws
        // IllegalAccessError after the listener is already registered.
        if(testMode) activity.getString(R.string.abc_overrided).also {
            if (it != "true") throw IllegalAccessError("Where is the override-xx module?")
        }
    }

    protected open fun onAdResumed(activity: Activity) {}
    protected open fun onAdPaused(activity: Activity) {}
    protected open fun onAdDestroyed(activity: Activity) {}


    /*** Helper methods ***/
    private val screenHeightDp: Int
        get() {
            // System resources give the full display height, converted to dp and rounded: for
            // example, 1920 px at density 2.625 gives 731.
            val displayMetrics = Resources.getSystem().displayMetrics
            return (displayMetrics.heightPixels / displayMetrics.density).roundToInt()
        }

    private fun getBannerHeight(type: AdType) : Float {
        return when (type) {
            AdType.BANNER -> if (screenHeightDp > 720) 94f else 54f
            AdType.NATIVE_BANNER -> 85f
            AdType.NATIVE_LARGE -> 184f
            // Integer division, then 4 is added: for 800 dp, 800 / 3 = 266, plus 4 gives 270.
            AdType.NATIVE_XL -> screenHeightDp / 3 + 4f
        }
    }

    /**
     * A null key counts as enabled and logs a warning. Otherwise both the key's flag and the
     * global ads switch must be true; the infix and reads both, because it does not short-circuit.
     */
    protected fun isEnabled(key: String?, logPrefix: String) : Boolean {
        if (key == null) {
            AdLogger.warning(AdErrorKey.NULL_ENABLE_KEY.message, logPrefix)
            return true
        }

        val enabled = adConfig.getBoolean(key) and adConfig.isAdsEnabled
        AdLogger.info("enabled $enabled", logPrefix)
        return enabled
    }

    /**
     * Returns testId when the key is null or test mode is on, and the configured id otherwise. The
     * log compares the result with testId, so a configured id equal to testId is also logged as a
     * test id.
     */
    protected fun getAdId(adKey: String?, testId: String, logPrefix: String) : String {
        if (adKey == null) {
            AdLogger.warning(AdErrorKey.NULL_ID_KEY.message, logPrefix)
            return testId
        }

        val loadedId = adConfig.getString(adKey)
        val adId = if (testMode) testId else loadedId
        AdLogger.info(if (adId == testId) "loaded ad with test Id!" else "loaded ad with real id !", logPrefix)

        return adId
    }

    /**
     * Compares the config value's source with 2 and ignores the value itself.
     */
    protected fun isEnabledFromSource(enableKey: String): Boolean = adConfig.getValue(enableKey).source == 2

    protected fun updateActivity(act: Activity) {
        // Rebinds only when the class differs, so another instance of the same class leaves the
        // old activity bound.
        if (!AdHelper.isSameActivityClass(activity, act)) {
            activity.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            activity = act
            activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    /**
     * Fills the parent's width, and its height is getBannerHeight converted to pixels: for
     * example, 54 dp for BANNER on screens of 720 dp or less.
     */
    protected fun createPlaceholder(adType: AdType): LinearLayout {
        return LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(ContextCompat.getColor(activity, R.color.byleab_placeholder_solid_color))
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                AdHelper.dpToPx(activity, getBannerHeight(adType))
            )
            removeAllViews()
        }
    }
}
