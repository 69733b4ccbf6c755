/*
 * Shows every PrankType in a two-column grid, but only after the shared consent flag becomes true.
 * A tap logs an analytics event and opens a rate dialog, whose HomeRateListener may lead on to the
 * sub-home screen. The view model is scoped to the activity, so the flag is shared with the
 * activity's other users of ShareViewModel.
 */
package uk.co.peldaria.prank.hairclipper.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import com.cyrilix.RateDialog
import appcontext.AppContext
import app.home.model.PrankType
import uk.co.peldaria.prank.hairclipper.adapter.HomeAdapter
import uk.co.peldaria.prank.hairclipper.viewmodel.ShareViewModel

class MainHomeFragment : BaseHomeFragment() {

    private val shareViewModel: ShareViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HomeAdapter {
            // The event name is the prefix plus the enum name, so an item named X logs home_X.
            Analytics.getInstance(AppContext.context).logEvent("home_${it.name}", null)
            // Without an attached activity, the tap is logged but no dialog is shown.
            activity?.let { activity ->
                RateDialog()
                    .setRateListener(
                        HomeRateListener(
                            activity,
                            this,
                            it
                        )
                    )
                    .show(activity, "home_rate", 2, 4)
            }
        }
        binding.homeRecyclerView.layoutManager = GridLayoutManager(view.context, 2)
        binding.homeRecyclerView.adapter = adapter
        // setData runs only for a true value, and observing through viewLifecycleOwner ties
        // updates to this view's lifetime.
        shareViewModel.isConsentClosed.observe(viewLifecycleOwner) {
            if (it) {
                adapter.setData(PrankType.values().toList())
            }
        }
    }
}
