package notification

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import appsetup.StaticNotificationItems
import uk.co.peldaria.prank.hairclipper.PrankApp
import uk.co.peldaria.prank.hairclipper.R

/**
 * The static notification: an ongoing row of shortcuts to the pranks. Each opens the launcher
 * activity with [PrankApp.STATIC_MENU_KEY] set to its prank's menu id. Settings turns it off and on.
 */
object NotificationPrefs {
    private const val PREFS = "static_notif_prefs"
    private const val KEY_ENABLED = "static_notif_enabled"
    private const val CHANNEL_ID = "static_notification"
    private const val NOTIFICATION_ID = 2

    /**
     * The last notification built in this process, posted again when it is turned back on.
     */
    private var last: Builder? = null

    interface StaticClickListener {
        fun onClick()
    }

    class Builder(context: Context) {
        private val context = context.applicationContext
        private var smallIcon = 0
        private var items = emptyList<StaticNotificationItems.Item>()
        private var icon = 0
        private var menuId = -1

        /**
         * [icon] starts the row; a tap on it or beside the shortcuts opens the launcher activity
         * with [menuId] (-1: no prank).
         */
        fun setIcons(
            @DrawableRes smallIcon: Int,
            items: List<StaticNotificationItems.Item>,
            @DrawableRes icon: Int,
            menuId: Int
        ) = apply {
            this.smallIcon = smallIcon
            this.items = items
            this.icon = icon
            this.menuId = menuId
        }

        /**
         * Posts the notification unless it is turned off.
         */
        fun build() {
            last = this
            if (!areNotificationsEnabled(context)) return
            val row = RemoteViews(context.packageName, R.layout.static_notification)
            row.setImageViewResource(R.id.image_custom_notif, icon)
            row.setOnClickPendingIntent(R.id.image_custom_notif, open(menuId))
            items.forEach { item ->
                val shortcut = RemoteViews(context.packageName, R.layout.static_notification_item)
                shortcut.setImageViewResource(R.id.image_static_notif, item.icon)
                shortcut.setTextViewText(R.id.text_static_notif, item.title)
                shortcut.setOnClickPendingIntent(R.id.static_notif_item, open(item.menuId))
                row.addView(R.id.static_notif_items, shortcut)
            }
            val notification = NotificationCompat.Builder(context, NotificationBuilder.channel(context, CHANNEL_ID, R.string.static_notif_channel, NotificationManager.IMPORTANCE_LOW))
                .setSmallIcon(smallIcon)
                .setCustomContentView(row)
                .setContentIntent(open(menuId))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build()
            NotificationBuilder.manager(context).notify(NOTIFICATION_ID, notification)
        }

        private fun open(menuId: Int): PendingIntent {
            val intent = NotificationBuilder.launchIntent(context).putExtra(PrankApp.STATIC_MENU_KEY, menuId)
            return PendingIntent.getActivity(context, menuId, intent, NotificationBuilder.FLAGS)
        }
    }

    fun areNotificationsEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true)

    fun setNotificationsEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply()
        if (enabled) last?.build() else NotificationBuilder.manager(context).cancel(NOTIFICATION_ID)
    }

    /**
     * Tells [listener] when [activity] was opened from the static notification.
     */
    fun setClickListener(activity: Activity, listener: StaticClickListener) {
        if (activity.intent.hasExtra(PrankApp.STATIC_MENU_KEY)) listener.onClick()
    }
}
