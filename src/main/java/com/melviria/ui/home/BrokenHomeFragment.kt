/*
 * Shows a list of QuasaTorModel items and, once one is picked, passes its frameless drawable to
 * ScreenService and sends the app to the background. A pick is stored in curQuasaTorModel. If
 * overlay drawing is not allowed, a PermissionDialog appears instead. Its OK click comes back
 * through the activity-scoped BrokenShareViewModel and opens the overlay settings screen via
 * settingsLauncher, and a true result there starts the service.
 */
package com.melviria.ui.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melviria.R
import com.melviria.activity.BrokenMainActivity
import com.melviria.adapter.QuasaTorAdapter
import com.melviria.databinding.FragmentBrokenHomeBinding
import com.melviria.dialog.PermissionDialog
import com.melviria.helper.CustomCanOverlayLauncher
import com.melviria.service.ScreenService
import com.melviria.viewmodel.BrokenShareViewModel
import prefs.PreferenceManager
import quasator.QuasaTorModel
import directions.BrokenHomeFragmentDirections

class BrokenHomeFragment : Fragment(R.layout.fragment_broken_home) {

    private lateinit var binding: FragmentBrokenHomeBinding
    private lateinit var prefManager: PreferenceManager
    /**
     * Last item picked in the adapter, kept so the permission round trip can still use it; null
     * until the first pick.
     */
    private var curQuasaTorModel:QuasaTorModel? = null

    private val viewModel by viewModels<BrokenHomeViewModel>()
    private val brokenShareViewModel by activityViewModels<BrokenShareViewModel>()

    // Opens the overlay permission settings screen
    lateinit var settingsLauncher: ActivityResultLauncher<Int?>

    /**
     * Below API 23 there is no runtime overlay check, so drawing is treated as allowed.
     */
    private fun canOverlay():Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Settings.canDrawOverlays(context)
    } else {
        true
    }

    private fun showVideoPermissionPopup() {
        activity?.supportFragmentManager?.let {
            PermissionDialog().show(it, "PERMISSION_TAG")
        }
    }

    /**
     * Does nothing while detached or before any pick; otherwise starts the service with the chosen
     * drawable, moves the task back and finishes the activity.
     */
    private fun startBrokenJoke() {
        val activity = activity
        val model = curQuasaTorModel

        if(activity != null && model != null)
        {
            val serviceIntent = Intent(activity, ScreenService::class.java)
            serviceIntent.putExtra("selectedQuasaTor",model.sourceWithoutFrame)
            activity.startService(serviceIntent)
            (activity as BrokenMainActivity).moveTaskToBack(true)
            activity.finish()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBrokenHomeBinding.bind(view)

        context?.let {
            prefManager = PreferenceManager(it)
            prefManager.initialize()
        }


        // Each click stores the item first, so both start paths below can read it.
        val adapter = QuasaTorAdapter((activity as BrokenMainActivity)) {
            curQuasaTorModel = it
            if(canOverlay()) {
                startBrokenJoke()
            } else {
                showVideoPermissionPopup()
            }
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        viewModel.brokenItemList.observe(viewLifecycleOwner) {
           it?.let { adapter.setData(it) }
        }

        // Registered only on API 23 and later; the launch call below sits behind the same version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settingsLauncher = registerForActivityResult(
                CustomCanOverlayLauncher(requireContext())
            ) {
                // The service starts only when the contract's result is true.
                if(it) {
                    startBrokenJoke()
                }
            }
        }



        binding.textChooseSounds.setOnClickListener {
            val navController = findNavController()
            // Navigating only from this destination stops a quick second tap from firing the
            // action again after the first navigate.
            if (navController.currentDestination?.id == R.id.brokenHomeFragment) {
                  val action =
                      BrokenHomeFragmentDirections.actionBrokenHomeFragmentToBrokenSoundsFragment()
                  navController.navigate(action)
            }
        }


        // True means OK was pressed in the permission dialog; null or false is ignored.
        brokenShareViewModel.isVideoPermissionOkClicked.observe(viewLifecycleOwner) {
            if(it == true) {
                if(canOverlay()) {
                    startBrokenJoke()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(context)) {
                            settingsLauncher.launch(null)
                        }
                    }
                }
            }
        }


    }

}
