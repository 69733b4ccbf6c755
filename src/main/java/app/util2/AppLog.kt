/*
 * Writes messages to the Android log under one tag; both AppLog methods forward to log at debug
 * level.
 */
package app.util2

import android.util.Log

private const val TAG: String = "hairApp"

fun log(message: String, isError: Boolean = false) {
    if(isError) {
        Log.e(TAG, message)
    } else {
        Log.d(TAG, message)
    }
}

object AppLog {
    fun log(message: String) = app.util2.log(message)

    fun logWithDefault(message: String) = app.util2.log(message)
}
