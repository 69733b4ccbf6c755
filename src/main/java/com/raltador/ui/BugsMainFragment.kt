/*
 * Runs the main screen, where the user picks a delay and then opens a preview, opens a camera
 * screen once camera permission is granted, or starts ScreenService. Every action reads the delay
 * from getDelay. On Android M and later, starting the service first passes through the
 * overlay-permission launcher. The Start and Stop buttons swap visibility as the service is
 * started or stopped.
 */
package com.raltador.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.nav.runIfOnDestination
import com.raltador.BugsMainActivity
import com.raltador.CustomCanOverlayLauncher
import com.raltador.R
import com.raltador.adapter.BugItemAdapter
import com.raltador.databinding.BugsFragmentMainBinding
import com.raltador.services.ScreenService
import com.raltador.services.ScreenServiceReceiver
import permissions.PermsUtil

class BugsMainFragment: Fragment() {
    private lateinit var binding: BugsFragmentMainBinding

    /**
     * Stays null below Android M. Otherwise it carries the Runnable to run after the overlay
     * settings screen returns.
     */
    private var settingsLauncher: ActivityResultLauncher<Runnable?>? = null

    /**
     * Reads the checked radio button's tag as a whole number and multiplies it by 1000. A tag of
     * "3" gives 3000. With no button checked, the tag is null and the result is 0. A tag that is
     * not an integer string throws NumberFormatException.
     */
    fun getDelay(): Int {
        val radio = view?.findViewById<RadioButton>(binding.delay.checkedRadioButtonId)
        return (radio?.tag ?: 0).toString().toInt() * 1000
    }

    private fun startScreenService(delay: Int) {
        val r = Runnable {
            ScreenServiceReceiver.scheduleRestart(context, delay)
            binding.stop.visibility = View.VISIBLE
            binding.start.visibility = View.GONE
        }
        // On M and later, the runnable runs at once only if overlays are already allowed.
        // Otherwise the launcher's result callback runs it, and the elvis branch is taken only
        // when no launcher was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(context)) {
                r.run()
            } else {
                settingsLauncher?.launch(r) ?: r.run()
            }
        } else {
            r.run()
        }
    }

    private fun stopScreenService() {
        activity?.stopService(Intent(context, ScreenService::class.java))
        binding.stop.visibility = View.GONE
        binding.start.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BugsFragmentMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any running ScreenService is stopped each time this view is created.
        activity?.stopService(Intent(context, ScreenService::class.java))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The result callback runs whatever Runnable was handed to launch, and skips it if
            // that Runnable is null.
            settingsLauncher = registerForActivityResult(CustomCanOverlayLauncher(requireContext())) { it?.run() }
        }

        // The adapter gets a callback that stops the service and shows Start again.
        binding.list.adapter = BugItemAdapter { stopScreenService() }

        // If the host is not a BugsMainActivity, this click and the ones below do nothing.
        binding.preview.setOnClickListener {
            (activity as? BugsMainActivity)?.showInters {
                runIfOnDestination(R.id.bugsMainFragment) {
                    findNavController().navigate(
                        BugsMainFragmentDirections.actionBugsMainFragmentToBugsPreviewFragment(getDelay())
                    )
                }
            }
        }

        binding.camera.setOnClickListener {
            (activity as? BugsMainActivity)?.showInters {
                // Navigation to the camera screen happens only in the callback given to
                // requestPermissions for CAMERA.
                PermsUtil.requestPermissions(
                    activity,
                    {
                        runIfOnDestination(R.id.bugsMainFragment) {
                            findNavController().navigate(BugsMainFragmentDirections.actionBugsMainFragmentToBugsCameraFragment(getDelay()))
                        }
                    },
                    Manifest.permission.CAMERA
                )
            }
        }

        binding.wallpaper.setOnClickListener {
            (activity as? BugsMainActivity)?.showInters {
                startScreenService(getDelay())
            }
        }
        binding.start.setOnClickListener { startScreenService(getDelay()) }
        binding.stop.setOnClickListener { stopScreenService() }
    }
}
