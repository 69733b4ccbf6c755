package delegates

import preferences.PreferenceStore
import kotlin.properties.PropertyDelegateProvider

/**
 * Creates the [PreferenceValue] of a property when the property is declared, so the property's
 * name can serve as its key.
 */
interface PreferenceValueProvider<T> : PropertyDelegateProvider<PreferenceStore, PreferenceValue<T>>
