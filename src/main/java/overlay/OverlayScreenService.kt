package overlay

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import notification.NotificationBuilder

/**
 * A screen prank's service: lays the image given under imageKey over other apps, in a window that
 * lets touches through, and runs in the foreground with a notification that shows the icons the
 * prank's activity received. The notification opens that activity, which stops the service.
 */
abstract class OverlayScreenService(
    private val imageKey: String,
    @StringRes private val textRes: Int,
    private val activity: Class<out Activity>,
    private val bigIcon: () -> Int?,
    private val smallIcon: () -> Int?,
) : Service() {

    private var overlay: View? = null
    private val windowManager get() = getSystemService(WINDOW_SERVICE) as WindowManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, notification())
        overlay?.let(windowManager::removeView)
        overlay = overlayView(intent)
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        }
        windowManager.addView(overlay, WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT,
        ))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        overlay?.let(windowManager::removeView)
        overlay = null
        super.onDestroy()
    }

    /** The view laid over other apps: by default the image given under imageKey. */
    protected open fun overlayView(intent: Intent?): View = ImageView(this).apply {
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(intent?.getIntExtra(imageKey, 0) ?: 0)
    }

    private fun notification() = NotificationCompat.Builder(
        this, NotificationBuilder.channel(this, packageName + ".screen", textRes, NotificationManager.IMPORTANCE_LOW),
    ).apply {
        setContentTitle(getString(textRes))
        setContentIntent(PendingIntent.getActivity(this@OverlayScreenService, 0,
            Intent(this@OverlayScreenService, activity), PendingIntent.FLAG_IMMUTABLE))
        smallIcon()?.let { setSmallIcon(it) }
        bigIcon()?.let { setLargeIcon(BitmapFactory.decodeResource(resources, it)) }
    }.build()

    private companion object {
        const val NOTIFICATION_ID = 7
    }
}
