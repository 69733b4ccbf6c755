package notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.dalrevio.remote.AlarmReceiver
import uk.co.peldaria.prank.hairclipper.R
import java.util.Calendar

/**
 * The periodic notification. [show] and [scheduleHour] set a daily alarm that sends
 * `<package>.remote_notif` to [AlarmReceiver], which calls [showAlert]. [backgroundResId] is the
 * small (status bar) icon, [frameResId] the large icon (0: none).
 */
class NotificationBuilder(
    private val context: Context,
    @DrawableRes private val backgroundResId: Int,
    @DrawableRes private val frameResId: Int,
) {
    interface ClickListener {
        fun onClick()
    }

    /**
     * Posts the notification now; a tap opens the launcher activity with byClickKey true.
     */
    fun showAlert() {
        val open = launchIntent(context).putExtra("byClickKey", true)
        val notification = NotificationCompat.Builder(context, channel(context, CHANNEL_ID, R.string.periodic_notif_channel, NotificationManager.IMPORTANCE_DEFAULT))
            .setSmallIcon(backgroundResId)
            .setContentTitle(context.getString(R.string.periodic_notif_title))
            .setContentText(context.getString(R.string.periodic_notif_text))
            .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open, FLAGS))
            .setAutoCancel(true)
        if (frameResId != 0) notification.setLargeIcon(BitmapFactory.decodeResource(context.resources, frameResId))
        manager(context).notify(NOTIFICATION_ID, notification.build())
    }

    /**
     * The first alarm goes off [delayMs] from now, then one a day at that hour.
     */
    fun show(delayMs: Int) = schedule(Calendar.getInstance().apply { add(Calendar.MILLISECOND, delayMs) })

    /**
     * One alarm a day at [hour] o'clock, the first at its next coming.
     */
    fun scheduleHour(hour: Int) = schedule(Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
    })

    private fun schedule(first: Calendar) {
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction(context.packageName + ".remote_notif")
            .putExtra("small_icon_key", backgroundResId)
            .putExtra("large_icon_key", frameResId)
            .putExtra("notif_hour", first.get(Calendar.HOUR_OF_DAY))
        val alarm = PendingIntent.getBroadcast(context, NOTIFICATION_ID, intent, FLAGS)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .setRepeating(AlarmManager.RTC_WAKEUP, first.timeInMillis, AlarmManager.INTERVAL_DAY, alarm)
    }

    companion object {
        private const val CHANNEL_ID = "periodic_notification"
        private const val NOTIFICATION_ID = 1
        internal const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        /**
         * The launcher activity of this package, whichever it is, found when the intent starts.
         */
        internal fun launchIntent(context: Context): Intent =
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)

        internal fun manager(context: Context) =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /**
         * Creates the channel where channels exist (Android 8 and later) and returns its id.
         */
        internal fun channel(context: Context, id: String, name: Int, importance: Int): String {
            if (Build.VERSION.SDK_INT >= 26) {
                manager(context).createNotificationChannel(NotificationChannel(id, context.getString(name), importance))
            }
            return id
        }
    }
}
