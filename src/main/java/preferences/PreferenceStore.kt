package preferences

import android.content.SharedPreferences

/**
 * A holder of shared preferences: the property delegates in app.prefs and gson read and write
 * through it.
 */
interface PreferenceStore {
    val preferences: SharedPreferences
}
