/*
 * Car horn record returned by v1/carhorns; @Keep preserves it under shrinking.
 */
package com.velnevio.model

import androidx.annotation.Keep

@Keep
data class CarHornModel(val id: Long, val name: String, val source: String)
