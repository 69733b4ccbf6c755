/*
 * Runs as a foreground service that posts a low-importance notification and then opens
 * FakeMainActivity in a new task, passing on the fake_start_timer_activity extra it was started
 * with. All the work happens in onStartCommand, and binding returns no binder.
 */
package com.calmezo.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.calmezo.R
import com.calmezo.activity.FakeMainActivity

class TimerService: Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as a sticky service gets when the system restarts it, returns early, so
        // no notification is posted and no activity is opened.
        intent ?: return START_STICKY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel id must match the id given to the builder below, or on API 26 and later
            // the notification has no channel to post to.
            val channel = NotificationChannel("com.calmezo.id", "com.calmezo.name", NotificationManager.IMPORTANCE_LOW).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val notification: Notification = NotificationCompat.Builder(this, "com.calmezo.id").setSmallIcon(R.drawable.ic_notification_small).setContentTitle(getString(R.string.fake_fake_call)).setContentText(getString(R.string.fake_waiting_for_fake_call)).build()
        // The fixed id 3 means each start replaces the same notification instead of adding
        // another.
        startForeground(3, notification)
        // If the extra is missing, toString() turns the null into the text "null", and that text
        // is passed on.
        val startTimerActivity = intent.getStringExtra("fake_start_timer_activity").toString()
        val mIntent = Intent(this, FakeMainActivity::class.java)
        // A service has no task of its own, so the activity needs NEW_TASK to start.
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mIntent.putExtra("fake_start_timer_activity", startTimerActivity)
        startActivity(mIntent)
        return START_STICKY
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
