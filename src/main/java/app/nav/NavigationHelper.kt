package app.nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Extension functions for navigation operations.
 */

/** Safely retrieves the NavController if the fragment is attached. */
fun Fragment.findNavControllerOrNull(): NavController? {
    // findNavController throws when the fragment has no NavController, so it is called only while
    // the fragment is added.
    return if (this.isAdded) findNavController() else null
}

/** Executes an action only if the NavController is on the specified destination. */
fun Fragment.runIfOnDestination(destinationId: Int, runSafely: () -> Unit) {
    // Nothing runs when the fragment is detached or the current destination differs, which guards
    // against duplicate navigation from a stale screen.
    findNavControllerOrNull()?.let { navController ->
        if (navController.currentDestination?.id == destinationId) runSafely()
    }
}
