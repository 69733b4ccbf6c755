package uk.co.peldaria.prank.hairclipper.ui.home

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The category whose pranks the sub-home lists, and its title (a string resource).
 */
data class SubHomeFragmentArgs(
  val categoryId: Int,
  val title: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubHomeFragmentArgs {
      // Set before any read, so the bundle unparcels with this app's class loader.
      bundle.setClassLoader(SubHomeFragmentArgs::class.java.classLoader)
      // Both are required: the graph gives them no default.
      if (!bundle.containsKey("categoryId")) {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      if (!bundle.containsKey("title")) {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // getInt would give 0 for an absent key; the checks above turn absence into an error
      // instead.
      return SubHomeFragmentArgs(bundle.getInt("categoryId"), bundle.getInt("title"))
    }
  }
}
