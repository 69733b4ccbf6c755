/*
 * Carries the one integer navigation argument, delaySec, to and from a Bundle or a
 * SavedStateHandle under the key "delaySec". Both readers throw IllegalArgumentException when the
 * key is absent.
 */
package com.raltador.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BugsPreviewFragmentArgs(
  val delaySec: Int
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  public fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putInt("delaySec", this.delaySec)
    return __outBundle
  }

  @Suppress("CanBeVal", "LocalVariableName")
  public fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle["delaySec"] = this.delaySec
    return __outSavedStateHandle
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BugsPreviewFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = BugsPreviewFragmentArgs::class.java.classLoader
      val tmp_delaySec : Int
      if (bundle.containsKey("delaySec")) {
        tmp_delaySec = bundle.getInt("delaySec")
      } else {
          // The argument has no default value, so a missing key is an error rather than a silent
          // 0.
          throw IllegalArgumentException("Required argument \"delaySec\" is missing and does not have an android:defaultValue")
      }
      return BugsPreviewFragmentArgs(tmp_delaySec)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BugsPreviewFragmentArgs {
      val tmp_delaySec : Int?
      if (savedStateHandle.contains("delaySec")) {
        tmp_delaySec = savedStateHandle["delaySec"]
        // A SavedStateHandle can store null under the key, unlike Bundle.getInt, so this reader
        // rejects null separately.
        if (tmp_delaySec == null) {
          throw IllegalArgumentException("Argument \"delaySec\" of type integer does not support null values")
        }
      } else {
          throw IllegalArgumentException("Required argument \"delaySec\" is missing and does not have an android:defaultValue")
      }
      return BugsPreviewFragmentArgs(tmp_delaySec)
    }
  }
}
