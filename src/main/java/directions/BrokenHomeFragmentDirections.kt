package directions

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melviria.R

/**
 * The constructor is private; directions are built only through the companion factory method.
 */
class BrokenHomeFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments; its id must match the graph's action to the sounds screen.
     */
    @CheckResult
    public fun actionBrokenHomeFragmentToBrokenSoundsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenHomeFragment_to_brokenSoundsFragment)
  }
}
