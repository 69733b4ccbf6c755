/*
 * A property delegate stores a nullable Int under a fixed key in the PreferenceStore's
 * SharedPreferences; an absent key reads as null, and assigning null removes the key.
 */
package app.prefs

import androidx.core.content.edit
import delegates.PreferenceValue
import preferences.PreferenceStore
import kotlin.reflect.KProperty

@Suppress("FunctionName")
class IntPref(private val key: String) : PreferenceValue<Int?> {

    override fun getKey() = key

    override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): Int? {
        return if (!thisRef.preferences.contains(key)) {
            null
        } else {
            // The 0 default is never returned, because contains was checked first.
            thisRef.preferences.getInt(key, 0)
        }
    }

    override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: Int?) {
        if (value == null) {
            thisRef.preferences.edit {
                remove(key)
            }
        } else {
            thisRef.preferences.edit {
                putInt(key, value)
            }
        }
    }
}
