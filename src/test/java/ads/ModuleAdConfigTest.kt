/*
 * Robolectric tests for AdConfig, the per-module ad settings a module gets from its host activity.
 * The first test checks that loads and shows reach the host only when their keys are on, while
 * show actions always run. The second passes an AdConfig through an Intent and a Parcel. It checks
 * that the copy still reaches the host, or runs actions alone when built without hosts.
 */
package ads

import adconfig.NativeAdConfig
import android.content.Intent
import android.os.Parcel
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModuleAdConfigTest {
    /**
     * Flag keys that the defaults loaded by startAds turn on, unlike the all-off set used below.
     */
    private val keys = adconfig.AdConfig("inters_renbevio_enabled", "top_banner_renbevio_enabled", "bottom_bottom_renbevio_enabled")
    private val nativeKeys = NativeAdConfig("native_renbevio_enabled")

    @Before
    fun setUp() = startAds(RuntimeEnvironment.getApplication())

    @Test
    fun loadsThroughItsHostOnlyWithTheKeyOnAndAlwaysRunsShowActions() {
        val host = host()
        val layout = LinearLayout(host)
        var runs = 0
        // Built as MainActivity builds a module's configuration
        val config = AdConfig("hairclipper", host, keys, host, nativeKeys)
        config.loadTop(host, layout)
        config.loadNative(activity = host, nbLayout = layout)
        config.showListNative(host, layout, 3)
        config.showAd(config.getAdKey()) { runs++ }
        // Each host call is recorded in order, and the show call reports the module's tag.
        assertEquals(listOf("top", "native", "list 3", "ad hairclipper"), host.calls)
        assertEquals(1, runs)

        host.calls.clear()
        // Every key is off, a name the config doesn't define, so each reads as false.
        val off = AdConfig("bugs", host, adconfig.AdConfig("off", "off", "off"), host, NativeAdConfig("off"))
        off.loadTop(host, layout)
        off.loadNative(host, layout)
        off.showInterstitial(off.interstitialId()) { runs++ }
        assertEquals(emptyList<String>(), host.calls)
        // Nothing reached the host, yet showInterstitial still ran the action, bringing runs to 2.
        assertEquals(2, runs)
    }

    @Test
    fun survivesAnIntentRoundTripAndFindsItsHostAgain() {
        val host = host()
        val layout = LinearLayout(host)
        var runs = 0
        // Puts the config in an Intent, flattens that to a Parcel, reads it back and checks that a
        // new object came out.
        fun roundTrip(config: AdConfig): AdConfig {
            val parcel = Parcel.obtain()
            Intent().putExtra("config", config).writeToParcel(parcel, 0)
            // Rewinds to the start before reading, since writing left the position at the end.
            parcel.setDataPosition(0)
            val copy = Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("config") as AdConfig
            parcel.recycle()
            assertNotSame(config, copy)
            return copy
        }

        val copy = roundTrip(AdConfig("hairclipper", host, keys, host, nativeKeys))
        copy.loadBottom(host, layout)
        copy.show(copy.placementId) { runs++ }
        // The copy still reached the host for both the bottom banner and the show.
        assertEquals(listOf("bottom", "ad hairclipper"), host.calls)
        assertEquals(1, runs)

        // Opened without a host: nothing loads, the action still runs
        host.calls.clear()
        val hostless = roundTrip(AdConfig("norlebex", null, keys, null, nativeKeys))
        hostless.loadNative(host, layout)
        hostless.showAd(hostless.adPlacement()) { runs++ }
        assertEquals(emptyList<String>(), host.calls)
        // Only the action ran, taking runs from 1 to 2, and the host recorded nothing.
        assertEquals(2, runs)
    }
}
