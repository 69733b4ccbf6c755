/*
 * Checks what application start leaves behind: remote-config defaults, an enabled notification
 * flag, the app context, a scheduled alarm and static notification id 2. It then restarts the app
 * with Adjust offline and in debuggable mode, to see one native revenue event reach both the FA
 * log and Adjust's log.
 */
package uk.co.peldaria.prank.hairclipper

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import app.ads4.PremiumAdsConfig
import app.ads4.RemoteConfigFetcher
import appcontext.AppContext
import appsetup.ComponentProvider
import com.adjust.sdk.Adjust
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils2.logged

@RunWith(RobolectricTestRunner::class)
class PrankAppTest {
    @Test
    fun startSetsUpRemoteConfigNotificationsAndAdjustAndRevenueReachesBothTrackers() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates the manifest's application class, so this confirms that PrankApp's
        // startup already ran.
        assertTrue(app is PrankApp)
        assertEquals(ComponentProvider.create(), RemoteConfigFetcher.getDefaults())
        assertTrue(PremiumAdsConfig.getInstance(app).getBoolean("notif_enabled"))
        assertNotNull(AppContext.context)
        assertNotNull(shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2))

        // Adjust starts from the string resources: debuggable (sandbox, which logs), offline
        Adjust.getDefaultInstance().teardown()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        Adjust.setOfflineMode(true)
        app.onCreate()
        PrankApp.trackNativeRevenue(12, 0.12)

        assertEquals(listOf("cpm_5", "cpm_10"), logged("FA", "cpm_5", "cpm_10", "cpm_100"))
        // Adjust logs asynchronously, so the test polls every 100 ms for up to 20 s until both
        // tokens appear before asserting.
        val deadline = System.currentTimeMillis() + 20_000
        while (logged("Adjust", "'lc2a4r'", "'txjtun'").size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
        }
        // The third token must still be absent after the wait.
        assertEquals(listOf("'lc2a4r'", "'txjtun'"), logged("Adjust", "'lc2a4r'", "'txjtun'", "'71gdul'"))
        assertEquals(listOf("abcdefghijkl"), logged("Adjust", "abcdefghijkl"))
    }
}
