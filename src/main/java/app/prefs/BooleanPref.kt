/*
 * A property delegate stores a nullable Boolean under a fixed key in the PreferenceStore's
 * SharedPreferences; an absent key reads as null, and assigning null removes the key.
 */
package app.prefs

import androidx.core.content.edit
import delegates.PreferenceValue
import preferences.PreferenceStore
import kotlin.reflect.KProperty

@Suppress("FunctionName")
class BooleanPref(private val key: String) : PreferenceValue<Boolean?> {

    override fun getKey() = key

    override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): Boolean? {
        return if (!thisRef.preferences.contains(key)) {
            null
        } else {
            // The false default is never returned, because contains was checked first.
            thisRef.preferences.getBoolean(key, false)
        }
    }

    override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: Boolean?) {
        if (value == null) {
            thisRef.preferences.edit {
                remove(key)
            }
        } else {
            thisRef.preferences.edit {
                putBoolean(key, value)
            }
        }
    }
}
