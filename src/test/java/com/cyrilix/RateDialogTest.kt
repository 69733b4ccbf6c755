/*
 * Tests RateDialog on a HostActivity. Stars are set with arrow keys, and the tests press rate-now
 * or maybe-later, or use the counted variant shown from home screens. An AdListener records each
 * (progress, rewarded) report in order, so each test can check what the dialog reported and when.
 */
package com.cyrilix

import ads.HostActivity
import ads.host
import ads.idle
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import listener.AdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.prank.hairclipper.R

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    private val app = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<Pair<Float, Boolean>>()
    private val listener = object : AdListener {
        override fun onAdFinished(progress: Float, rewarded: Boolean) {
            results += progress to rewarded
        }
    }

    /**
     * Idles first, then returns the view of the last RateDialog fragment, or null when none is
     * shown.
     */
    private fun shown(activity: HostActivity): View? {
        idle()
        return activity.supportFragmentManager.fragments.lastOrNull { it is RateDialog }?.view
    }

    private fun rate(view: View, stars: Int): TextView {
        val bar = view.findViewById<RatingBar>(R.id.rateBar)
        // Arrow keys move the stars as a user does
        repeat(stars) { bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        return view.findViewById(R.id.btnRateNow)
    }

    @Test
    fun fourStarsOrMoreOpenTheStorePageAndReportOnReturn() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        // No store app here: the market link fails and the web page opens
        shadowOf(app).checkActivities(true)
        // This web intent is the only one registered to resolve, so opening it succeeds.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        RateDialog().setRateListener(listener).show(activity, true)
        val view = shown(activity)!!
        // Rate-now stays disabled until stars are chosen; five stars enable it and change its
        // label.
        assertFalse(view.findViewById<View>(R.id.btnRateNow).isEnabled)
        val rateNow = rate(view, 5)
        assertTrue(rateNow.isEnabled)
        assertEquals(app.getString(R.string.r_rate_now2), rateNow.text)
        rateNow.performClick()
        // The store page opens and the dialog closes, but nothing is reported until the activity
        // pauses and resumes. Then it reports 5 with rewarded true.
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
        assertNull(shown(activity))
        assertEquals(emptyList<Pair<Float, Boolean>>(), results)
        controller.pause().resume()
        assertEquals(listOf(5f to true), results)
    }

    @Test
    fun belowFourThanksAndMaybeLaterReportWithoutTheStore() {
        val activity = host()
        RateDialog().setRateListener(listener).show(activity, true)
        // Three stars show the thanks toast and report (3, false). Maybe-later then reports (-1,
        // false) and opens nothing.
        rate(shown(activity)!!, 3).performClick()
        assertEquals(app.getString(R.string.thanks_for_your_evaluation), ShadowToast.getTextOfLatestToast())
        RateDialog().setRateListener(listener).show(activity, true)
        shown(activity)!!.findViewById<View>(R.id.btnMaybeLater).performClick()
        assertNull(shown(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(3f to false, -1f to false), results)
    }

    @Test
    fun homeScreensShowItEveryFourthTapUntilRatedForTheStore() {
        val activity = host()
        fun tap(): View? {
            // With these arguments, the first three taps show nothing and each reports (-1,
            // false); the fourth tap shows the dialog.
            RateDialog().setRateListener(listener).show(activity, "home_rate", 2, 4)
            return shown(activity)
        }
        repeat(3) { assertNull(tap()) }
        assertEquals(List(3) { -1f to false }, results)
        // After a four-star rating, the next four taps show nothing and each reports (-1, false).
        rate(tap()!!, 4).performClick()
        assertNull(shown(activity))
        results.clear()
        repeat(4) { assertNull(tap()) }
        assertEquals(List(4) { -1f to false }, results)
    }
}
