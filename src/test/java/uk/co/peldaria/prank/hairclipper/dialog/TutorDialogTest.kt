/*
 * Drives the two-page tutorial dialog under Robolectric, with a native ad preloaded into
 * PrankApp.tutorNative. It checks the title and indicator dots after swipes and a button click,
 * and checks that the last page holds back the finish while the interstitial is still loading.
 * Once the activity's ShareViewModel reports loading finished, the button must finish the dialog,
 * calling the listener once and removing the fragment.
 */
package uk.co.peldaria.prank.hairclipper.dialog

import ads.admost.NativeAd
import ads.host
import ads.idle
import ads.startAds
import adtype.AdType
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.prank.hairclipper.PrankApp
import uk.co.peldaria.prank.hairclipper.R
import uk.co.peldaria.prank.hairclipper.viewmodel.ShareViewModel

@RunWith(RobolectricTestRunner::class)
class TutorDialogTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun twoPagesBySwipeOrButtonWithTheNativeAdThenStartOnceTheInterstitialLoaded() {
        startAds(app)
        val activity = host()
        // IntroActivity preloads the native ad
        PrankApp.tutorNative = NativeAd.NativeBuilder(activity)
            .withIds("tut_native_enabled", "admost_app_zone_id", "admost_native_250_zone_id")
            .withSize(AdType.NATIVE_XL)
            .withTag("zaltetor_tutorial_native_xl")
            .build()
        var finished = 0
        TutorDialog.show(activity, object : TutorDialog.TutorListener {
            override fun onFinished() {
                finished++
            }
        })
        idle()
        // single throws unless exactly one TutorDialog fragment is attached, and requireView
        // throws if its view was not created, so a show that did not take effect fails here.
        val view = activity.supportFragmentManager.fragments.single { it is TutorDialog }.requireView()
        val next = view.findViewById<View>(R.id.image_next_start)
        val waiting = view.findViewById<View>(R.id.text_next_start)
        fun page() = view.findViewById<TextView>(R.id.tutor_title).text.toString()
        // Robolectric's shadow records the resource id a drawable was loaded from, so the dot
        // state is compared as dot_red or dot_white ids, not by pixels.
        fun dot(id: Int) = shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId
        fun swipe(fromX: Float, toX: Float) {
            val t = SystemClock.uptimeMillis()
            // At the top edge, in the padding: the layout itself takes the touch
            for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
                // The three events share down time t, are 20 ms apart, and move x in equal steps.
                // For swipe(300f, 20f), x goes 300, 160, 20, a right-to-left swipe that turns to
                // the next page, while swipe(20f, 300f) turns back.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, fromX + (toX - fromX) * i / 2, 4f, 0))
            }
        }
        val first = app.getString(R.string.tutorial_title_1)
        val second = app.getString(R.string.tutorial_title_2)

        assertEquals(first, page())
        assertEquals(R.drawable.dot_red, dot(R.id.image_indicator_1))
        assertEquals(R.drawable.dot_white, dot(R.id.image_indicator_2))
        // The native slot must already hold a view while the first page is shown.
        assertTrue(view.findViewById<LinearLayout>(R.id.layout_native).childCount > 0)
        swipe(300f, 20f)
        assertEquals(second, page())
        assertEquals(R.drawable.dot_red, dot(R.id.image_indicator_2))
        // On the last page, before the interstitial has loaded, the next/start image is hidden and
        // the waiting text is shown in its place.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(next.visibility, waiting.visibility))
        swipe(20f, 300f)
        assertEquals(first, page())
        next.performClick()
        assertEquals(second, page())
        // Not yet loaded: a swipe on the last page stays
        swipe(300f, 20f)
        assertEquals(0, finished)

        // The model comes from the same activity-scoped provider, so the test relies on the dialog
        // observing this instance for the change to reach it.
        ViewModelProvider(activity)[ShareViewModel::class.java].tutorIntersLoadingFinished(true)
        idle()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(next.visibility, waiting.visibility))
        next.performClick()
        idle()
        // A count of exactly 1 also shows that the earlier swipe on the last page, made before
        // loading finished, did not leave a finish that fires now.
        assertEquals(1, finished)
        assertTrue(activity.supportFragmentManager.fragments.none { it is TutorDialog })
    }
}
