/*
 * Drives the lie detector screen under Robolectric through its touch, timer and tap paths, and
 * checks what the user sees and which ad calls reach the host. Each test calls open first: it
 * starts the screen from a host activity and then builds the activity from the intent the host
 * recorded, so view, lotties and result only work after open. Time moves on through after, and
 * touches go straight to the scan view as synthetic motion events.
 */
package com.norlebex

import ads.HostActivity
import ads.after
import ads.host
import ads.idle
import ads.startAds
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import appsetup.ComponentProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uk.co.peldaria.prank.hairclipper.PrankApp

@RunWith(RobolectricTestRunner::class)
class LieDetectorTest {
    /**
     * Receives the start call and records every ad call made on it in calls, as strings such as
     * "native".
     */
    private lateinit var host: HostActivity
    /**
     * Kept so that a test can recreate the same screen later, as on rotation.
     */
    private lateinit var controller: ActivityController<LieDetectorMainActivity>
    private lateinit var screen: LieDetectorMainActivity

    @Before
    fun setUp() {
        // Runs before every test, so each open finds the ad layer already started.
        startAds(RuntimeEnvironment.getApplication())
        // Lottie reads its assets on a pool thread; here on the test's own
        LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
    }

    /** Opens the screen as MainActivity does. */
    private fun open() {
        host = host()
        // start only sends an intent through the host; no screen exists until the next line builds
        // one from that intent.
        LieDetectorMainActivity.start(host, LieDetectorConfiguration(host, PrankApp.CONFIGS_NORLEBEX, host, PrankApp.NATIVE_CONFIGS_NORLEBEX))
        // nextStartedActivity hands over the intent the host launched, so the screen gets the
        // extras the configuration put there; setup runs create, start and resume.
        controller = Robolectric.buildActivity(LieDetectorMainActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        screen = controller.get()
        // Lets posted work, such as the native ad request, run before the test asserts.
        idle()
    }

    private fun <T : View> view(id: Int): T = screen.findViewById(id)
    /**
     * A getter, so it reads the views of whichever screen is current, even after open or recreate
     * has replaced it.
     */
    private val lotties get() = listOf(R.id.scan_view, R.id.heart_view, R.id.line_view).map { view<LottieAnimationView>(it) }
    private val result get() = view<TextView>(R.id.text_result)

    /**
     * Each call builds a new event at the current uptime at point (10, 10) inside the view; only
     * the action differs, so DOWN starts a hold and UP ends it.
     */
    private fun touch(action: Int) =
        view<View>(R.id.scan_view).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, 10f, 0))

    /**
     * Presses and holds for the full 3 s countdown, so the result is showing when this returns;
     * the finger is never lifted.
     */
    private fun scan() {
        touch(MotionEvent.ACTION_DOWN)
        after(3000)
    }

    /**
     * Two drawables loaded from the same resource share one constant state, so assertSame on it
     * tells which resource a view shows.
     */
    private fun drawable(id: Int): Drawable.ConstantState? = ContextCompat.getDrawable(screen, id)!!.constantState

    @Test
    fun showsTheNativeAdAndTheBackImageCloses() {
        open()
        // Opening asks only for the native ad; the interstitial comes later.
        assertEquals(listOf("native"), host.calls)
        view<View>(R.id.image_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun holdingTheScanViewPlaysTheAnimationsAndCountsDown() {
        open()
        assertEquals(View.GONE, result.visibility)
        touch(MotionEvent.ACTION_DOWN)
        assertTrue(lotties.all { it.isAnimating })
        // At 2900 ms into the hold the result is still hidden, and 100 ms more shows it, so the
        // countdown ends at exactly 3000 ms.
        after(2900)
        assertEquals(View.GONE, result.visibility)
        after(100)
        assertEquals(View.VISIBLE, result.visibility)
        assertTrue(lotties.none { it.isAnimating })
    }

    @Test
    fun liftingEarlyResetsTheAnimationsAndTheCountdown() {
        open()
        touch(MotionEvent.ACTION_DOWN)
        after(1000)
        touch(MotionEvent.ACTION_UP)
        // Lifting must both stop the animations and rewind them to frame 0, not just pause them.
        assertTrue(lotties.none { it.isAnimating || it.progress != 0f })
        // Well past the 3 s mark no result appears, so the lift cancelled the countdown rather
        // than delaying it.
        after(5000)
        assertEquals(View.GONE, result.visibility)
        // A new press starts the full 3 s again
        scan()
        assertEquals(View.VISIBLE, result.visibility)
    }

    @Test
    fun theResultShowsAndBlinksByTheRemoteFlag() {
        open()
        scan()
        // With the remote flag at its default the answer is "not true"; the heart view is removed
        // while the scan view only goes invisible and keeps its space.
        assertEquals(screen.getString(R.string.lie_not_true), result.text)
        assertEquals(View.GONE, view<View>(R.id.heart_view).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.scan_view).visibility)
        assertSame(drawable(R.drawable.lie_lie_view), result.background.constantState)
        // The background alternates every 250 ms between the lie drawable and the no-data
        // drawable.
        after(250)
        assertSame(drawable(R.drawable.lie_truth_view_nodata), result.background.constantState)
        after(250)
        assertSame(drawable(R.drawable.lie_lie_view), result.background.constantState)

        // Turns the flag on through the Remote Config defaults; the screen is reopened so the new
        // one reads it.
        Firebase.remoteConfig.setDefaultsAsync(ComponentProvider.create() + ("lie_true_enabled" to true))
        open()
        scan()
        assertEquals(screen.getString(R.string.lie_true), result.text)
        assertSame(drawable(R.drawable.lie_truth_view), result.background.constantState)

        // The next test's result blinks alone, with no earlier result's colour in between
        view<View>(R.id.image_main).performClick()
        after(100)
        scan()
        // Twenty steps of 50 ms cover 1 s of blinking, and at no step may the lie drawable appear.
        repeat(20) {
            after(50)
            assertNotSame(drawable(R.drawable.lie_lie_view), result.background.constantState)
        }
    }

    @Test
    fun tappingTheMainImageAfterAResultPassesTheInterstitialAndResets() {
        open()
        // With no result yet, a tap on the main image requests no interstitial.
        view<View>(R.id.image_main).performClick()
        assertEquals(listOf("native"), host.calls)
        scan()
        view<View>(R.id.image_main).performClick()
        idle()
        // After a result the tap goes through the interstitial, recorded as "ad norlebex", and the
        // screen resets: result hidden, scan view back and the main image showing the scan
        // drawable again.
        assertEquals(listOf("native", "ad norlebex"), host.calls)
        assertEquals(View.GONE, result.visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.scan_view).visibility)
        assertSame(drawable(R.drawable.lie_scan), view<ImageView>(R.id.image_main).drawable.constantState)
        // Scanning works again
        scan()
        assertEquals(View.VISIBLE, result.visibility)

        // Recreated, as on rotation, the screen keeps the result and a tap still starts a new test
        screen = controller.recreate().get()
        idle()
        assertEquals(View.VISIBLE, result.visibility)
        view<View>(R.id.image_main).performClick()
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.scan_view).visibility)
    }
}
