package prefs

import android.content.Context

/**
 * The broken screen's saved choice: the position of the sound its screen service plays.
 */
class PreferenceManager(context: Context) {

    private val prefs = context.getSharedPreferences("melviria_prefs", Context.MODE_PRIVATE)

    /** Stores the first sound as the choice until one is saved. */
    fun initialize() {
        // Checks contains, not the value, so a saved choice of 0 is never rewritten.
        if (!prefs.contains(SELECTED_SOUND_POS)) saveSelectedSoundPos(0)
    }

    /**
     * 0 until a choice is saved, the same as the first sound initialize stores.
     */
    fun getSelectedSoundPos(): Int = prefs.getInt(SELECTED_SOUND_POS, 0)

    fun saveSelectedSoundPos(pos: Int) = prefs.edit().putInt(SELECTED_SOUND_POS, pos).apply()

    private companion object {
        const val SELECTED_SOUND_POS = "selected_sound_pos"
    }
}
