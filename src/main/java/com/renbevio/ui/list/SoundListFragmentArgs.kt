package com.renbevio.ui.list

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The sound list's argument: the folder of the category whose sounds it lists, under the key
 * "category" that HairHomeFragmentDirections writes.
 */
data class SoundListFragmentArgs(
  val category: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SoundListFragmentArgs {
      // Sets the class loader before reading, so the bundle can unparcel its values.
      bundle.classLoader = SoundListFragmentArgs::class.java.classLoader
      val tmp_category : String?
      if (bundle.containsKey("category")) {
        tmp_category = bundle.getString("category")
        if (tmp_category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
          throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return SoundListFragmentArgs(tmp_category)
    }
  }
}
