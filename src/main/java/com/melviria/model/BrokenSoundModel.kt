package com.melviria.model

import androidx.annotation.RawRes

/**
 * One sound of the broken screen: its list position is what the preferences store.
 */
data class BrokenSoundModel(val id: Int, val name: String, @RawRes val source: Int)
