package app.sound

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.renbevio.R
import com.renbevio.model.SoundModel
import e6.b
import e6.c
import e6.e
import g6.a
import h6.a

/**
 * Each source property falls back to the first sound of its category when nothing is stored, so
 * playback has a resource even on first launch.
 */
class SoundSettings(context: Context) : c(context) {
    var isVibrationEnabled: Boolean by a(b(), false)
    /**
     * Names may be null until a sound is chosen, unlike the sources, which always have a default.
     */
    var hairClipperSoundName: String? by e("hairClipperSoundName")
    var hairClipperSoundSource: Int by a(
        c("hairClipperSoundSource"),
        R.raw.renbevio_1
    )
    var shockSoundName: String? by e("shockSoundName")
    var shockSoundSource: Int by a(c("shockSoundSource"), R.raw.shock_1)

    var scissorSoundName: String? by e("scissorSoundName")
    var scissorSoundSource : Int by a(c("scissorSoundSource"),R.raw.scissor_1)

    var dryerSoundName: String? by e("dryerSoundName")
    var dryerSoundSource : Int by a(c("dryerSoundSource"),R.raw.hair_dryer_1)

    /**
     * Read-only and nullable: the type token lets the stored list be turned back into SoundModel
     * objects, and it is null when nothing is stored.
     */
    val allSounds: List<SoundModel>? by a(null, object : TypeToken<List<SoundModel>>(){}.type)
}
