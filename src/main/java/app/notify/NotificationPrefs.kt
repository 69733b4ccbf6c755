/*
 * Reads and writes two boolean flags in a private SharedPreferences file; both read false until
 * written, and only the first-open flag has a setter.
 */
package app.notify

import android.content.Context
import android.content.SharedPreferences

class NotificationPrefs(private val context: Context) {

    private val prefsName = "notif_pref_tracker"
    private val keyAppOpenedFirstTime = "app_opened_first_time"
    private val keyIsPremium = "notif_is_premium"

    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    companion object {
        fun create(context: Context): NotificationPrefs {
            return NotificationPrefs(context)
        }
    }

    fun isAppOpenedFirstTime(): Boolean = prefs.getBoolean(keyAppOpenedFirstTime, false)

    fun isPremium(): Boolean = prefs.getBoolean(keyIsPremium, false)

    fun setAppOpenedFirstTime(value: Boolean) {
        // apply updates the in-memory values at once and writes to disk in the background.
        prefs.edit().putBoolean(keyAppOpenedFirstTime, value).apply()
    }
}
