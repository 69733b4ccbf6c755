/*
 * Builds the navigation action from the home screen to a category's sub-home screen, carrying the
 * category id and a title resource as two int arguments. Callers get a NavDirections only from the
 * companion factory; the Navigation library reads its action id and argument bundle when
 * navigating.
 */
package uk.co.peldaria.prank.hairclipper.ui.home

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import uk.co.peldaria.prank.hairclipper.R

/**
 * The constructor is private; directions are built only through the companion factory method.
 */
class MainHomeFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same category and title compare equal.
   */
  private data class ActionPrankHomeFragmentToPrankSubHomeFragment(
    val categoryId: Int,
    val title: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_prankHomeFragment_to_prankSubHomeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The keys must match what SubHomeFragmentArgs.fromBundle reads, since it throws when either
      // categoryId or title is absent.
      result.putInt("categoryId", this.categoryId)
      result.putInt("title", this.title)
      return result
    }
  }

  companion object {
    /**
     * CheckResult flags a call whose directions are built and then dropped without navigating.
     */
    @CheckResult
    public fun actionPrankHomeFragmentToPrankSubHomeFragment(categoryId: Int, title: Int): NavDirections =
        ActionPrankHomeFragmentToPrankSubHomeFragment(categoryId, title)
  }
}
