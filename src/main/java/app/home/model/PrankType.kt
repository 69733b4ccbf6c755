/*
 * Four prank categories with title and icon resources; index runs 0 to 3, matching MenuItem's
 * group values.
 */
package app.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class PrankType(val index: Int, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {

    HAIR_PRANKS(0, 2131951869, 2131231120),
    SCREEN_PRANKS(1, 2131952005, 2131231127),
    FAKE_PRANKS(2, 2131951833, 2131231117),
    SOUND_PRANKS(3, 2131952014, 2131231128)

}
