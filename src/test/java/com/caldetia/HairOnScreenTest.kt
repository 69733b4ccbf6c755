/*
 * Drives the hair-on-screen feature end to end. A host activity launches HairOnMainActivity with
 * notification and ad configs, and the captured intent builds the real activity. Taps on the grid,
 * the how-to dialog and the permission dialog are then checked against the ad calls recorded on
 * the host and the services started. Each test sets the overlay permission through ShadowSettings
 * before opening, which picks the branch: start HairOnScreenService at once, or pass through the
 * overlay settings first. The last test builds the service from the started intent and checks its
 * overlay images and its foreground notification.
 */
package com.caldetia

import adconfig.NativeAdConfig
import ads.host
import ads.idle
import ads.startAds
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.activity.HairOnMainActivity
import com.caldetia.service.HairOnScreenService
import config.HairOnAdConfig
import config.HairOnNotifConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import overlay.overlayImages
import overlay.row

@RunWith(RobolectricTestRunner::class)
class HairOnScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the host is created only after setUp has run startAds.
     */
    private val host by lazy { host() }

    @Before
    fun setUp() = startAds(app)

    /** Opens hair on screen as MainActivity does, with its keys as PrankApp builds them. */
    private fun open(): HairOnMainActivity {
        val keys = adconfig.AdConfig("inters_caldetia_screen_enabled", "top_banner_caldetia_screen_enabled", "bottom_bottom_caldetia_screen_enabled")
        HairOnMainActivity.launch(
            host,
            HairOnNotifConfig(android.R.drawable.sym_def_app_icon, android.R.drawable.stat_notify_chat),
            HairOnAdConfig(host, keys, host, NativeAdConfig("native_caldetia_screen_enabled")),
        )
        // Robolectric lists each start in both queues: take it from the one the test reads later
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(HairOnMainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun HairOnMainActivity.grid() = findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Returns null once the dialog is dismissed and removed, which the tests assert.
     */
    private fun HairOnMainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun startedOverlay(): Int? = shadowOf(app).nextStartedService?.let {
        assertEquals(HairOnScreenService::class.java.name, it.component!!.className)
        it.getIntExtra(HairOnScreenService.OVERLAY_KEY, 0)
    }

    @Test
    fun homeShowsTheHairItemsAndWithPermissionStartsTheChosenOneAfterTheAd() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = open()
        // Opening the home screen first stops HairOnScreenService.
        assertEquals(HairOnScreenService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // host.calls lists ad requests in order; the home screen requests only a native ad.
        assertEquals(listOf("native"), host.calls)
        assertEquals(6, activity.grid().adapter!!.itemCount)
        // row(3) is the fourth item, whose title is mid_hair_4.
        assertEquals(app.getString(R.string.mid_hair_4), activity.grid().row(3).findViewById<TextView>(R.id.text_title).text)

        activity.findViewById<View>(R.id.toolbar_how).performClick()
        idle()
        activity.dialog("HOW_TO_TAG")!!.requireView().findViewById<View>(R.id.text_ok).performClick()
        idle()
        assertNull(activity.dialog("HOW_TO_TAG"))
        // Closing the how-to dialog starts no overlay.
        assertNull(startedOverlay())

        // row(4) is the fifth item. Choosing it first runs the interstitial "ad caldetia_screen",
        // then starts the service with over_zp_hair_5, moves the task to the back and finishes the
        // activity.
        activity.grid().row(4).performClick()
        assertEquals(listOf("native", "ad caldetia_screen"), host.calls)
        assertEquals(R.drawable.over_zp_hair_5, startedOverlay())
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeWithoutPermissionAllowLeadsToTheSettingsAndStartsOnlyOnceGranted() {
        ShadowSettings.setCanDrawOverlays(false)
        val activity = open()
        // row(1) is the second item, which maps to over_zp_hair_2 once the overlay finally starts.
        fun tapItemAndPress(id: Int) {
            activity.grid().row(1).performClick()
            idle()
            activity.dialog("PERMISSION_TAG")!!.requireView().findViewById<View>(id).performClick()
            idle()
            assertNull(activity.dialog("PERMISSION_TAG"))
        }

        // "Not now" closes the dialog without opening any settings screen.
        tapItemAndPress(R.id.text_not_now)
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // "Allow" opens the overlay permission settings. Coming back while the permission is still
        // off starts nothing.
        tapItemAndPress(R.id.text_allow)
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertNull(startedOverlay())

        // The second return carries RESULT_CANCELED, yet the overlay starts, because the
        // permission is now granted.
        tapItemAndPress(R.id.text_allow)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(R.drawable.over_zp_hair_2, startedOverlay())
    }

    @Test
    fun screenServiceDrawsTheChosenHairWithTheActivityIconsUntilDestroyed() {
        ShadowSettings.setCanDrawOverlays(true)
        // row(0) selects over_zp_hair_1. Robolectric only records service starts, so the service
        // is built here from that start's extra.
        open().grid().row(0).performClick()
        val controller = Robolectric.buildService(HairOnScreenService::class.java,
            Intent(app, HairOnScreenService::class.java).putExtra(HairOnScreenService.OVERLAY_KEY, startedOverlay()!!))
            .create().startCommand(0, 1)
        assertEquals(listOf(R.drawable.over_zp_hair_1), controller.get().overlayImages())
        // The small icon is the second icon given to HairOnNotifConfig in open.
        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals(android.R.drawable.stat_notify_chat, notification.smallIcon.resId)
        controller.destroy()
        // Destroying the service removes its overlay image.
        assertEquals(emptyList<Int>(), controller.get().overlayImages())
    }
}
