/*
 * One fart or doorbell sound; source is the string handed to play.
 */
package com.velnevio.model

import androidx.annotation.Keep

@Keep
data class FartDoorBellModel(val id: Int, val source: String)
