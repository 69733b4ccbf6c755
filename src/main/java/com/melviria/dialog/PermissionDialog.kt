/*
 * Loops the broken_how_to raw video with OK and close buttons. OK sets the activity-scoped
 * BrokenShareViewModel flag to true and dismisses; close just dismisses and leaves the flag alone.
 * The binding is held only from onCreateView to onDestroyView.
 */
package com.melviria.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.melviria.R
import com.melviria.databinding.BrokenPermissionPopupBinding
import com.melviria.viewmodel.BrokenShareViewModel

/**
 * Asks for the overlay permission while a how-to video plays; OK tells the home screen through
 * the activity-scoped view model.
 */
internal class PermissionDialog : DialogFragment() {

    private var _binding: BrokenPermissionPopupBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    private val brokenShareViewModel by activityViewModels<BrokenShareViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BrokenPermissionPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.videoView.apply {
            // An android.resource URI of package name and raw id plays the clip from the app's own
            // resources.
            setVideoURI(Uri.parse("android.resource://${context.packageName}/${R.raw.broken_how_to}"))
            setOnPreparedListener { it.isLooping = true }
            start()
        }

        binding.textOk.setOnClickListener {
            brokenShareViewModel.setOkClicked(true)
            // Allowing state loss lets the tap dismiss even after the host saved its state.
            dismissAllowingStateLoss()
        }

        binding.imageClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // A transparent window lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
