package gson

import converter.Converter
import gsonconverter.GsonConverter
import host.ConverterHost
import java.lang.reflect.Type

/**
 * Creates a Gson-backed [Converter] for [key] and values of [type].
 */
fun <T : Any> ConverterHost.toConverter(key: String?, type: Type): Converter<T> =
    GsonConverter(key, type)
