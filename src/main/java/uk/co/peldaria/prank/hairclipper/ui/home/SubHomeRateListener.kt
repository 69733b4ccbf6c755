/*
 * When an ad finishes and the fragment is still attached to an online activity, it asks
 * MainActivity to redirect using the menu item's secondary icon resource; otherwise it does
 * nothing.
 */
package uk.co.peldaria.prank.hairclipper.ui.home

import listener.AdListener
import app.home.model.MenuItem
import utils2.isInternetConnected
import uk.co.peldaria.prank.hairclipper.activity.MainActivity

class SubHomeRateListener(
    private val fragment: SubHomeFragment,
    private val menuItem: MenuItem
) : AdListener {
    override fun onAdFinished(progress: Float, rewarded: Boolean) {
        if (fragment.activity?.isInternetConnected == true) {
            val context = fragment.activity as MainActivity
            context.redirect(menuItem.secondaryIconRes, true)
        }
    }
}
