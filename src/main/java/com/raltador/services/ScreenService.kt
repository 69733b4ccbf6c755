package com.raltador.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import com.raltador.BugsMainActivity
import com.raltador.R
import com.raltador.view.BugWebView

/**
 * Shows the bugs in a window over other apps, in the foreground. Its notification opens
 * BugsMainActivity, which stops it.
 */
class ScreenService : Service() {
    private var bugsView: BugWebView? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.bugs_notification_title), NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val openApp = PendingIntent.getActivity(this, 0, Intent(this, BugsMainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.bugs_notif)
            .setContentTitle(getString(R.string.bugs_notification_title))
            .setContentText(getString(R.string.bugs_notification_text))
            .setContentIntent(openApp)
            .build()
        startForeground(NOTIFICATION_ID, notification)

        if (bugsView == null) {
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            }
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                type,
                // The bugs don't take the touches or keys of the app below.
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT
            )
            bugsView = BugWebView(this, null).also {
                getSystemService(WindowManager::class.java).addView(it, params)
                it.showBugs()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        bugsView?.let {
            getSystemService(WindowManager::class.java).removeView(it)
            it.destroy()
        }
        bugsView = null
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL_ID = "com.raltador.bugs"
        const val NOTIFICATION_ID = 4
    }
}
