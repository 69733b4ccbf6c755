/*
 * Builds the fixed list of every selectable sound, grouped by category in the order clipper,
 * dryer, scissor, shock. Each SoundModel holds its category's folder string, a display name and a
 * raw resource id, so all entries of one category share the same folder value. A new list is
 * created on each call. Only the first clipper name comes from string resources, and every other
 * name is a literal. There are seven clipper, eight dryer, nine scissor and eight shock sounds, 32
 * in total.
 */
package app.util2

import android.content.Context
import app.sound.SoundCategory
import com.renbevio.R
import com.renbevio.model.SoundModel

object SoundCatalog {
    /**
     * Needs the Context only to resolve the first clipper name. The result is a MutableList
     * exposed as List, so callers get it read-only through this type.
     */
    fun buildSoundList(context: Context): List<SoundModel> {
        return mutableListOf<SoundModel>().apply {
            // First clipper entry; its resource id is also the default for hairClipperSoundSource
            // in SoundSettings.
            add(
                SoundModel(
                    SoundCategory.CLIPPER.folder,
                    String.format(context.resources.getString(R.string.hair_sound_number), "1"),
                    R.raw.renbevio_1
                )
            )
            // From here on, names are plain literals and stay the same in every locale.
            add(
                SoundModel(
                    SoundCategory.CLIPPER.folder,
                    "Sound 2",
                    R.raw.renbevio_2
                )
            )
            add(
                SoundModel(
                    SoundCategory.CLIPPER.folder,
                    "Sound 3",
                    R.raw.renbevio_3
                )
            )
            add(
                SoundModel(
                    SoundCategory.CLIPPER.folder,
                    "Sound 4",
                    R.raw.renbevio_4
                )
            )
            add(
                SoundModel(
                    SoundCategory.CLIPPER.folder,
                    "Sound 5",
                    R.raw.renbevio_5
                )
            )
            add(
                SoundModel(
                    SoundCategory.CLIPPER.folder,
                    "Sound 6",
                    R.raw.renbevio_6
                )
            )
            add(
                SoundModel(
                    SoundCategory.CLIPPER.folder,
                    "Sound 7",
                    R.raw.renbevio_7
                )
            )

            // Dryer entries start here and their numbering restarts at 1, so a name such as "Sound
            // 1" is unique only together with its folder.
            add(
                SoundModel(
                    SoundCategory.DRYER.folder,
                    "Sound 1",
                    R.raw.hair_dryer_1
                )
            )
            add(
                SoundModel(
                    SoundCategory.DRYER.folder,
                    "Sound 2",
                    R.raw.hair_dryer_2
                )
            )
            add(
                SoundModel(
                    SoundCategory.DRYER.folder,
                    "Sound 3",
                    R.raw.hair_dryer_3
                )
            )
            add(
                SoundModel(
                    SoundCategory.DRYER.folder,
                    "Sound 4",
                    R.raw.hair_dryer_4
                )
            )
            add(
                SoundModel(
                    SoundCategory.DRYER.folder,
                    "Sound 5",
                    R.raw.hair_dryer_5
                )
            )
            add(
                SoundModel(
                    SoundCategory.DRYER.folder,
                    "Sound 6",
                    R.raw.hair_dryer_6
                )
            )
            add(
                SoundModel(
                    SoundCategory.DRYER.folder,
                    "Sound 7",
                    R.raw.hair_dryer_7
                )
            )
            add(
                SoundModel(
                    SoundCategory.DRYER.folder,
                    "Sound 8",
                    R.raw.hair_dryer_8
                )
            )

            // Scissor is the largest group with nine entries; its first id is the default for
            // scissorSoundSource.
            add(
                SoundModel(
                    SoundCategory.SCISSOR.folder,
                    "Sound 1",
                    R.raw.scissor_1
                )
            )
            add(
                SoundModel(
                    SoundCategory.SCISSOR.folder,
                    "Sound 2",
                    R.raw.scissor_2
                )
            )
            add(
                SoundModel(
                    SoundCategory.SCISSOR.folder,
                    "Sound 3",
                    R.raw.scissor_3
                )
            )
            add(
                SoundModel(
                    SoundCategory.SCISSOR.folder,
                    "Sound 4",
                    R.raw.scissor_4
                )
            )
            add(
                SoundModel(
                    SoundCategory.SCISSOR.folder,
                    "Sound 5",
                    R.raw.scissor_5
                )
            )
            add(
                SoundModel(
                    SoundCategory.SCISSOR.folder,
                    "Sound 6",
                    R.raw.scissor_6
                )
            )
            add(
                SoundModel(
                    SoundCategory.SCISSOR.folder,
                    "Sound 7",
                    R.raw.scissor_7
                )
            )
            add(
                SoundModel(
                    SoundCategory.SCISSOR.folder,
                    "Sound 8",
                    R.raw.scissor_8
                )
            )
            add(
                SoundModel(
                    SoundCategory.SCISSOR.folder,
                    "Sound 9",
                    R.raw.scissor_9
                )
            )

            // Shock entries come last. List order follows this code, not SoundCategory's
            // declaration order, which puts SHOCK second. The first shock id is the default for
            // shockSoundSource.
            add(
                SoundModel(
                    SoundCategory.SHOCK.folder,
                    "Sound 1",
                    R.raw.shock_1
                )
            )
            add(
                SoundModel(
                    SoundCategory.SHOCK.folder,
                    "Sound 2",
                    R.raw.shock_2
                )
            )
            add(
                SoundModel(
                    SoundCategory.SHOCK.folder,
                    "Sound 3",
                    R.raw.shock_3
                )
            )
            add(
                SoundModel(
                    SoundCategory.SHOCK.folder,
                    "Sound 4",
                    R.raw.shock_4
                )
            )
            add(
                SoundModel(
                    SoundCategory.SHOCK.folder,
                    "Sound 5",
                    R.raw.shock_5
                )
            )
            add(
                SoundModel(
                    SoundCategory.SHOCK.folder,
                    "Sound 6",
                    R.raw.shock_6
                )
            )
            add(
                SoundModel(
                    SoundCategory.SHOCK.folder,
                    "Sound 7",
                    R.raw.shock_7
                )
            )
            // Last of the 32 entries. Nothing in this file looks entries up by position, so a
            // sound is added with one more add call plus its raw resource.
            add(
                SoundModel(
                    SoundCategory.SHOCK.folder,
                    "Sound 8",
                    R.raw.shock_8
                )
            )
        }
    }
}
