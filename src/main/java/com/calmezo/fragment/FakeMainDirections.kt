/*
 * Builds the navigation actions that leave the fake main screen for a video call screen or a voice
 * call screen, each carrying one FakeCallerModel. Callers use only the two companion factories,
 * which hide the concrete action classes behind NavDirections. The navigation controller then
 * reads the action id and the argument Bundle from the returned object.
 */
package com.calmezo.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.calmezo.R
import com.calmezo.model.FakeCallerModel
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in, so this class cannot
 * be created from outside.
 */
class FakeMainDirections private constructor() {
  private data class FakeMainToVideoCallAction(
    private val model: FakeCallerModel
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fakeMainFragment_to_videoCallScreenFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The Parcelable test runs first, so a model that implements both interfaces is stored as
        // a Parcelable. The test checks the class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
          // The key "model" must match the one that VoiceCallScreenFragmentArgs.fromBundle reads
          // back, or that read fails as a missing argument.
          result.putParcelable("model", this.model)
        } else if (Serializable::class.java.isAssignableFrom(FakeCallerModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(FakeCallerModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionFakeMainFragmentToVideoCallScreenFragment(model=" + model + ")"
  }

  private data class FakeMainToVoiceCallAction(
    private val model: FakeCallerModel
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fakeMainFragment_to_voiceCallScreenFragment

    override fun getArguments(): Bundle {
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

    override fun toString(): String =
        "ActionFakeMainFragmentToVoiceCallScreenFragment(model=" + model + ")"
  }

  companion object {
    @CheckResult
    public fun actionToVideoCallScreenFragment(model: FakeCallerModel): NavDirections =
        FakeMainToVideoCallAction(model)

    @CheckResult
    public fun actionToVoiceCallScreenFragment(model: FakeCallerModel): NavDirections =
        FakeMainToVoiceCallAction(model)
  }
}
