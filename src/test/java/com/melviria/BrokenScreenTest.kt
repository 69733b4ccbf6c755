/*
 * Tests the broken-screen feature. BrokenMainActivity is launched through a host with ad and
 * notification configs. The tests cover the crack grid, the permission dialog with its how-to
 * video and settings round trip, ScreenService's overlay, sound and notification, and the sound
 * picker that saves a choice for the service. setUp makes every ShadowMediaPlayer report a 100 ms
 * duration with no preparation delay, and records each created player in players, so tests can
 * inspect the players the code creates.
 */
package com.melviria

import adconfig.NativeAdConfig
import ads.after
import ads.host
import ads.idle
import ads.startAds
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.melviria.activity.BrokenMainActivity
import com.melviria.service.ScreenService
import config.BrokenAdConfig
import config.NotifConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import overlay.overlayImages
import overlay.row

@RunWith(RobolectricTestRunner::class)
class BrokenScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host by lazy { host() }
    /**
     * Holds every player shadow in creation order.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        startAds(app)
        // MediaInfo(100, 0) gives a 100 ms duration and no preparation delay, so after(100) lets a
        // sound finish.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    /** Opens the broken screen as MainActivity does, with its keys as PrankApp builds them. */
    private fun open(): BrokenMainActivity {
        val keys = adconfig.AdConfig("inters_melviria_enabled", "top_banner_melviria_enabled", "bottom_bottom_melviria_enabled")
        BrokenMainActivity.start(
            host,
            NotifConfig(android.R.drawable.sym_def_app_icon, android.R.drawable.stat_notify_chat),
            BrokenAdConfig(host, keys, host, NativeAdConfig("native_melviria_enabled")),
        )
        // Robolectric lists each start in both queues: take it from the one the test reads later
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(BrokenMainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun BrokenMainActivity.grid() = findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Same pattern as the hair test: it consumes one queued start and reads the "selectedQuasaTor"
     * extra, defaulting to 0.
     */
    private fun startedCrack(): Int? = shadowOf(app).nextStartedService?.let {
        assertEquals(ScreenService::class.java.name, it.component!!.className)
        it.getIntExtra("selectedQuasaTor", 0)
    }

    @Test
    fun homeWithOverlayPermissionStartsTheChosenCrackAndGoesToTheBack() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = open()
        // Opening the home screen first stops ScreenService.
        assertEquals(ScreenService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(listOf("top", "bottom"), host.calls)
        // Top and bottom ads are requested, yet the top banner container on home stays GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.broken_top_banner_container).visibility)
        assertEquals(4, activity.grid().adapter!!.itemCount)

        // row(1) starts the service with broken_without_frame_2.
        activity.grid().row(1).performClick()
        assertEquals(R.drawable.broken_without_frame_2, startedCrack())
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeWithoutPermissionAsksAndStartsOnlyOnceSettingsGrantIt() {
        ShadowSettings.setCanDrawOverlays(false)
        val activity = open()
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("PERMISSION_TAG") as DialogFragment?
        fun tapCrackAndPress(id: Int) {
            activity.grid().row(0).performClick()
            idle()
            dialog()!!.requireView().findViewById<View>(id).performClick()
            idle()
        }

        // The first tap shows the dialog with the raw how-to video. Closing it opens no settings
        // screen.
        activity.grid().row(0).performClick()
        idle()
        val video = dialog()!!.requireView().findViewById<VideoView>(R.id.video_view)
        assertEquals("android.resource://${app.packageName}/${R.raw.broken_how_to}", shadowOf(video).videoURIString)
        dialog()!!.requireView().findViewById<View>(R.id.image_close).performClick()
        idle()
        assertNull(dialog())
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // OK opens this app's overlay settings; coming back without the permission starts nothing
        tapCrackAndPress(R.id.text_ok)
        assertNull(dialog())
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        // The settings intent targets this app's own package.
        assertEquals("package:${app.packageName}", settings.dataString)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertNull(startedCrack())

        // After the second OK, the permission is granted before the return, so the row(0) crack
        // starts and the activity finishes.
        tapCrackAndPress(R.id.text_ok)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(R.drawable.broken_without_frame_1, startedCrack())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun screenServiceDrawsTheCrackPlaysTheSoundAndShowsTheIconsUntilDestroyed() {
        ShadowSettings.setCanDrawOverlays(true)
        // row(3) selects broken_without_frame_4.
        open().grid().row(3).performClick()
        val controller = Robolectric.buildService(ScreenService::class.java,
            Intent(app, ScreenService::class.java).putExtra("selectedQuasaTor", startedCrack()!!)).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals(listOf(R.drawable.broken_without_frame_4), service.overlayImages())
        // No sound was saved in this test, and a single player plays melviria_1.
        assertEquals(R.raw.melviria_1, players.single().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(android.R.drawable.stat_notify_chat, notification.smallIcon.resId)
        // The notification has a large icon, and its content intent opens BrokenMainActivity.
        assertNotNull(notification.getLargeIcon())
        assertEquals(BrokenMainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // Destroying the service removes the overlay and ends the player.
        controller.destroy()
        assertEquals(emptyList<Int>(), service.overlayImages())
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
    }

    @Test
    fun soundsPlaysTheTappedSoundAndSelectSavesItForTheService() {
        val activity = open()
        activity.findViewById<View>(R.id.text_choose_sounds).performClick()
        idle()
        // The sounds screen shows the bottom banner and five sounds, with the first one
        // highlighted.
        val nav = activity.findNavController(R.id.nav_host_melviria_fragment)
        assertEquals(R.id.brokenSoundsFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.broken_bottom_banner_container).visibility)
        fun list() = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(5, list().adapter!!.itemCount)
        fun highlighted(pos: Int) = list().row(pos).findViewById<TextView>(R.id.text_sound).currentTextColor ==
            ContextCompat.getColor(app, R.color.melviria_item_selected_text_color)
        assertTrue(highlighted(0))

        // Tapping row 2 moves the highlight and plays melviria_3.
        list().row(2).performClick()
        assertTrue(highlighted(2) && !highlighted(0))
        assertEquals(R.raw.melviria_3, players.single().sourceResId)
        // its player is released when the sound ends
        after(100)
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
        // Select shows the saved snackbar and navigates back to home.
        activity.findViewById<View>(R.id.text_select).performClick()
        idle()
        assertEquals(app.getString(R.string.broken_saved_successfully),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertEquals(R.id.brokenHomeFragment, nav.currentDestination!!.id)

        // Reopened, the list highlights the saved sound; the screen service plays it
        activity.findViewById<View>(R.id.text_choose_sounds).performClick()
        idle()
        assertTrue(highlighted(2))
        // A service started with no extra plays the saved sound. players.last is used because
        // earlier players exist.
        Robolectric.buildService(ScreenService::class.java).create().startCommand(0, 1)
        assertEquals(R.raw.melviria_3, players.last().sourceResId)
    }
}
