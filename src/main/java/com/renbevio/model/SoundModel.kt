/*
 * Describes one sound; data-class equality over all three fields drives list lookups.
 */
package com.renbevio.model

import androidx.annotation.Keep
import androidx.annotation.RawRes

@Keep
data class SoundModel(
    val category: String,
    val name: String,
    @RawRes val source: Int
)
