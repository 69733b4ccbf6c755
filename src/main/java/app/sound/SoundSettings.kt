/*
 * Exposes persisted sound preferences as delegated properties on a SimplePreferenceStore: a
 * vibration flag, plus a chosen sound name and raw resource id for each of the four categories.
 * When nothing is stored, each id falls back to its category's first sound while the names stay
 * null. allSounds is read through a Gson converter as a list of SoundModel and may be null.
 */
package app.sound

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.renbevio.R
import com.renbevio.model.SoundModel
import app.prefs.BooleanPrefProvider
import app.prefs.DefaultPrefProvider
import app.prefs.IntPrefProvider
import app.prefs.StringPrefProvider
import gson.toConverter
import preferences.SimplePreferenceStore

class SoundSettings(context: Context) : SimplePreferenceStore(context) {
    var isVibrationEnabled: Boolean by DefaultPrefProvider(BooleanPrefProvider(null), false)
    var hairClipperSoundName: String? by StringPrefProvider("hairClipperSoundName")
    var hairClipperSoundSource: Int by DefaultPrefProvider(
        IntPrefProvider("hairClipperSoundSource"),
        R.raw.renbevio_1
    )
    var shockSoundName: String? by StringPrefProvider("shockSoundName")
    var shockSoundSource: Int by DefaultPrefProvider(IntPrefProvider("shockSoundSource"), R.raw.shock_1)

    var scissorSoundName: String? by StringPrefProvider("scissorSoundName")
    var scissorSoundSource : Int by DefaultPrefProvider(IntPrefProvider("scissorSoundSource"), R.raw.scissor_1)

    var dryerSoundName: String? by StringPrefProvider("dryerSoundName")
    var dryerSoundSource : Int by DefaultPrefProvider(IntPrefProvider("dryerSoundSource"), R.raw.hair_dryer_1)

    val allSounds: List<SoundModel>? by toConverter(null, object : TypeToken<List<SoundModel>>(){}.type)
}
