package notification

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.annotation.DrawableRes
import app.notify.NotificationPrefs

/**
 * Shows the notification built by [NotificationBuilder] once, using the
 * configured drawable resources.
 */
class NotificationLauncher(app: Application) {
    private var app: Application = app
    private val prefs : NotificationPrefs = NotificationPrefs(app.applicationContext)

    @DrawableRes private var backgroundResId = 0
    @DrawableRes private var frameResId = 0
    private var durationMs: Int = 0

    /**
     * Builder-style setters. Both resource ids stay 0 until they are set.
     */
    fun withBackgroundRes(@DrawableRes resId: Int): NotificationLauncher {
        this.backgroundResId = resId
        return this
    }

    fun withFrameRes(@DrawableRes resId: Int): NotificationLauncher {
        this.frameResId = resId
        return this
    }


    /**
     * Shows at most once. The flag is stored before the notification is built, so a build that
     * fails is not retried.
     */
    fun show() {
        // Only fires while the first-open flag is not yet set.
        if (prefs.isAppOpenedFirstTime()) return

        prefs.setAppOpenedFirstTime(true)

        NotificationBuilder(
            context = app.applicationContext,
            backgroundResId = this.backgroundResId,
            frameResId = this.frameResId
        ).show(durationMs)
    }

    companion object{
        /**
         * Invokes [listener] when [activity] was started from a notification tap,
         * as flagged by the `byClickKey` intent extra.
         */
        fun handleNotificationClick(activity: Activity, listener: NotificationBuilder.ClickListener) {
            // A missing extra reads as false, so ordinary launches never call the listener.
            val byClick = activity.intent.getBooleanExtra("byClickKey", false)
            Log.d("RemoteNotification_", "setRemoteNotificationClickListener: byNotifClick : $byClick")
            if (byClick) {
                listener.onClick()
            }
        }
    }

}
