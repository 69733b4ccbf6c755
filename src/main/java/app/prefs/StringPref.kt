/*
 * A property delegate stores a nullable String under a fixed key in the PreferenceStore's
 * SharedPreferences; an absent key reads as null, and assigning null removes the key.
 */
package app.prefs

import androidx.core.content.edit
import delegates.PreferenceValue
import preferences.PreferenceStore
import kotlin.reflect.KProperty

@Suppress("FunctionName")
class StringPref(private val key: String) : PreferenceValue<String?> {

    override fun getKey(): String = key

    override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): String? {
        return if (thisRef.preferences.contains(key)) {
            thisRef.preferences.getString(key, null)
        } else {
            null
        }
    }
    override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: String?) {
        // Removing rather than storing null keeps contains false, so the getter reads null again.
        if (value == null) {
            thisRef.preferences.edit {
                remove(key)
            }
        } else {
            thisRef.preferences.edit {
                putString(key, value)
            }
        }
    }
}
