package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One hair item: its grid image and title, and the image its screen service lays over other apps.
 */
data class HairOnScreenItem(
    val id: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val image: Int,
    @DrawableRes val overlay: Int,
)
