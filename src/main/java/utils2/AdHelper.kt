/*
 * Android helpers for ad code: connectivity and lifecycle checks, debuggable-build detection,
 * which also drives test mode and premium mode, an update delay chosen from a remote flag and the
 * age of the last update, unit conversions and an activity launcher that finishes the caller.
 * AdHelper's only state, updatedRecently, is overwritten by each selectDelay call that has a
 * context.
 */
package utils2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads4.PremiumAdsConfig
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Connected to any network; without the ConnectivityManager service, not connected.
 */
@Suppress("DEPRECATION")
val Activity.isInternetConnected: Boolean
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        ?.activeNetworkInfo?.isConnected == true

/**
 * Does nothing when the view has no parent or its parent is not a ViewGroup.
 */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Debuggable builds count as premium: they read the in-app defaults before remote values and
 * show an interstitial at every turn.
 */
fun isAdMobPremium(context: Context): Boolean = AdHelper.isDebuggable(context)

object AdHelper {
    // Holds the last isOlderThanDays(3, lastUpdated) result from selectDelay; nothing else in this
    // object reads it.
    private var updatedRecently = false

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        // isDestroyed exists only from API 17, so on older devices any non-null activity counts as
        // alive.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            activity != null && !activity.isDestroyed else activity != null
    }

    @JvmStatic
    fun isFragmentAlive(fragment: Fragment?): Boolean {
        // Only a fragment that is being removed counts as not alive; one that is detached or was
        // never added still passes.
        return fragment != null && !fragment.isRemoving
    }

    // Passes a null override so the app's FLAG_DEBUGGABLE flag decides.
    @JvmStatic
    fun isDebuggable(c: Context): Boolean = resolveDebuggable(c, null)

    /**
     * Debuggable builds load test ids.
     */
    fun isTestMode(activity: Activity): Boolean = isDebuggable(activity)

    /**
     * Users in Europe, told by the device's time zone, must be asked before ads are personalised.
     */
    fun isConsentRequired(activity: Activity): Boolean = TimeZone.getDefault().id.startsWith("Europe/")

    // Compares runtime classes, so two separate instances of the same Activity subclass match.
    fun isSameActivityClass(firstActivity: Activity, secondActivity: Activity): Boolean {
        return firstActivity.javaClass == secondActivity.javaClass
    }

    // Gives 10000 ms normally and 30000 ms when selectDelay chooses the long delay.
    fun getUpdateDelay(context: Context?, lastUpdated: Long): Long {
        return selectDelay(context, lastUpdated, 10000L, 30000L)
    }

    // A null context returns the short delay and leaves updatedRecently unchanged. Otherwise the
    // long delay applies if the remote "app_updated" flag is true or lastUpdated is more than 3
    // days old; for example, lastUpdated five days back gives 30000 through getUpdateDelay.
    fun selectDelay(context: Context?, lastUpdated: Long, shortDelay: Long, longDelay: Long): Long {
        if (context == null) return shortDelay

        updatedRecently = isOlderThanDays(3L, lastUpdated)

        val usePremiumDelay = PremiumAdsConfig
            .getInstance(context)
            .getBoolean("app_updated") || updatedRecently

        return if (usePremiumDelay) longDelay else shortDelay
    }

    fun isOlderThanDays(days: Long, since: Long): Boolean {
        // The comparison is strict, so a timestamp exactly the given number of days old returns
        // false.
        return System.currentTimeMillis() - since > TimeUnit.DAYS.toMillis(days)
    }

    // A non-null override wins outright; only when it is null are the application flags read.
    fun resolveDebuggable(c: Context, debuggableOverride: Boolean?): Boolean = debuggableOverride ?: run {
        val applicationInfo = c.applicationInfo
        applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    fun dpToPx(activity: Activity, dp: Float): Int {
        val density: Float = activity.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28 px.
        val pxValue = (dp * density + 0.5f).toInt()
        return pxValue
    }

    fun scaleMillis(value: Int): Double {
        // Divides by 1000 and then by 100, so 250000 becomes 2.5.
        val d = value / 1000.0
        return d / 100.0
    }

    fun startActivitySafely(activity: Activity, intent: Intent?) {
        // A null intent does nothing; otherwise the calling activity finishes right after it
        // starts the new one.
        intent?.let {
            activity.startActivity(it)
            activity.finish()
        }
    }

    @JvmStatic
    fun isContextAvailable(context: Context?): Boolean = context?.let { true } ?: false

    // Fixed messages for ad loading failures, read through the message property.
    enum class AdErrorKey(val message: String) {
        NULL_ENABLE_KEY("can not load ad ENABLE key null !!"),
        MISSING_TAG("missing tag!!"),
        TIMEOUT("timeout"),
        INIT_FAILED("init failed"),
        NULL_ID_KEY("can not load ad ID key null !!")
    }
}
