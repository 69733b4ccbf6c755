/*
 * Thin wrappers over android.util.Log that build each tag from a fixed string plus the caller's
 * prefix; with the default empty prefix, only the fixed part remains.
 */
package utils2

import android.util.Log

object AdLogger {

    /**
     * Unlike the other levels, warning has no default and always takes an explicit prefix.
     */
    @JvmStatic
    fun warning(msg: String, prefix: String) {
        Log.w("ZENAPPS_$prefix", msg)
    }

    @JvmStatic
    fun error(msg: String, prefix: String = "") {
        Log.e("ZENAPPS_$prefix", msg)
    }

    @JvmStatic
    fun info(msg: String, prefix: String = "") {
        Log.i("ZENAPPS_$prefix", msg)
    }

    @JvmStatic
    fun verbose(msg: String, prefix: String = "") {
        Log.v("ZENAPPS_$prefix", msg)
    }

    @JvmStatic
    fun debug(msg: String, prefix: String = "") {
        Log.d("ZENAPPS_$prefix", msg)
    }
}
