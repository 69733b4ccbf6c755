package rateprefs

import android.app.Activity
import android.content.Context
import java.util.UUID

/**
 * What the rate dialog keeps: the user's rating, how often it started, counters by key and a
 * user id.
 */
class RatePreferences private constructor(context: Context, private val minRate: Float) {
    private val prefs = context.getSharedPreferences("rate_prefs", Context.MODE_PRIVATE)

    /**
     * Never null: a missing id is made and stored once, and later calls return that stored id.
     */
    fun userId(): String? = prefs.getString(KEY_USER, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_USER, it).apply() }

    /**
     * shouldShow compares this with minRate; until a rating is saved it reads as 0.
     */
    fun saveRate(rate: Float) = prefs.edit().putFloat(KEY_RATE, rate).apply()

    /**
     * Counts from 0, because getInt gives 0 for an unset key.
     */
    fun countLaunch() = setInt(KEY_LAUNCHES, getInt(KEY_LAUNCHES) + 1)

    /**
     * True once the saved rating reached the store minimum: BaseRateDialog then asks no more.
     */
    fun shouldShow() = prefs.getFloat(KEY_RATE, 0f) >= minRate

    fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getInt(key: String) = prefs.getInt(key, 0)

    companion object {
        private const val KEY_USER = "user_id"
        private const val KEY_RATE = "rate"
        private const val KEY_LAUNCHES = "launches"

        // The only way to build one, since the constructor is private.
        fun create(activity: Activity, minRate: Float) = RatePreferences(activity, minRate)
    }
}
