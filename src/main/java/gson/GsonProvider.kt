package gson

import com.google.gson.Gson
import host.ConverterHost

/**
 * Single Gson instance shared across the library.
 */
internal val gson = Gson()

// Per-host Gson map; getValue falls back to [gson] for hosts without an entry.
internal val gsonCache: MutableMap<ConverterHost, Gson> = mutableMapOf<ConverterHost, Gson>().withDefault { gson }
