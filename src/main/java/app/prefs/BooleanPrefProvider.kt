package app.prefs

import delegates.PreferenceValueProvider
import preferences.PreferenceStore
import kotlin.reflect.KProperty

/**
 * Preferences delegate provider that creates [BooleanPref] instances for [Boolean] values, and saves to shared preferences
 */
@Suppress("FunctionName")
class BooleanPrefProvider(private val key: String?) : PreferenceValueProvider<Boolean?> {
    /**
     * With no explicit key, the property name becomes the preference key, so renaming the property
     * orphans the stored value.
     */
    override fun provideDelegate(thisRef: PreferenceStore, property: KProperty<*>): BooleanPref {
        return BooleanPref(key ?: property.name)
    }
}
