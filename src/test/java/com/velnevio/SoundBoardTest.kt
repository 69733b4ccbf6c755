/*
 * Tests the sound board screens, which load their lists of sounds from a server, for car horns and
 * the other categories. launch starts SoundPlayerMainActivity through the host with a
 * CarHornConfigure, whose own default category stays in place when null is given, and returns the
 * controller unstarted so a test can step through the lifecycle itself; open runs setup on it.
 * Loading and downloading run off the main thread, so waitFor polls a condition while moving the
 * clock on, within 10 s of real time. Played sounds are cached as files under
 * filesDir/soundplayer, and the player is read from the list fragment's private mp field.
 */
package com.velnevio

import adconfig.NativeAdConfig
import ads.HostActivity
import ads.after
import ads.host
import ads.startAds
import android.content.ContextWrapper
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import api.ApiProvider
import com.airbnb.lottie.LottieAnimationView
import com.velnevio.CarHornConfigure.SoundCategory
import downloader.Downloader
import listeners.DownloadError
import listeners.DownloadResultListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import testsupport.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SoundBoardTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        startAds(app)
        StubServer.ensureStarted()
        // Sounds long enough to outlast the row animation, which runs the clock on by 1.3 s
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // One host per test: launch starts the screen through it and the tests read its calls.
        host = host()
    }

    /** Started as MainActivity starts the sound boards, with the category its menu entry picks. */
    private fun launch(category: SoundCategory?): ActivityController<SoundPlayerMainActivity> {
        val config = CarHornConfigure(
            host,
            adconfig.AdConfig("inters_carhorn_enabled", "top_banner_carhorn_enabled", "bottom_bottom_carhorn_enabled"),
            host,
            NativeAdConfig("native_car_horn_enabled"),
        ).apply { if (category != null) this.category = category }
        SoundPlayerMainActivity.start(host, config)
        // Not yet created: the caller decides how far to drive the lifecycle.
        return Robolectric.buildActivity(SoundPlayerMainActivity::class.java, shadowOf(host).nextStartedActivity)
    }

    private fun open(category: SoundCategory?) = launch(category).setup().get()

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Real time bounds the wait, since the network work runs on real threads that the emulated
        // clock does not drive.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Sleeping gives the background threads real time, and after(20) then runs whatever
            // they posted to the main looper.
            Thread.sleep(20)
            after(20)
        }
    }

    private fun SoundPlayerMainActivity.list(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_carhorn_main)!!
            .childFragmentManager.fragments.single()

    private fun SoundPlayerMainActivity.rows(count: Int): List<View> {
        val recycler = findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for both the adapter count and the laid-out children, since rows can only be
        // fetched once they are bound.
        waitFor("$count rows") { recycler.adapter!!.itemCount == count && recycler.childCount == count }
        assertEquals(View.GONE, findViewById<View>(R.id.loading).visibility)
        return (0 until count).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun SoundPlayerMainActivity.player() = shadowOf(
        BaseListFragment::class.java.getDeclaredField("mp").apply { isAccessible = true }.get(list()) as MediaPlayer
    )

    /**
     * Empty when the cache folder does not exist yet.
     */
    private fun SoundPlayerMainActivity.cached() = File(filesDir, "soundplayer").listFiles().orEmpty().toList()

    @Test
    fun carHornListShowsEachHornWithItsNameNumberAndAnimation() {
        val activity = open(null)
        // With no category given, the car horn list opens.
        assertTrue(activity.list() is com.velnevio.carhorn.CarHornListFragment)
        val rows = activity.rows(3)
        assertEquals(listOf("Air Horn", "Truck Horn", "Classic Horn"), rows.map { it.text(R.id.text_sound) })
        assertEquals(listOf("1", "2", "3"), rows.map { it.text(R.id.counter) })
        waitFor("the horn animation") { rows.all { it.findViewById<View>(R.id.counter).visibility == View.VISIBLE } }
        assertTrue(rows[0].findViewById<LottieAnimationView>(R.id.lottie).composition != null)
        assertTrue("native" in host.calls)
    }

    @Test
    fun doorBellListShowsNumberedRows() {
        val rows = open(SoundCategory.DOOR_BELL_SOUNDS).rows(2)
        assertEquals(listOf("1", "2"), rows.map { it.text(R.id.text_sound) })
    }

    @Test
    fun fartListShowsNumberedRows() {
        val rows = open(SoundCategory.FART_SOUNDS).rows(2)
        assertEquals(listOf("1", "2"), rows.map { it.text(R.id.text_sound) })
    }

    @Test
    fun relaxingListShowsImageAndNameAndPlaysTheAudioNotTheImage() {
        val activity = open(SoundCategory.RELAXING_SOUNDS)
        val rows = activity.rows(2)
        assertEquals(listOf("Rain", "Ocean"), rows.map { it.text(R.id.text_sound) })
        waitFor("the row images") { rows.all { it.findViewById<ImageView>(R.id.img).drawable != null } }

        rows[1].performClick()
        // Tapping a row downloads its sound before it plays, so the test polls the player's state.
        waitFor("playback") { activity.player().state == State.STARTED }
        // The cached file name ends with the audio's name, so the audio was fetched, not the
        // image.
        assertTrue(activity.cached().single().name.endsWith("__relaxing_2.wav"))
    }

    @Test
    fun failedLoadShowsNoDataFound() {
        // Only create runs before the server is changed, so the load made in the later lifecycle
        // steps uses the unreachable address.
        val controller = launch(null).create()
        // The server setting points at a port where nothing listens
        val down = object : ContextWrapper(app) {
            override fun getResources(): Resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getString(id: Int) = "http://127.0.0.1:9/"
            }
        }
        // The wrapper answers every string lookup with the dead address, so whichever string
        // ApiProvider reads as its server gets it.
        ApiProvider.initialize(down)
        val activity = controller.start().postCreate(null).resume().visible().get()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.chorn_no_data_found), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)
        // The failed load leaves an empty adapter and hides the loading view.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun tapPassesTheInterstitialDownloadsOnceThenPlaysFromTheCache() {
        val activity = open(null)
        val row = activity.rows(3)[0]
        row.performClick()
        // The tap requests one interstitial before the download starts.
        assertEquals(1, host.calls.count { it == "ad car_horn" })
        waitFor("playback") { activity.player().state == State.STARTED }
        val file = activity.cached().single()
        assertTrue(file.name.endsWith("__carhorn_1.wav"))
        // The cached file has the same length as the stub file, so the whole body was written.
        assertEquals(File("stubs/data/media/carhorn_1.wav").length(), file.length())
        // The player reads from the cached file's path.
        assertEquals(DataSource.toDataSource(file.absolutePath), activity.player().dataSource)
        // The row's horn animation has played
        assertTrue(row.findViewById<LottieAnimationView>(R.id.lottie).progress > 0f)

        // The cached file plays at once, on the tap itself: no download in between
        row.performClick()
        // The second tap requests its own interstitial.
        assertEquals(2, host.calls.count { it == "ad car_horn" })
        // Already preparing right after the tap, with no waiting, so the sound came from the
        // cache.
        assertEquals(State.PREPARING, activity.player().state)
        // No second file was written.
        assertEquals(listOf(file), activity.cached())
    }

    @Test
    fun failedDownloadReportsOnTheMainThreadAndLeavesNoFile() {
        val folder = File(app.filesDir, "soundplayer")
        var error: DownloadError? = null
        // Calls the Downloader directly with a file the assertions below expect to fail with a
        // 404.
        Downloader.download("http://127.0.0.1:8089/media/missing.wav", folder.path, "missing.wav")
            .build().start(object : DownloadResultListener {
                override fun onDownloadComplete() = throw AssertionError("completed")

                override fun onError(e: DownloadError?) {
                    // The error callback must run on the main looper.
                    assertTrue(Looper.myLooper() == Looper.getMainLooper())
                    // A null error becomes a non-null one, so waitFor still ends.
                    error = e ?: DownloadError("null")
                }
            })
        waitFor("the error") { error != null }
        assertTrue(error.toString().contains("404"))
        assertFalse(File(folder, "missing.wav").exists())
        // Neither the named file nor any partial file is left in the folder.
        assertEquals(emptyList<String>(), folder.list().orEmpty().toList())
    }
}
