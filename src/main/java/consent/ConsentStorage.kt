package consent

import android.content.Context

/**
 * The user's answer to the consent dialog: "true", "false", or "" when none was given.
 */
class ConsentStorage private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("ads_consent", Context.MODE_PRIVATE)

    fun readConsent(): String = prefs.getString(KEY, "") ?: ""

    fun saveConsent(consent: Boolean?) {
        // A null answer is stored as no answer, the same as never asking.
        prefs.edit().putString(KEY, consent?.toString() ?: "").apply()
    }

    companion object {
        private const val KEY = "consent"

        /**
         * Each call makes a new instance; all of them share one preference file.
         */
        fun getInstance(context: Context) = ConsentStorage(context.applicationContext)
    }
}
