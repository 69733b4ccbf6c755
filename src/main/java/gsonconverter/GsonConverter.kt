package gsonconverter

import converter.Converter
import gson.gsonCache
import host.ConverterHost
import java.lang.reflect.Type
import kotlin.reflect.KProperty

/**
 * Reads a value of [type] stored as JSON under [key], or under the property's name when [key] is
 * null, with the host's Gson.
 */
class GsonConverter<T : Any>(private val key: String?, private val type: Type) : Converter<T> {
    override fun getValue(thisRef: ConverterHost, property: KProperty<*>): T? {
        val json = thisRef.preferences.getString(key ?: property.name, null) ?: return null
        return gsonCache.getValue(thisRef).fromJson(json, type)
    }
}
