package common

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/** The fake call screen's preferences: one file, opened once by initialize. */
object PrefsHelper {
    private const val POPUP_VISIBLE = "fake_popup_visible"
    /**
     * Every other call throws UninitializedPropertyAccessException until initialize has run.
     */
    private lateinit var preferences: SharedPreferences

    fun initialize(context: Context) {
        // The application context keeps this object from holding on to an activity.
        preferences = context.applicationContext.getSharedPreferences("fake_call_prefs", Context.MODE_PRIVATE)
    }

    fun prefs(): SharedPreferences = preferences

    /** Stores [model] under [key] as Gson JSON. */
    fun saveModel(model: Any, key: String) {
        preferences.edit().putString(key, Gson().toJson(model)).apply()
    }

    /**
     * Defaults to true, so the popup shows until false has been stored.
     */
    fun isPopupVisible(): Boolean = preferences.getBoolean(POPUP_VISIBLE, true)

    fun setPopupVisible(visible: Boolean) {
        preferences.edit().putBoolean(POPUP_VISIBLE, visible).apply()
    }
}
