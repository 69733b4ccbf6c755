/*
 * Reacts to two broadcasts. The app's own remote_notif action shows an alert when the remote
 * notif_enabled flag and ads are both on. Boot completion reschedules the notification hour and
 * clears the first-open flag. Icons come from intent extras, falling back to the app icon for the
 * small one and 0 for the large one.
 */
package com.dalrevio.remote

import app.ads4.PremiumAdsConfig
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import notification.NotificationBuilder
import app.notify.NotificationPrefs

class AlarmReceiver : BroadcastReceiver() {

    private fun getAppIcon(context: Context): Int {
        val packageManager = context.packageManager
        val applicationInfo =
            packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // The application's icon resource id, used when the intent carries no small_icon_key.
        return applicationInfo.icon
    }

    override fun onReceive(context: Context, intent: Intent?) {

        var smallIcon = getAppIcon(context)

        if (intent != null) {
            smallIcon = intent.getIntExtra("small_icon_key", smallIcon)
        }
        val largeIcon = intent?.getIntExtra("large_icon_key", 0) ?: 0


        Log.d("RemoteNotification_", "onReceive: smallIcon : $smallIcon")
        val builder = NotificationBuilder(
            context,
            smallIcon,
            largeIcon,
        )

        val action = intent?.action
        // Package-scoped action; for package a.b it is a.b.remote_notif.
        val actionNotification: String = context.packageName + ".remote_notif"

        val adsConfig = PremiumAdsConfig.getInstance(context)
        val enabled = adsConfig.getBoolean("notif_enabled") && adsConfig.isAdsEnabled
        Log.d("RemoteNotification_", "onReceive: notification enabled : $enabled")

        val prefs =
            NotificationPrefs(context)

        val alertNotification = action == actionNotification
        if (alertNotification && enabled) {
            Log.d("RemoteNotification_", "onReceive: alert now!")
            builder.showAlert()
        }

        if (action == Intent.ACTION_BOOT_COMPLETED) {
            // A non-null action implies a non-null intent, so this assertion cannot fail here. A
            // missing notif_hour schedules hour 0.
            val notifHour = intent!!.getIntExtra("notif_hour", 0)
            builder.scheduleHour(notifHour)
            prefs.setAppOpenedFirstTime(false)
        }

    }


}
