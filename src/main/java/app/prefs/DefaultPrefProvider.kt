/*
 * Wraps a provider of nullable preference delegates: provideDelegate gets the inner delegate for
 * the property once and returns one that shares its key, writes straight through, and reads back
 * default whenever the inner value is null.
 */
package app.prefs

import delegates.PreferenceValue
import delegates.PreferenceValueProvider
import preferences.PreferenceStore
import kotlin.reflect.KProperty

/**
 * Wraps a nullable preference so that reading it gives [default] while nothing is stored.
 */
class DefaultPrefProvider<T : Any>(
    private val provider: PreferenceValueProvider<T?>,
    private val default: T
) : PreferenceValueProvider<T> {
    override fun provideDelegate(thisRef: PreferenceStore, property: KProperty<*>): PreferenceValue<T> {
        val pref = provider.provideDelegate(thisRef, property)
        return object : PreferenceValue<T> {
            override fun getKey() = pref.getKey()

            // The default is only substituted on reads; it is never stored.
            override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): T =
                pref.getValue(thisRef, property) ?: default

            override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: T) =
                pref.setValue(thisRef, property, value)
        }
    }
}
