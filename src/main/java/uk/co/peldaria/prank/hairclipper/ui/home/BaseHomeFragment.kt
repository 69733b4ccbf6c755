/*
 * Shared base for both home screens: it inflates home_fragment through the Fragment constructor
 * and binds it in onViewCreated, so subclasses may touch binding only after calling super.
 */
package uk.co.peldaria.prank.hairclipper.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import uk.co.peldaria.prank.hairclipper.R
import uk.co.peldaria.prank.hairclipper.databinding.HomeFragmentBinding

open class BaseHomeFragment : Fragment(R.layout.home_fragment) {
    lateinit var binding: HomeFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HomeFragmentBinding.bind(view)
    }
}
