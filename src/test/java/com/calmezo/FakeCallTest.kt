/*
 * Integration tests for the fake call feature. FakeMainActivity is launched as the host launches
 * it, loads callers from StubServer, and is driven through view clicks. The tests cover the tab
 * pager, the call sheet, the info popups, the timer alarm and service, the voice and video call
 * screens, and the add-caller form. settle runs pending main-thread work after each step, and
 * waitFor polls for asynchronous results such as network lists and saves. setUp clears the
 * AddedCallerDatabase singleton so each test opens its own database, and TestMediaProvider serves
 * picked files from the cache folder.
 */
package com.calmezo

import adconfig.NativeAdConfig
import ads.HostActivity
import ads.after
import ads.host
import ads.startAds
import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calmezo.activity.FakeMainActivity
import com.calmezo.fragment.VideoCallScreenFragment
import com.calmezo.fragment.VoiceCallScreenFragment
import com.calmezo.model.FakeCallerModel
import com.calmezo.room.AddedCallerDatabase
import com.calmezo.receiver.FakeCallTimerReceiver
import com.calmezo.service.TimerService
import com.calmezo.viewmodel.CallerCallback
import com.calmezo.viewmodel.FakeBaseCallerViewModel
import common.PrefsHelper
import common.ResourceStatus
import config.FakeCallConfiguration
import java.io.ByteArrayInputStream
import java.io.File
import java.util.TimeZone
import network.ApiClient
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Callback
import retrofit2.Response
import testsupport.StubServer

/** A gallery: serves images of the cache folder under their names. */
class TestMediaProvider : ContentProvider() {
    /**
     * Any query returns one row whose display name is the uri's last segment; the add-caller test
     * later finds face.png saved under that name.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    /**
     * Opens the cacheDir file named by the uri's last segment, read-only. A missing file makes
     * ParcelFileDescriptor.open throw FileNotFoundException.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * The provider does not support writing: inserts return null, and deletes and updates change
     * no rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class FakeCallTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp, after startAds has run.
     */
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        startAds(app)
        StubServer.ensureStarted()
        // This test's database, opened before screens left over from earlier tests can run
        AddedCallerDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Creates this test's database instance before any activity runs.
        AddedCallerDatabase.getInstance(app)
        host = host()
    }

    /** Started as MainActivity starts it, with the keys PrankApp gives the fake call screen. */
    private fun launch(): FakeMainActivity {
        val keys = adconfig.AdConfig(
            "inters_fake_call_screen_enabled", "top_banner_fake_call_screen_enabled", "bottom_bottom_fake_call_screen_enabled"
        )
        FakeMainActivity.start(host, FakeCallConfiguration(host, keys, host, NativeAdConfig("native_fake_call_screen_enabled")))
        // start only queues the intent on the host; the overload below builds the activity from
        // that intent.
        return launch(shadowOf(host).nextStartedActivity)
    }

    private fun launch(intent: Intent) =
        Robolectric.buildActivity(FakeMainActivity::class.java, intent).setup().get().also { settle() }

    private fun settle() = after(50)

    /**
     * Runs up to 200 rounds of settle, compare and a 20 ms sleep, which is at least 4000 ms of
     * sleeping. A final assertEquals then reports any remaining mismatch.
     */
    private fun <T> waitFor(expected: T, actual: () -> T) {
        repeat(200) {
            settle()
            if (actual() == expected) return
            Thread.sleep(20)
        }
        assertEquals(expected, actual())
    }

    /**
     * The current screen is the NavHostFragment's primary navigation fragment.
     */
    private fun FakeMainActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.nav_fake_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which equals the
     * position under default ids.
     */
    private fun FakeMainActivity.page(position: Int) =
        screen().childFragmentManager.findFragmentByTag("f$position")!!.requireView()

    private fun FakeMainActivity.list(position: Int) = page(position).findViewById<RecyclerView>(R.id.fake_recycler_view)

    /**
     * Reads only attached children, so it lists the rows the RecyclerView has laid out.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_first_name_caller).text.toString() }

    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { settle() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the first man and returns the call sheet that opens. */
    private fun FakeMainActivity.openSheet(): View {
        // The men list loads from the server, so the test waits for its first row before tapping
        // it.
        waitFor(true) { names(list(0)).isNotEmpty() }
        list(0).getChildAt(0).performClick()
        settle()
        return supportFragmentManager.findFragmentByTag("fake_bottom_tag")!!.requireView()
    }

    /**
     * Takes the latest alert dialog and, if asked, ticks its check box. It then presses "got it"
     * and returns the info view, which was looked up before the dialog closed.
     */
    private fun gotIt(check: Boolean = false): TextView {
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        if (check) popup.findViewById<View>(R.id.popup_check_box).performClick()
        val info = popup.findViewById<TextView>(R.id.text_info)
        popup.findViewById<View>(R.id.text_got_it).performClick()
        settle()
        return info
    }

    @Test
    fun tabsPassTheInterstitialSwitchPageAndRetitle() {
        val activity = launch()
        // Launching requests the top banner and then the bottom banner.
        assertEquals(listOf("top", "bottom"), host.calls)
        val main = activity.screen().requireView()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        val banner = activity.findViewById<View>(R.id.fake_layout_banner_container)

        // New contact runs the interstitial and then a native ad, moves the pager to page 2,
        // retitles the bar and hides the banner container.
        main.click(R.id.text_new_contact)
        assertEquals(listOf("top", "bottom", "ad fake_call", "native"), host.calls)
        assertEquals(2, pager.currentItem)
        assertEquals(app.getString(R.string.fake_add_new_contact), activity.supportActionBar!!.title)
        assertEquals(View.GONE, banner.visibility)

        // Woman selects page 1, sets the video call title and shows the banner again.
        main.click(R.id.text_woman)
        assertEquals(1, pager.currentItem)
        assertEquals(app.getString(R.string.fake_video_call), activity.supportActionBar!!.title)
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun listsShowTheServersCallersOfTheirGender() {
        val activity = launch()
        // The server's men are John and Peter, and the progress spinner hides once they load.
        waitFor(listOf("John", "Peter")) { names(activity.list(0)) }
        assertEquals(View.GONE, activity.page(0).findViewById<View>(R.id.progress_circular).visibility)
        activity.screen().requireView().click(R.id.text_woman)
        waitFor(listOf("Anna", "Lucy")) { names(activity.list(1)) }
    }

    @Test
    fun anHttpErrorFromTheServerEndsTheLoadingWithAnError() {
        // Drives CallerCallback directly with a 503 response. The first getContentIfNotHandled
        // call must then yield a resource with ERROR status.
        val viewModel = FakeBaseCallerViewModel()
        val call = ApiClient.getApiService().getAllFakeCallers("male")
        val callback: Callback<List<FakeCallerModel>> = CallerCallback(viewModel)
        callback.onResponse(call, Response.error(503, ResponseBody.create(null, "")))
        settle()
        assertEquals(ResourceStatus.ERROR, viewModel.callerList.value!!.getContentIfNotHandled()!!.status)
    }

    @Test
    fun aVersionOneDatabaseFromAnEarlierInstallIsRebuiltRatherThanFailing() {
        // Writes a version 1 database with the table, as an earlier install would have left it,
        // before getInstance opens it. Version 2 afterwards shows it was rebuilt.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("added_caller_database").apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE added_called_table (id INTEGER PRIMARY KEY)")
            version = 1
            close()
        }
        assertEquals(2, AddedCallerDatabase.getInstance(app).openHelper.writableDatabase.version)
    }

    @Test
    fun sheetKeepsTheDelayInRangeAndACallNowRingsUntilAcceptedOrDeclined() {
        val zone = TimeZone.getDefault()
        // A half-hour zone: the counter still starts at 00:00
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val activity = launch()
            val sheet = activity.openSheet()
            assertEquals("ad fake_call", host.calls.last())
            assertEquals("John Carter", sheet.text(R.id.text_name_caller))
            // Minus at 0 shows "now". 61 pluses stop at "60", and 60 minuses return to 0, so the
            // delay stays within 0 to 60.
            sheet.click(R.id.btn_minus)
            assertEquals(app.getString(R.string.fake_now), sheet.text(R.id.text_sec))
            repeat(61) { sheet.click(R.id.btn_plus) }
            assertEquals("60", sheet.text(R.id.text_sec))
            repeat(60) { sheet.click(R.id.btn_minus) }

            sheet.click(R.id.voice_call)
            // With a delay of 0, the popup text is fake_popup_text formatted with "0".
            assertEquals(app.getString(R.string.fake_popup_text, "0"), gotIt().text.toString())
            val voice = (activity.screen() as VoiceCallScreenFragment).requireView()
            assertEquals("John\nCarter", voice.text(R.id.text_caller_name))
            // Before the call is answered, the counter line shows the messenger text.
            assertEquals(app.getString(R.string.fake_is_calling_from_messenger), voice.text(R.id.text_counter))

            // Accepting hides the accept button and starts the counter at 00:00; after 2000 ms it
            // reads 00:02.
            voice.click(R.id.image_accept)
            assertEquals(View.GONE, voice.findViewById<View>(R.id.image_accept).visibility)
            assertEquals("00:00", voice.text(R.id.text_counter))
            after(2000)
            assertEquals("00:02", voice.text(R.id.text_counter))

            // Declining leaves the voice call screen.
            voice.click(R.id.image_decline)
            assertTrue(activity.screen() !is VoiceCallScreenFragment)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aDelayedCallSetsAnExactAlarmThatOpensTheCallScreenThroughTheTimerService() {
        val activity = launch()
        val sheet = activity.openSheet()
        // Five pluses set a 5-second delay. Ticking the popup's box saves that the popup should
        // not show again, and the activity finishes.
        repeat(5) { sheet.click(R.id.btn_plus) }
        sheet.click(R.id.voice_call)
        gotIt(check = true)
        assertFalse(PrefsHelper.isPopupVisible())
        assertTrue(activity.isFinishing)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Exactly one scheduled alarm targets FakeCallTimerReceiver. It must fire about 5000 ms
        // from now, give or take 1000 ms.
        val alarm = alarms.scheduledAlarms.single {
            shadowOf(it.operation).savedIntent.component?.className == FakeCallTimerReceiver::class.java.name
        }
        assertEquals(5000.0, (alarm.triggerAtTime - System.currentTimeMillis()).toDouble(), 1000.0)
        alarms.fireAlarm(alarm)
        settle()

        // Firing the alarm leads to a TimerService start whose extra names the voice call to open.
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals("fake_open_voice_call", serviceIntent.getStringExtra("fake_start_timer_activity"))
        // Built from the queued intent, since service starts are only recorded. Its foreground
        // notification shows the waiting text.
        val service = Robolectric.buildService(TimerService::class.java, serviceIntent).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification.smallIcon)
        assertEquals(app.getString(R.string.fake_waiting_for_fake_call), shadowOf(notification).contentText)

        // The next started activity opens straight on the voice screen for John Carter.
        val call = launch(shadowOf(app).nextStartedActivity)
        val voice = (call.screen() as VoiceCallScreenFragment).requireView()
        assertEquals("John\nCarter", voice.text(R.id.text_caller_name))
    }

    @Test
    fun videoCallNeedsAFrontCameraThenShowsThePreviewAndLoopsTheCallersVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = launch()
        activity.openSheet().click(R.id.video_call)
        // The camera permission is granted, but without a front camera a toast appears instead of
        // the call.
        assertEquals(app.getString(R.string.fake_no_front_camera), ShadowToast.getTextOfLatestToast())

        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        activity.openSheet().click(R.id.video_call)
        gotIt()
        val video = (activity.screen() as VideoCallScreenFragment).requireView()
        // Accepting shows the camera preview, starts the counter and plays the caller's video from
        // the stub server.
        video.click(R.id.image_accept)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.camera_container).visibility)
        assertEquals("00:00", video.text(R.id.text_counter))
        val player = shadowOf(video.findViewById<VideoView>(R.id.video_view))
        assertEquals("http://127.0.0.1:8089/media/caller.mp4", player.videoURIString)

        // Declining uses the second decline button on the video screen.
        video.click(R.id.image_decline_2)
        assertTrue(activity.screen() !is VideoCallScreenFragment)
    }

    @Test
    fun addCallerValidatesInOrderStoresTheCallerAndListsItUnderItsGender() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The provider is set up under authority test.media. face.png is a 3-byte file in the
        // cache, and clip.mp4 is served by the registered input stream supplier.
        Robolectric.setupContentProvider(TestMediaProvider::class.java, "test.media")
        File(app.cacheDir, "face.png").writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://test.media/clip.mp4")) { ByteArrayInputStream(byteArrayOf(4, 5, 6)) }
        val activity = launch()
        activity.screen().requireView().click(R.id.text_new_contact)
        val form = activity.page(2)
        // Presses the picker button, takes the queued request and answers it with RESULT_OK and a
        // test.media uri.
        fun pick(button: Int, file: String) {
            form.click(button)
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.media/$file")))
        }
        // Presses save again on each round until the latest toast shows the expected message.
        fun saveShows(message: Int) = waitFor(app.getString(message)) {
            form.click(R.id.btn_save)
            ShadowToast.getTextOfLatestToast()
        }
        fun enter(field: Int, text: String) = form.findViewById<EditText>(field).setText(text)

        // Validation goes in this order: image, video, gender, name, number. "An" and "12345" are
        // rejected; "Ann Lee" and "123456" are accepted.
        saveShows(R.string.fake_profile_image_is_invalid)
        pick(R.id.btn_add_profile, "face.png")
        saveShows(R.string.fake_video_is_invalid)
        pick(R.id.btn_add_video, "clip.mp4")
        saveShows(R.string.fake_gender_is_invalid)
        form.click(R.id.radioFemale)
        enter(R.id.nameTextField, "An")
        saveShows(R.string.fake_name_is_invalid)
        enter(R.id.nameTextField, "Ann Lee")
        enter(R.id.numberTextField, "12345")
        saveShows(R.string.fake_number_is_invalid)
        enter(R.id.numberTextField, "123456")
        saveShows(R.string.fake_added_successfully)
        // A successful save clears the form, keeps the image in filesDir under its display name
        // and stores the video as an .mp4 file.
        assertEquals("", form.text(R.id.nameTextField))
        assertTrue(File(app.filesDir, "face.png").exists())
        assertTrue(app.filesDir.list()!!.any { it.endsWith(".mp4") })

        activity.screen().requireView().click(R.id.text_woman)
        // The added caller appears in the women's list, first, ahead of the server's Anna and
        // Lucy.
        waitFor(listOf("Ann", "Anna", "Lucy")) { names(activity.list(1)) }
    }
}
