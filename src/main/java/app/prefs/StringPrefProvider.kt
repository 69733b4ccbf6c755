/*
 * Creates a StringPref delegate for each property, keyed by the given key or, when that is null,
 * by the property's name.
 */
package app.prefs

import delegates.PreferenceValueProvider
import preferences.PreferenceStore
import kotlin.reflect.KProperty

@Suppress("FunctionName")
class StringPrefProvider(private val key: String?) : PreferenceValueProvider<String?> {
    override fun provideDelegate(thisRef: PreferenceStore, property: KProperty<*>): StringPref {
        return StringPref(key ?: property.name)
    }
}
