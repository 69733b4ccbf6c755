/*
 * Robolectric tests that drive the ad stack through remote-config defaults, banner and native
 * loading, interstitial frequency and session limits, the open ad that starts the next screen, the
 * ads-off flag and the consent dialog. Before each test, startAds clears the config singleton and
 * display counter and starts the stack again. Posted work runs only when a test idles or advances
 * the main looper, so the order of show calls, sleeps and idles decides what each assertion sees.
 */
package ads

import ads.admost.AdMostBannerAd
import ads.admost.InterstitialAd
import ads.admost.InterstitialAdAlt
import ads.admost.NativeAd
import ads.interstitial.InterstitialController
import adlistener.AdLoadListener
import adtype.AdType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ads.ConsentHelper
import app.ads2.AdIds
import app.ads4.PremiumAdsConfig
import app.manager.AdsManager
import com.github.lanvotor.inters.AdLoadingDialog
import com.github.zaltetor.admost.consent.ZalteTorGDPRDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import uk.co.peldaria.prank.hairclipper.R

@RunWith(RobolectricTestRunner::class)
class AdStackTest {
    /**
     * The Robolectric application, shared by setUp and by the test that writes its preferences.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so a singleton or counter left by an earlier test doesn't carry over.
     */
    @Before
    fun setUp() = startAds(app)

    /**
     * True while a loading dialog is among the host's fragments, which is how the tests see that
     * an interstitial is about to show.
     */
    private fun loadingDialogShown(activity: HostActivity) =
        activity.supportFragmentManager.fragments.any { it is AdLoadingDialog }

    @Test
    fun remoteConfigDefaultsReachPremiumAdsConfig() {
        // Drains posted work so the remote-config start has reached PremiumAdsConfig before it is
        // read.
        idle()
        val config = PremiumAdsConfig.getInstance(app)
        // The same instance: AdsManager reads the config the fetcher filled, not a separate one.
        assertSame(config, AdsManager.getConfig())
        assertTrue(config.getBoolean("banner_enabled"))
        assertEquals(2, config.getInt("main_inters_freq"))
        assertEquals(AdIds.instance.getDefaultBannerId(), config.getString("admost_banner_zone_id"))
        // A key the defaults lack reads as false rather than throwing.
        assertFalse(config.getBoolean("no_such_key"))
    }

    @Test
    fun bannerAndNativeLoadIntoLinearLayoutsAndShow() {
        val activity = host()
        val bannerSlot = LinearLayout(activity)
        val nativeSlot = LinearLayout(activity)
        AdMostBannerAd.BannerBuilder(activity)
            .withIds("banner_enabled", "admost_app_zone_id", "admost_banner_zone_id")
            .withBorder(true)
            .build()
            .load(activity, bannerSlot)
        NativeAd.NativeBuilder(activity)
            .withIds("home_native_250_enabled", "admost_app_zone_id", "admost_native_250_zone_id")
            .withLayout(AdType.NATIVE_XL)
            .withBorder(false)
            .build()
            .load(activity, nativeSlot)
        // Both loads finish on the main looper, so the slots stay empty until it idles.
        idle()

        assertEquals(View.VISIBLE, bannerSlot.visibility)
        // The banner sits two levels down, under a wrapper LinearLayout, and here reads Ad.
        val banner = (bannerSlot.getChildAt(0) as LinearLayout).getChildAt(0) as TextView
        assertEquals("Ad", banner.text)
        assertEquals(View.VISIBLE, nativeSlot.visibility)
        val native = (nativeSlot.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
        // NATIVE_XL takes the full layout, the only vertical one
        assertEquals(LinearLayout.VERTICAL, native.orientation)
        assertEquals("Ad", native.findViewById<TextView>(R.id.ad_headline).text)
    }

    @Test
    fun interstitialShowsAfterTheLoadingDialogByFrequencyAndSessionLimit() {
        val activity = host()
        var loaded = 0
        val inters = InterstitialAd.InterstitialBuilder(activity)
            .withIds("main_inters_enabled", "admost_app_zone_id", "admost_inters_zone_id")
            .withLoadListener(object : AdLoadListener {
                override fun onLoaded() {
                    loaded++
                }
            })
            .build()
        // Building the interstitial starts its load; idling lets the load finish.
        idle()
        // the load and the load timer's early finish report it once
        assertEquals(1, loaded)
        var runs = 0

        // main_inters_freq is 2: the first request is not the ad's turn
        inters.showWithKey("main_inters_freq") { runs++ }
        // The action runs at once with no dialog: a request that is not the ad's turn still runs
        // the caller's action.
        assertEquals(1, runs)
        assertFalse(loadingDialogShown(activity))

        // Thread.sleep moves the real clock, which idle and after don't; the test spaces every
        // request this way.
        Thread.sleep(800)
        inters.showWithKey("main_inters_freq") { runs++ }
        idle()
        // The second request is the ad's turn, so the loading dialog shows first and the action
        // waits, leaving runs at 1.
        assertTrue(loadingDialogShown(activity))
        assertEquals(1, runs)
        // Advancing 600 ms lets the ad show, as the log entry confirms, and the action then runs,
        // bringing runs to 2.
        after(600)
        assertTrue(ShadowLog.getLogs().any { it.msg == "onAdShowedFullScreenContent" })
        assertEquals(2, runs)

        // One ad a session: at its next turn the action runs without an ad
        InterstitialController.setSessionLimit(1)
        Thread.sleep(800)
        inters.showWithKey("main_inters_freq") { runs++ }
        Thread.sleep(800)
        inters.showWithKey("main_inters_freq") { runs++ }
        idle()
        // Request three is not the ad's turn and request four is, yet both only ran the action,
        // for 4 runs and no dialog.
        assertEquals(4, runs)
        assertFalse(loadingDialogShown(activity))
    }

    @Test
    fun openAdStartsTheIntentAfterItClosesOrFailsToLoad() {
        val activity = host()
        // A plain Activity intent; the test checks that this very object is the one started.
        val next = Intent(activity, Activity::class.java)
        InterstitialAdAlt.InterstitialAltBuilder(activity)
            .withIds("intro_openad_enabled", "admost_app_zone_id", "admost_open_ad_zone_id")
            .build()
            .showWithIntent(next)
        idle()
        // Nothing starts while the open ad is still loading or showing.
        assertNull(shadowOf(activity).nextStartedActivity)
        // After 1000 ms the ad has closed, the intent has started and the host is finishing.
        after(1000)
        assertSame(next, shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)

        // No zone id, so no ad: the screen opens once the request fails
        val other = host()
        InterstitialAdAlt.InterstitialAltBuilder(other)
            .withIds("intro_openad_enabled", "admost_app_zone_id", "no_such_zone_key")
            .build()
            .showWithIntent(next)
        idle()
        // A zone key missing from the config fails the request, and the intent starts without any
        // wait.
        assertSame(next, shadowOf(other).nextStartedActivity)
        // and only once: the load timer does not open it again
        after(1000)
        // Reading nextStartedActivity takes the intent off the queue, so null here means no second
        // start.
        assertNull(shadowOf(other).nextStartedActivity)
    }

    @Test
    fun withAdsDisabledNothingLoadsAndActionsStillRun() {
        // commit writes synchronously, so the ads-off flag is stored before startAds runs again.
        app.getSharedPreferences("premium_ads_enabled", Context.MODE_PRIVATE).edit()
            .putBoolean("ads_enabled", false).commit()
        // Starting again after the flag is set rebuilds the cleared singleton with the flag in
        // place.
        startAds(app)
        val activity = host()
        val slot = LinearLayout(activity)
        AdMostBannerAd.BannerBuilder(activity)
            .withIds("banner_enabled", "admost_app_zone_id", "admost_banner_zone_id")
            .build()
            .load(activity, slot)
        val inters = InterstitialAd.InterstitialBuilder(activity)
            .withIds("main_inters_enabled", "admost_app_zone_id", "admost_inters_zone_id")
            .build()
        idle()
        // With ads off the banner adds nothing to its slot.
        assertEquals(0, slot.childCount)

        var runs = 0
        // Even with ads off, showWithCallback still runs the action once, with no loading dialog.
        inters.showWithCallback { runs++ }
        idle()
        assertEquals(1, runs)
        assertFalse(loadingDialogShown(activity))
    }

    @Test
    fun consentDialogStoresYesOrNoAndCallsBack() {
        val activity = host()
        var completed = 0
        val callback = object : ConsentHelper.ConsentCallback {
            override fun onComplete() {
                completed++
            }
        }
        // Idles, then takes the newest consent dialog fragment and returns its view so the test
        // can click its buttons.
        fun dialogView(): View {
            idle()
            val dialog = activity.supportFragmentManager.fragments.last { it is ZalteTorGDPRDialog }
            return (dialog as DialogFragment).requireView()
        }

        ConsentHelper.showConsentDialog(activity, true, callback)
        dialogView().findViewById<View>(R.id.btn_yes).performClick()
        idle()
        // The yes button stores true and completes the flow once.
        assertEquals(true, ConsentHelper.getStoredConsent(activity))
        assertEquals(1, completed)

        ConsentHelper.showConsentDialog(activity, true, callback)
        val view = dialogView()
        // Declining takes two clicks, btn_tap and then btn_thanks, and stores false.
        view.findViewById<View>(R.id.btn_tap).performClick()
        view.findViewById<View>(R.id.btn_thanks).performClick()
        idle()
        assertEquals(false, ConsentHelper.getStoredConsent(activity))
        assertEquals(2, completed)

        // Asked again while a dialog is open: the open one closes, so one dialog shows
        ConsentHelper.showConsentDialog(activity, true, callback)
        dialogView()
        ConsentHelper.showConsentDialog(activity, true, callback)
        idle()
        // A count rather than any, so two stacked dialogs would fail the check.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ZalteTorGDPRDialog })

        // Asked once the screen has stopped, the dialog can't show and the flow still completes
        val stopped = Robolectric.buildActivity(HostActivity::class.java).setup().pause().stop().get()
        // Reset so the assertion below counts only this last call.
        completed = 0
        ConsentHelper.showConsentDialog(stopped, true, callback)
        idle()
        assertEquals(1, completed)
    }
}
