/*
 * Robolectric tests of the two notifications the app posts at start. The periodic one, id 1, is
 * shown when the daily alarm's broadcast reaches AlarmReceiver. The ongoing static one, id 2, has
 * shortcuts that open the launcher with a menu id. The alarm and notification shadows read the
 * state that app start left, so each test begins from it. Taps are checked through opened, which
 * requires the intent to resolve to HostActivity and then builds that activity. This shows that
 * the click handlers call their listener only for intents the notifications themselves carry.
 */
package notification

import ads.HostActivity
import ads.idle
import ads.startAds
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.ViewGroup
import android.widget.FrameLayout
import app.notify.NotificationPrefs as FirstOpenPrefs
import appsetup.StaticNotificationItems
import com.dalrevio.remote.AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import uk.co.peldaria.prank.hairclipper.PrankApp
import uk.co.peldaria.prank.hairclipper.R
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)
    private val alarms = shadowOf(alarmManager)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun launcher() {
        // The launcher activity is whichever the manifest names: HostActivity here
        val component = ComponentName(app, HostActivity::class.java)
        // Registering the component with a MAIN/LAUNCHER filter lets the package manager resolve
        // launcher intents to HostActivity, and opened depends on that resolution.
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun opened(intent: Intent): HostActivity {
        assertEquals(HostActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    /**
     * Unwraps the next scheduled alarm's PendingIntent into the Intent it was created with. It
     * fails through !! when no alarm is set.
     */
    private fun alarmIntent() = shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent

    private fun periodic(): Notification? = notifications.getNotification(1)

    private fun static(): Notification? = notifications.getNotification(2)

    @Test
    fun dailyAlarmShowsTheNotificationWhoseTapOpensTheLauncherByClick() {
        // The app start scheduled it: first now, then daily at this hour
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val intent = alarmIntent()
        assertEquals(app.packageName + ".remote_notif", intent.action)
        assertEquals(AlarmReceiver::class.java.name, intent.component!!.className)
        assertEquals(R.drawable.ic_notification_small, intent.getIntExtra("small_icon_key", 0))
        assertEquals(R.drawable.ic_periodic_notification, intent.getIntExtra("large_icon_key", 0))
        // The -1 default makes a missing extra fail instead of matching hour 0.
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), intent.getIntExtra("notif_hour", -1))

        // Robolectric does not fire scheduled alarms, so the test sends the alarm's intent itself
        // and idles before reading notification 1.
        app.sendBroadcast(intent)
        idle()
        val notification = periodic()!!
        assertEquals(R.drawable.ic_notification_small, notification.smallIcon.resId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertTrue(tap.getBooleanExtra("byClickKey", false))
        var clicks = 0
        NotificationLauncher.handleNotificationClick(opened(tap), object : NotificationBuilder.ClickListener {
            override fun onClick() {
                clicks++
            }
        })
        // The plain Intent carries no click flag, so this listener must not run. A total of 1
        // rather than 11 shows that only the tap intent calls onClick.
        NotificationLauncher.handleNotificationClick(opened(Intent()), object : NotificationBuilder.ClickListener {
            override fun onClick() {
                clicks += 10
            }
        })
        assertEquals(1, clicks)
    }

    @Test
    fun alarmIsSetOnFirstOpenAndAfterBootAndShowsOnlyWithRemoteFlagAndAds() {
        // The intent is captured before every scheduled alarm is cancelled, so it can be replayed
        // below.
        val intent = alarmIntent()
        alarms.scheduledAlarms.forEach { alarmManager.cancel(it.operation) }
        // The first open is already used up, so show is expected to schedule nothing.
        NotificationLauncher(app).show()
        assertNull(alarms.peekNextScheduledAlarm())

        // After boot: again, at the hour the boot intent gives (none: 0), and on the next open too
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        idle()
        assertEquals(0, alarmIntent().getIntExtra("notif_hour", -1))
        assertEquals(0, Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }
            .get(Calendar.HOUR_OF_DAY))
        assertFalse(FirstOpenPrefs(app).isAppOpenedFirstTime())
        assertNull(periodic())

        // Another app's action shows nothing; with ads off nothing either
        AlarmReceiver().onReceive(app, Intent(intent).setAction("other.remote_notif"))
        assertNull(periodic())
        // commit writes synchronously, so startAds reads ads as off. After that, even the app's
        // own action posts nothing.
        app.getSharedPreferences("premium_ads_enabled", Context.MODE_PRIVATE).edit().putBoolean("ads_enabled", false).commit()
        startAds(app)
        AlarmReceiver().onReceive(app, intent)
        assertNull(periodic())
    }

    @Test
    fun staticShortcutsOpenTheLauncherWithTheirMenuIdAndCanBeTurnedOffAndOn() {
        val notification = static()!!
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val items = StaticNotificationItems.create(app)
        // Applying the RemoteViews into a FrameLayout parent inflates real views whose click
        // intents can be fired.
        val row = notification.contentView.apply(app, FrameLayout(app))
        val shortcuts = row.findViewById<ViewGroup>(R.id.static_notif_items)
        assertEquals(items.size, shortcuts.childCount)
        shortcuts.getChildAt(2).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(items[2].menuId, open.getIntExtra(PrankApp.STATIC_MENU_KEY, -1))
        var clicks = 0
        val listener = object : NotificationPrefs.StaticClickListener {
            override fun onClick() {
                clicks++
            }
        }
        NotificationPrefs.setClickListener(opened(open), listener)
        // Only the shortcut's intent, which carries a menu id, calls the listener. The plain
        // Intent leaves clicks at 1.
        NotificationPrefs.setClickListener(opened(Intent()), listener)
        assertEquals(1, clicks)
        // Beside the shortcuts: the app with no prank
        assertEquals(-1, shadowOf(notification.contentIntent).savedIntent.getIntExtra(PrankApp.STATIC_MENU_KEY, 0))

        NotificationPrefs.setNotificationsEnabled(app, false)
        assertFalse(NotificationPrefs.areNotificationsEnabled(app))
        assertNull(static())
        // Rerunning onCreate, as on a restart, must respect the stored off setting and not repost
        // the notification.
        app.onCreate()
        assertNull(static())
        NotificationPrefs.setNotificationsEnabled(app, true)
        assertNotNull(static())
    }
}
