package intentutils

import android.content.Intent

/**
 * A custom intent is one that did not come in as the launcher's MAIN action (the launcher and
 * the notifications, static shortcuts included, all start the app with MAIN).
 */
object CustomIntentChecker {
    fun isCustomIntent(intent: Intent): Boolean = intent.action != Intent.ACTION_MAIN
}
