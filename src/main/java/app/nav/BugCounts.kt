/*
 * Saves a count for each item in private shared preferences, under "BUG_COUNTS" plus the item
 * name, kept between 0 and 20. increment and decrement both start from getCount, so an unsaved
 * item with ordinal 0 starts at 3, and decrementing it stores 2.
 */
package app.nav

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.raltador.model.Items

/**
 * Stores per-item bug counts in shared preferences.
 */
class BugCounts private constructor(context: Context) {

    private var prefs: SharedPreferences = context.getSharedPreferences("BUGS_pref", Context.MODE_PRIVATE)
    private val keyPrefix = "BUG_COUNTS"

    companion object Factory {
        fun create(context: Context) = BugCounts(context)
    }

    fun increment(item: Items) {
        val updated = getCount(item) + 1
        // A count already at 20 stays at 20.
        val current = if (updated > 20) 20 else updated
        prefs.edit { putInt(keyPrefix + item.name, current) }
    }

    fun decrement(item: Items) {
        val updated = getCount(item) - 1
        val current = if (updated < 0) 0 else updated
        prefs.edit { putInt(keyPrefix + item.name, current) }
    }

    fun getCount(item: Items): Int {
        // The first item starts with three.
        val initial = if (item.ordinal == 0) 3 else 0
        return prefs.getInt(keyPrefix + item.name, initial)
    }
}
