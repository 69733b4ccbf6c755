/*
 * Carries the one required FakeCallerModel argument of the video call screen between a Bundle or
 * SavedStateHandle and a typed object. The to-methods write it under the key "model", and the
 * from-methods read it back from that key. The readers throw IllegalArgumentException when the key
 * is missing or holds null. Every method checks the model's class, not the instance. A class that
 * is Parcelable is written as Parcelable, a Serializable one as Serializable, and one that is
 * neither makes the call throw UnsupportedOperationException.
 */
package com.calmezo.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calmezo.model.FakeCallerModel
import java.io.Serializable

data class VideoCallScreenFragmentArgs(
  val model: FakeCallerModel,
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The check runs on the declared class, so a model implementing both interfaces is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
       __result.putParcelable("model", this.model as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
      __result.putSerializable("model", this.model as Serializable)
    } else {
      throw
          UnsupportedOperationException(FakeCallerModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  /**
   * Mirrors toBundle, storing the model in a new SavedStateHandle under the same key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
       __result.set("model", this.model as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
      __result.set("model", this.model as Serializable)
    } else {
      throw
          UnsupportedOperationException(FakeCallerModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    @JvmName("fromBundle")
    fun fromBundle(bundle: Bundle):
        VideoCallScreenFragmentArgs {
          // Setting the class loader lets the bundle rebuild a Parcelable model from the app's own
          // classes.
          bundle.setClassLoader(VideoCallScreenFragmentArgs::class.java.classLoader)
          val __model : FakeCallerModel?
          if (bundle.containsKey("model")) {
            if (Parcelable::class.java.isAssignableFrom(FakeCallerModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
              // The untyped get works for both storage forms, because either way the stored object
              // is cast back to FakeCallerModel.
              __model = bundle.get("model") as FakeCallerModel?
            } else {
              throw
                  UnsupportedOperationException(FakeCallerModel::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected separately from a missing key,
            // which fails below.
            if (__model == null) {
              throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            }
          } else {
            throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
          }
          return VideoCallScreenFragmentArgs(__model)
        }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VideoCallScreenFragmentArgs {
      // Same steps as fromBundle, but SavedStateHandle needs no class loader.
      val __model : FakeCallerModel?
      if (savedStateHandle.contains("model")) {
        if (Parcelable::class.java.isAssignableFrom(FakeCallerModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
          __model =
              savedStateHandle.get<FakeCallerModel?>("model")
        } else {
          throw
              UnsupportedOperationException(FakeCallerModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, null is refused because model is non-null in the constructor.
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return VideoCallScreenFragmentArgs(__model)
    }
  }
}
