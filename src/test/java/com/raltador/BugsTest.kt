/*
 * Checks the bugs screen under Robolectric: the per-type counters on its list, the three ways to
 * show the bugs (preview page, camera and overlay) and the service that draws them over other
 * apps. open starts BugsMainActivity from a host activity and builds it from the recorded intent;
 * the helpers then read views, the current navigation destination, list rows and the shadow alarm
 * manager. The bugs reach the page as JavaScript that the web view runs once its page has
 * finished, so bugsShown fires that event before reading the script. Wallpaper and start schedule
 * ScreenServiceReceiver through AlarmManager, and the service puts a BugWebView into the window
 * manager.
 */
package com.raltador

import ads.HostActivity
import ads.host
import ads.idle
import ads.startAds
import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.raltador.services.ScreenService
import com.raltador.services.ScreenServiceReceiver
import com.raltador.view.BugWebView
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import uk.co.peldaria.prank.hairclipper.PrankApp

@RunWith(RobolectricTestRunner::class)
class BugsTest {
    /**
     * The same application object backs the alarm, service and permission shadows used by every
     * helper.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: HostActivity
    private lateinit var screen: BugsMainActivity

    @Before
    fun setUp() = startAds(app)

    /** Opens the screen as MainActivity does. */
    private fun open() {
        host = host()
        BugsMainActivity.start(host, BugsConfiguration(host, PrankApp.CONFIGS_BUGS, host, PrankApp.NATIVE_CONFIGS_BUGS))
        screen = Robolectric.buildActivity(BugsMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
    }

    private fun <T : View> view(id: Int): T = screen.findViewById(id)
    /**
     * Idles after the click so that navigation and ad calls posted by the click have run before
     * the caller asserts.
     */
    private fun click(id: Int) = view<View>(id).performClick().also { idle() }
    /**
     * Null while the nav controller has no destination; otherwise the id of the fragment on
     * screen.
     */
    private val destination get() = screen.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id
    /**
     * Only finds rows the RecyclerView has laid out; the !! fails the test for a row that is not
     * bound.
     */
    private fun row(index: Int) = view<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(index)!!.itemView
    private fun count(index: Int) = row(index).findViewById<TextView>(R.id.count).text.toString()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /**
     * Null both when no alarm targets ScreenServiceReceiver and when more than one does.
     */
    private fun bugsAlarm() = alarms.scheduledAlarms.singleOrNull {
        shadowOf(it.operation).savedIntent.component?.className == ScreenServiceReceiver::class.java.name
    }
    /**
     * nextStoppedService takes the recorded stop off the queue, so each call sees only stops made
     * since the last call.
     */
    private fun stoppedService() = shadowOf(app).nextStoppedService?.component?.className

    /** The page has loaded: the bugs shown are the last script the web view ran. */
    private fun bugsShown(webView: BugWebView): String? {
        // Robolectric never loads the page, so onPageFinished is fired by hand with the last URL;
        // the client then runs its script.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        return shadowOf(webView).lastEvaluatedJavascript
    }

    @Test
    fun mainScreenKeepsACountPerBugTypeWithinItsBounds() {
        open()
        assertEquals(listOf("native"), host.calls)
        assertEquals(View.VISIBLE, view<View>(R.id.native_xl_container).visibility)
        // Opening the screen stops any running ScreenService.
        assertEquals(ScreenService::class.java.name, stoppedService())
        assertEquals(6, view<RecyclerView>(R.id.list).adapter!!.itemCount)
        assertEquals("Ant", row(0).findViewById<TextView>(R.id.name).text.toString())
        // Ants start at 3 and the second type at 0.
        assertEquals(listOf("3", "0"), listOf(count(0), count(1)))
        // 3 plus 18 clicks would make 21, yet the count shows 20, so 20 is the upper bound.
        repeat(18) { row(0).findViewById<View>(R.id.add).performClick() }
        idle()
        assertEquals("20", count(0))
        // Adding past 20 and removing below 0 are both ignored.
        row(0).findViewById<View>(R.id.add).performClick()
        row(1).findViewById<View>(R.id.minus).performClick()
        idle()
        assertEquals(listOf("20", "0"), listOf(count(0), count(1)))
    }

    @Test
    fun previewPassesTheInterstitialAndShowsTheBugsAfterTheChosenDelay() {
        open()
        // Chooses the 5 s delay before opening the preview.
        view<View>(R.id.radio_5).performClick()
        row(1).findViewById<View>(R.id.add).performClick()
        click(R.id.preview)
        assertEquals(listOf("native", "ad bugs"), host.calls)
        assertEquals(R.id.bugsPreviewFragment, destination)
        assertEquals(View.GONE, view<View>(R.id.native_xl_container).visibility)
        // The delay reaches the page in milliseconds; both kinds with bugs are added
        val webView = view<BugWebView>(R.id.bugsWebView)
        // Before the page has finished, no script has run.
        assertNull(shadowOf(webView).lastEvaluatedJavascript)
        // Only the last script is kept, so this is the butterfly call; the 5 s choice reaches the
        // page as 5000.
        assertEquals("addnew({type: 'butterfly', count: 1, delay: 5000});", bugsShown(webView))
        // Up returns to the main screen, and from there leaves
        screen.onSupportNavigateUp()
        assertEquals(R.id.bugsMainFragment, destination)
        screen.onSupportNavigateUp()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cameraAsksForTheCameraAndShowsTheBugsOverItsPreview() {
        open()
        // Granted beforehand, so the camera screen opens without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.camera)
        assertEquals(listOf("native", "ad bugs"), host.calls)
        assertEquals(R.id.bugsCameraFragment, destination)
        assertNotNull(view<View>(R.id.preview))
        // With no delay chosen, the last script carries delay 0 and the ants' count of 3.
        assertEquals("addnew({type: 'ant', count: 3, delay: 0});", bugsShown(view(R.id.bugsWebView)))
    }

    @Test
    fun wallpaperAsksForTheOverlayAndSchedulesTheScreenServiceAfterTheDelay() {
        open()
        // Chooses the 10 s delay.
        view<View>(R.id.radio_10).performClick()
        click(R.id.wallpaper)
        assertEquals(listOf("native", "ad bugs"), host.calls)
        // Not allowed yet: the settings screen opens and nothing is scheduled
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        assertNull(bugsAlarm())

        ShadowSettings.setCanDrawOverlays(true)
        val before = System.currentTimeMillis()
        // Delivers the settings result as though the user came back having allowed overlays; the
        // screen then checks again and schedules the alarm.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idle()
        val alarm = bugsAlarm()!!
        // The trigger must be 10 s after some moment between before and now, allowing for the time
        // the result handling took: with before at T the window runs from T + 10000 to now +
        // 10000.
        assertTrue(alarm.triggerAtTime in before + 10_000..System.currentTimeMillis() + 10_000)
        assertEquals(View.VISIBLE, view<View>(R.id.stop).visibility)

        // Firing the alarm runs the receiver, which starts ScreenService.
        alarms.fireAlarm(alarm)
        idle()
        assertEquals(ScreenService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun startAndStopRunTheServiceAndACountChangeStopsIt() {
        open()
        ShadowSettings.setCanDrawOverlays(true)
        // Clears the stop recorded by open, so the later checks see only stops that this test
        // causes.
        stoppedService()
        click(R.id.start)
        assertNotNull(bugsAlarm())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(view<View>(R.id.start).visibility, view<View>(R.id.stop).visibility))
        click(R.id.stop)
        assertEquals(ScreenService::class.java.name, stoppedService())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(view<View>(R.id.start).visibility, view<View>(R.id.stop).visibility))

        click(R.id.start)
        // Changing a count while the service is scheduled stops it and brings the start button
        // back.
        row(2).findViewById<View>(R.id.add).performClick()
        idle()
        assertEquals(ScreenService::class.java.name, stoppedService())
        assertEquals(View.VISIBLE, view<View>(R.id.start).visibility)
    }

    @Test
    fun screenServiceShowsTheBugsOverOtherAppsInTheForeground() {
        ShadowSettings.setCanDrawOverlays(true)
        // Builds the service apart from any activity: create, then one start command with id 1.
        val controller = Robolectric.buildService(ScreenService::class.java, Intent(app, ScreenService::class.java)).create().startCommand(0, 1)
        val service = controller.get()
        // The service is in the foreground, and its notification's tap intent opens
        // BugsMainActivity.
        val notification = shadowOf(service).lastForegroundNotification!!
        assertEquals("Bugs on the screen", shadowOf(notification).contentTitle)
        assertEquals(BugsMainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
        // single fails if the service added no overlay or more than one.
        val overlay = windows.views.single() as BugWebView
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (overlay.layoutParams as WindowManager.LayoutParams).type)
        assertEquals("addnew({type: 'ant', count: 3, delay: 0});", bugsShown(overlay))
        // A second start command must not add another overlay.
        controller.startCommand(0, 2)
        assertEquals(1, windows.views.size)

        // Destroying the service removes its overlay from the window manager.
        controller.destroy()
        assertTrue(windows.views.isEmpty())
    }
}
