/*
 * Lists hair items from HairOnHomeViewModel and starts the chosen item's overlay through
 * HairOnScreenService. A tap stores the item in curHairOnItem, then starts at once if overlays are
 * allowed, else shows PermissionDialog. The Allow answer comes back through HairOnShareViewModel:
 * with permission already granted it starts, otherwise settingsLauncher opens settings and starts
 * when that result is true. Every start path runs startHairOnJoke, which does nothing unless a tap
 * has set curHairOnItem.
 */
package com.caldetia.ui.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.caldetia.R
import com.caldetia.activity.HairOnMainActivity
import com.caldetia.adapter.HairOnAdapter
import com.caldetia.databinding.FragmentHairOnHomeBinding
import com.caldetia.dialog.OnHowToDialog
import com.caldetia.dialog.PermissionDialog
import com.caldetia.service.HairOnScreenService
import com.caldetia.viewmodel.HairOnShareViewModel
import com.melviria.helper.CustomCanOverlayLauncher
import model.HairOnScreenItem

class HairOnHomeFragment : Fragment(R.layout.fragment_hair_on_home) {

    private lateinit var binding: FragmentHairOnHomeBinding
    /**
     * Kept across the permission round trip; null until the first tap.
     */
    private var curHairOnItem: HairOnScreenItem? = null

    private val viewModel by viewModels<HairOnHomeViewModel>()
    private val hairOnShareViewModel by activityViewModels<HairOnShareViewModel>()

    // Opens the overlay permission settings screen
    lateinit var settingsLauncher: ActivityResultLauncher<Int?>

    /**
     * Below API 23 overlays need no runtime grant, so this is true there.
     */
    private fun canOverlay(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /**
     * After the interstitial, starts the screen service with the chosen item's overlay and sends
     * the app to the back; does nothing without a host activity or a chosen item.
     */
    private fun startHairOnJoke() {
        val activity = activity as HairOnMainActivity? ?: return
        val item = curHairOnItem ?: return
        activity.showInters {
            activity.startService(Intent(activity, HairOnScreenService::class.java)
                .putExtra(HairOnScreenService.OVERLAY_KEY, item.overlay))
            // The app leaves the foreground and the activity closes, while the started service
            // keeps running.
            activity.moveTaskToBack(true)
            activity.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHairOnHomeBinding.bind(view)
        // Hard cast: any host other than HairOnMainActivity throws ClassCastException.
        val activity = activity as HairOnMainActivity
        activity.setBackIcon()

        val adapter = HairOnAdapter {
            curHairOnItem = it
            if (canOverlay()) {
                startHairOnJoke()
            } else {
                PermissionDialog().show(activity.supportFragmentManager, "PERMISSION_TAG")
            }
        }
        binding.recyclerView.adapter = adapter
        viewModel.getHairOnItemList().observe(viewLifecycleOwner) { adapter.setData(it) }

        binding.toolbarHow.setOnClickListener {
            OnHowToDialog().show(activity.supportFragmentManager, "HOW_TO_TAG")
        }

        // settingsLauncher is set only from API 23; below that canOverlay is always true, so the
        // observer never launches it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settingsLauncher = registerForActivityResult(CustomCanOverlayLauncher(requireContext())) {
                if (it) startHairOnJoke()
            }
        }

        // The permission dialog's Allow arrives through the activity-scoped view model.
        hairOnShareViewModel.isVideoPermissionOkClicked().observe(viewLifecycleOwner) {
            // A null value counts as not clicked.
            if (it == true) {
                if (canOverlay()) startHairOnJoke() else settingsLauncher.launch(null)
            }
        }
    }
}
