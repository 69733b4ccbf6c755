package app.prefs

import delegates.PreferenceValueProvider
import preferences.PreferenceStore
import kotlin.reflect.KProperty

/**
 * Preferences delegate provider that creates [IntPref] instances for [Int] values, and saves to shared preferences
 */
@Suppress("FunctionName")
class IntPrefProvider(private val key: String?) : PreferenceValueProvider<Int?> {
    /**
     * Falls back to the property name as key; renaming the property loses access to previously
     * saved data.
     */
    override fun provideDelegate(thisRef: PreferenceStore, property: KProperty<*>): IntPref {
        return IntPref(key ?: property.name)
    }
}
