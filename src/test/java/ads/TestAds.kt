/*
 * Shared helpers for the Robolectric ad tests: a host activity, two main-looper shortcuts and
 * startAds. The host implements the three AdConfig host interfaces by adding a short string per
 * call to calls, and showModuleAd also runs the given action. Tests can therefore check both what
 * a module asked of its host and that its action ran.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import ads.interstitial.InterstitialController
import app.ads4.PremiumAdsConfig
import app.ads4.RemoteConfigFetcher
import appsetup.ComponentProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.prank.hairclipper.R
import java.time.Duration

/**
 * A plain screen that hosts ads the way MainActivity does, and records what a module asks of it.
 */
class HostActivity : AppCompatActivity(), AdConfig.NativeHost, AdConfig.BannerHost, AdConfig.ModuleHost {
    /**
     * Kept in call order; tests compare it with an exact list and clear it between cases.
     */
    val calls = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, since an AppCompatActivity needs an AppCompat theme in place
        // when it is created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun loadNative(activity: Activity, layout: LinearLayout) {
        calls += "native"
    }

    override fun loadTop(activity: Activity, layout: LinearLayout) {
        calls += "top"
    }

    override fun loadBottom(activity: Activity, layout: LinearLayout) {
        calls += "bottom"
    }

    override fun showListNative(activity: Activity, layout: LinearLayout, holderId: Int) {
        calls += "list $holderId"
    }

    override fun showModuleAd(runnable: Runnable?, tag: String?) {
        calls += "ad $tag"
        // Runs the action right after recording it and skips a null one.
        runnable?.run()
    }
}

/**
 * setup drives the activity through create, start and resume, so the host is ready before the test
 * runs.
 */
fun host(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

/**
 * Runs every task already due on the paused main looper without moving its clock.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Moves the looper clock forward by millis and runs each task that falls due.
 */
fun after(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * Starts the ads as PrankApp does, after clearing what an earlier test left in the ad stack's
 * process-wide state.
 */
fun startAds(app: Application) {
    // Both fields are private statics, so reflection clears them: instance goes to null and
    // displayCount to 0.
    PremiumAdsConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    InterstitialController::class.java.getDeclaredField("displayCount").apply { isAccessible = true }.setInt(null, 0)
    // A limit of 99 keeps the session cap out of the way unless a test lowers it.
    InterstitialController.setSessionLimit(99)
    RemoteConfigFetcher(app).initialize(ComponentProvider.create())
}
