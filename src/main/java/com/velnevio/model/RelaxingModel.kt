/*
 * Relaxing sound record; name may be null, img and audioUrl may not.
 */
package com.velnevio.model

import androidx.annotation.Keep

@Keep
data class RelaxingModel(val name: String?, val img: String, val audioUrl: String)
