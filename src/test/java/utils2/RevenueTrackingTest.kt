package utils2

import android.Manifest
import android.content.pm.ApplicationInfo
import app.adjust.AdjustTracker
import com.adjust.sdk.Adjust
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Those of [names] that some message logged under [tag] contains, in the given order.
 */
fun logged(tag: String, vararg names: String) =
    names.filter { name -> ShadowLog.getLogsForTag(tag).any { it.msg.contains(name) } }

@RunWith(RobolectricTestRunner::class)
class RevenueTrackingTest {
    @Test
    fun revenueAboveEachThresholdSendsItsAdjustTokenAndFirebaseEvent() {
        // Adjust starts as PrankApp starts it in a debuggable build (sandbox, which logs what it
        // does), offline: its events are queued, not sent
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        Adjust.setOfflineMode(true)
        AdjustTracker.AdjustConfigBuilder(app)
            .configure("abcdefghijkl", 1, 2, 3, 4, 5, null)
            .start()

        // The keys are given out of order; 12 passes 5 and 10 but not 100.
        AdjustTracker.reportRevenueAbove(12, 0.12, mapOf(100 to "aqmtxk", 5 to "usl9na", 10 to "7mf3sm"))
        RevenueTracker.reportThresholds(12, 0.12, mapOf(5 to "cpm_5", 10 to "cpm_10", 100 to "cpm_100"))

        // logged keeps the order of the names passed to it, so this checks which events were
        // logged, not in what order.
        assertEquals(listOf("cpm_5", "cpm_10"), logged("FA", "cpm_5", "cpm_10", "cpm_100"))
        // Adjust queues events in order on its own thread: one over the threshold would come first
        val deadline = System.currentTimeMillis() + 20_000
        while (logged("Adjust", "'usl9na'", "'7mf3sm'").size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
        }
        assertEquals(listOf("'usl9na'", "'7mf3sm'"), logged("Adjust", "'usl9na'", "'7mf3sm'", "'aqmtxk'"))
    }
}
