package delegates

import preferences.PreferenceStore
import kotlin.properties.ReadWriteProperty

/**
 * A value kept in a [PreferenceStore] under [getKey].
 */
interface PreferenceValue<T> : ReadWriteProperty<PreferenceStore, T> {
    fun getKey(): String
}
