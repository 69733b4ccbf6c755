/*
 * Handles the end of an ad started from a main-home item's rate dialog. When the device is online,
 * it asks MainActivity to show ads, and that call's callback opens the sub-home screen for the
 * chosen PrankType. The progress and rewarded values are never read, and when offline nothing
 * happens.
 */
package uk.co.peldaria.prank.hairclipper.ui.home

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import listener.AdListener
import app.home.model.PrankType
import app.nav.runIfOnDestination
import utils2.isInternetConnected
import uk.co.peldaria.prank.hairclipper.R
import uk.co.peldaria.prank.hairclipper.activity.MainActivity

class HomeRateListener(
    private val activity: FragmentActivity,
    private val fragment: MainHomeFragment,
    private val homeItem: PrankType
) : AdListener {
    override fun onAdFinished(progress: Float, rewarded: Boolean) {
        if (activity.isInternetConnected.not()) {
            return
        }
        (activity as MainActivity).showAds(true) {
            navigateToSubHome(
                fragment,
                homeItem
            )
        }
    }

    private fun navigateToSubHome(
        fragment: MainHomeFragment,
        homeItem: PrankType
    ) {
        // Navigation is guarded by R.id.mainHomeFragment so a late ad callback does not navigate from
        // another destination.
        fragment.runIfOnDestination(R.id.mainHomeFragment) {
            // The action passes the item's index and title resource as navigation arguments for
            // the sub-home screen.
            val direction =
                MainHomeFragmentDirections.actionPrankHomeFragmentToPrankSubHomeFragment(
                    homeItem.index,
                    homeItem.titleRes
                )
            fragment.findNavController().navigate(direction)
        }
    }
}
