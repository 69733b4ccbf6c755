/*
 * Writes messages to logcat under one tag, as error or debug.
 */
package app.horn

import android.util.Log

private const val logTag = "carHornApp"

fun logMessage(message: String, isError: Boolean = false) {
    if (isError) Log.e(logTag, message) else Log.d(logTag, message)
}
