/*
 * Builds the action from the hair home screen to the sound list, carrying the chosen category. The
 * private NavDirections type returns one fixed action id. It puts the category into a new Bundle
 * under "category", which is the key that SoundListFragmentArgs.fromBundle requires.
 */
package com.renbevio.ui.home

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.renbevio.R

class HairHomeFragmentDirections private constructor() {
  private data class ActionHairHomeFragmentToSoundListFragment(
    val category: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_hairHomeFragment_to_soundListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("category", this.category)
      return result
    }
  }

  companion object {
    @CheckResult
    public fun actionHairHomeFragmentToSoundListFragment(category: String): NavDirections =
        ActionHairHomeFragmentToSoundListFragment(category)
  }
}
