package ads

import adconfig.NativeAdConfig
import android.app.Activity
import android.widget.LinearLayout
import app.manager.AdsManager
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * A module's ads. MainActivity builds one for each module and passes it in the module's Intent.
 * Each load checks the module's remote enable key and then asks a host to load; each show runs
 * its action whether or not an ad shows.
 *
 * The hosts are Activities, which can't be serialized: they stay in this process, weakly held,
 * and a copy read back from an Intent finds them again by index. A copy without hosts (opened
 * from elsewhere, or in a new process) loads nothing and still runs its actions.
 */
open class AdConfig(
    /** The module's name: the tag of the interstitials it shows. */
    val placementId: String,
    nativeHost: NativeHost?,
    private val keys: adconfig.AdConfig?,
    moduleHost: ModuleHost?,
    private val nativeKeys: NativeAdConfig?,
) : Serializable {

    interface BannerHost {
        fun loadTop(activity: Activity, layout: LinearLayout)
        fun loadBottom(activity: Activity, layout: LinearLayout)
    }

    interface NativeHost : BannerHost {
        fun loadNative(activity: Activity, layout: LinearLayout)
    }

    interface ListNativeHost {
        fun showListNative(activity: Activity, layout: LinearLayout, holderId: Int)
    }

    interface ModuleHost : ListNativeHost {
        fun showModuleAd(runnable: Runnable?, tag: String?)
    }

    /**
     * A null host gets index -1, and each host object is registered only once. The Int index, not
     * the Activity, is what gets serialized.
     */
    private val nativeHostIndex = register(nativeHost)
    private val moduleHostIndex = register(moduleHost)
    /**
     * A stale index, a cleared reference or a wrong type gives null, so the call is skipped. For
     * example, a copy read in a fresh process finds an empty list.
     */
    private val nativeHost get() = hosts.getOrNull(nativeHostIndex)?.get() as? NativeHost
    private val moduleHost get() = hosts.getOrNull(moduleHostIndex)?.get() as? ModuleHost

    /**
     * These aliases all return placementId.
     */
    val adId get() = placementId

    fun getAdKey() = placementId

    fun adTarget() = placementId

    fun adPlacement() = placementId

    fun interstitialId() = placementId

    fun intersFrequency() = placementId

    fun loadTop(activity: Activity, layout: LinearLayout) {
        if (isOn(keys?.topBanner)) nativeHost?.loadTop(activity, layout)
    }

    fun loadBottom(activity: Activity, layout: LinearLayout) {
        if (isOn(keys?.bottomBanner)) nativeHost?.loadBottom(activity, layout)
    }

    fun loadNative(activity: Activity, nbLayout: LinearLayout) {
        if (isOn(nativeKeys?.native)) nativeHost?.loadNative(activity, nbLayout)
    }

    fun showListNative(activity: Activity, layout: LinearLayout, holderId: Int) {
        if (isOn(nativeKeys?.native)) moduleHost?.showListNative(activity, layout, holderId)
    }

    fun showAd(key: String?, action: Runnable? = null) {
        val host = moduleHost
        // With no host, or with the key off, the action runs at once on the caller's thread.
        if (host != null && isOn(keys?.inters)) host.showModuleAd(action, key) else action?.run()
    }

    fun showInterstitial(id: String?, action: Runnable?) = showAd(id, action)

    fun show(id: String?, action: Runnable?) = showAd(id, action)

    /**
     * A null key, or no config in AdsManager yet, counts as off.
     */
    private fun isOn(key: String?) = key != null && AdsManager.getConfig()?.getBoolean(key) == true

    companion object {
        /**
         * Entries are never removed, so an index stays valid for the life of the process.
         */
        private val hosts = ArrayList<WeakReference<Any>>()

        private fun register(host: Any?): Int {
            if (host == null) return -1
            // The comparison is by identity, so configs built by one Activity share its slot.
            val index = hosts.indexOfFirst { it.get() === host }
            if (index >= 0) return index
            hosts.add(WeakReference(host))
            return hosts.size - 1
        }
    }
}
