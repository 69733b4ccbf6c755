/*
 * Holds the caller model that the voice call screen receives, converting it to and from a Bundle
 * or a SavedStateHandle under the single key "model". The to-methods write the model, and the
 * from-methods read it back and rebuild the args, so both sides must agree on that key. Reading
 * rejects a missing key and a null value with IllegalArgumentException. Every path throws
 * UnsupportedOperationException if FakeCallerModel is neither Parcelable nor Serializable.
 */
package com.calmezo.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calmezo.model.FakeCallerModel
import java.io.Serializable

data class VoiceCallScreenFragmentArgs(
  val model: FakeCallerModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
            result.putParcelable("model", this.model)
        } else if (Serializable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(FakeCallerModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, and the Parcelable test again wins when both
     * interfaces apply.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
            result.set("model", this.model)
        } else if (Serializable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
            result.set("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(FakeCallerModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoiceCallScreenFragmentArgs {
            // Sets the class loader before reading so that the Bundle can unmarshal the app's own
            // FakeCallerModel class.
            bundle.classLoader = VoiceCallScreenFragmentArgs::class.java.classLoader
            val __model : FakeCallerModel?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(FakeCallerModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
                    // The nullable cast lets a stored null through to the check below, while a
                    // value of another type fails here with ClassCastException.
                    __model = bundle.get("model") as FakeCallerModel?
                } else {
                    throw UnsupportedOperationException(FakeCallerModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present yet map to null, for example after putParcelable("model",
                // null). That case gets its own message, separate from a missing key.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return VoiceCallScreenFragmentArgs(__model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VoiceCallScreenFragmentArgs {
            val __model : FakeCallerModel?
            if (savedStateHandle.contains("model")) {
                if (Parcelable::class.java.isAssignableFrom(FakeCallerModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
                    // Unlike fromBundle, this read sets no class loader. The same missing-key and
                    // null checks follow.
                    __model = savedStateHandle.get<FakeCallerModel?>("model")
                } else {
                    throw UnsupportedOperationException(FakeCallerModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return VoiceCallScreenFragmentArgs(__model)
        }
    }
}
