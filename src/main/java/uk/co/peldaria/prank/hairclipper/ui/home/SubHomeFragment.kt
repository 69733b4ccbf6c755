/*
 * Lists the MenuItem entries whose group equals the categoryId navigation argument, in a
 * three-column grid, and titles the action bar from the title argument. A tap logs an event and
 * opens a rate dialog whose SubHomeRateListener may redirect through MainActivity.
 */
package uk.co.peldaria.prank.hairclipper.ui.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import com.cyrilix.RateDialog
import appcontext.AppContext
import app.home.model.MenuItem
import uk.co.peldaria.prank.hairclipper.activity.MainActivity
import uk.co.peldaria.prank.hairclipper.adapter.SubHomeAdapter

class SubHomeFragment : BaseHomeFragment() {
    private val args: SubHomeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.setTitle(args.title)
        val adapter = SubHomeAdapter {
            Analytics.getInstance(AppContext.context).logEvent("home_${it.name}", null)
            activity?.let { activity ->
                RateDialog()
                    .setRateListener(
                        SubHomeRateListener(
                            this,
                            it
                        )
                    ).show(activity, "home_rate", 2, 4)
            }
        }
        binding.homeRecyclerView.layoutManager = GridLayoutManager(view.context, 3)
        binding.homeRecyclerView.adapter = adapter
        // Filtering scans every MenuItem value, and a categoryId matching no group yields an empty
        // list.
        val homes = MenuItem.values().filter { it.group == args.categoryId }
        adapter.setData(homes)
    }
}
