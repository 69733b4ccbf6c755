package preferences

import android.content.Context
import android.content.SharedPreferences
import host.ConverterHost

/**
 * A store on the app's default shared preferences file; subclasses declare their values as
 * delegated properties.
 */
open class SimplePreferenceStore(context: Context) : ConverterHost {
    /**
     * Same file name and mode as the framework's default shared preferences, so both read the same
     * values.
     */
    override val preferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
}
