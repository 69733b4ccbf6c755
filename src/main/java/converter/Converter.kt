package converter

import host.ConverterHost
import kotlin.properties.ReadOnlyProperty

/**
 * A value stored in a [ConverterHost] in a converted form; null when nothing is stored.
 */
interface Converter<T : Any> : ReadOnlyProperty<ConverterHost, T?>
