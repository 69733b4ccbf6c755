package host

import preferences.PreferenceStore

/**
 * The store that converted values are kept in: any [PreferenceStore].
 */
typealias ConverterHost = PreferenceStore
