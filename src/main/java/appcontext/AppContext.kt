package appcontext

import android.content.Context
import android.content.ContextWrapper

/**
 * The application context, for code that has none at hand; itself a Context. It is set once, when
 * the application starts (SdkInitializer).
 */
object AppContext : ContextWrapper(null) {
    val context: Context
        get() = baseContext

    fun init(context: Context) {
        // attachBaseContext throws if a base is already set, so only the first init attaches.
        if (baseContext == null) attachBaseContext(context.applicationContext)
    }
}
