package uk.co.peldaria.prank.hairclipper.ui.home

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import listener.AdListener
import app.home.model.PrankType
import navigation.navigateSafely
import util.AdHelper
import uk.co.peldaria.prank.hairclipper.R
import uk.co.peldaria.prank.hairclipper.activity.MainActivity

class HomeRateListener(
    private val activity: FragmentActivity,
    private val fragment: MainHomeFragment,
    private val homeItem: PrankType
) : AdListener {
    override fun onAdFinished(progress: Float, rewarded: Boolean) {
        // Without a network the tap does nothing: no ad, no navigation.
        if (AdHelper.isNetworkAvailable(activity).not()) {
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
        // Navigation is guarded by R.id.homeFragment so a late ad callback does not navigate from
        // another destination.
        fragment.navigateSafely(R.id.homeFragment) {
            val direction =
                MainHomeFragmentDirections.actionPrankHomeFragmentToPrankSubHomeFragment(
                    homeItem.index,
                    homeItem.title
                )
            fragment.findNavController().navigate(direction)
        }
    }
}
