/*
 * Builds the navigation actions from the bugs main screen to its preview screen and its camera
 * screen. Both factory methods return one private NavDirections type that pairs an action id with
 * a delay. That type writes the delay into a new arguments Bundle under "delaySec".
 */
package com.raltador.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raltador.R

class BugsMainFragmentDirections private constructor() {
  private data class ActionWithDelay(
    private val actionId: Int,
    val delaySec: Int
  ) : NavDirections {
    override fun getActionId(): Int = actionId

    @Suppress("CanBeVal", "LocalVariableName")
    override fun getArguments(): Bundle {
      val __outBundle = Bundle()
      // The key must match the one BugsCameraFragment reads with requireArguments().getInt.
      __outBundle.putInt("delaySec", this.delaySec)
      return __outBundle
    }
  }

  public companion object {
    public fun actionBugsMainFragmentToBugsPreviewFragment(delaySec: Int): NavDirections =
        ActionWithDelay(R.id.action_bugsMainFragment_to_bugsPreviewFragment, delaySec)

    public fun actionBugsMainFragmentToBugsCameraFragment(delaySec: Int): NavDirections =
        ActionWithDelay(R.id.action_bugsMainFragment_to_bugsCameraFragment, delaySec)
  }
}
