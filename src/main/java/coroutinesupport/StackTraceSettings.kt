package coroutinesupport

/**
 * Stack traces of flow aborts are recorded when the system property kotlinx.coroutines.debug is on.
 */
object StackTraceSettings {
    @JvmStatic
    fun isEnabled(): Boolean = System.getProperty("kotlinx.coroutines.debug") == "on"
}
