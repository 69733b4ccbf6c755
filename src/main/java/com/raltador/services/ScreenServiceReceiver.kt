package com.raltador.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** Starts ScreenService when the alarm set by scheduleRestart goes off. */
class ScreenServiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context there is nothing to start, so the broadcast is ignored.
        context ?: return
        // Started as a foreground service because the alarm can fire while the app is in the
        // background.
        ContextCompat.startForegroundService(context, Intent(context, ScreenService::class.java))
    }

    companion object {
        /** Sets the alarm that starts the bugs on the screen after delay milliseconds. */
        fun scheduleRestart(context: Context?, delay: Int) {
            context ?: return
            // Same request code and intent each time, so a new schedule replaces the pending alarm
            // instead of adding one.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, ScreenServiceReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Wall-clock time that wakes the device; delay 5000 means about five seconds, and set
            // may fire later.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent)
        }
    }
}
