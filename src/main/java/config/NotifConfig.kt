package config

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * The icons of a prank's screen-service notification; travels as a Serializable intent extra.
 */
data class NotifConfig(@DrawableRes val bigIcon: Int, @DrawableRes val smallIcon: Int) : Serializable

/** The hair on screen prank's name for the same pair. */
typealias HairOnNotifConfig = NotifConfig
