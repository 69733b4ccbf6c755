package app.sdk

import android.content.Context
import appcontext.AppContext

/**
 * Start-up of the ads kit, run when the application starts: keeps the application context.
 */
object SdkInitializer {
    /**
     * Later calls keep the first context, since AppContext attaches only once.
     */
    fun initialize(context: Context) {
        AppContext.init(context)
    }
}
