/*
 * Shows the how-to popup, whose only action, the OK text, dismisses it.
 */
package com.caldetia.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.caldetia.databinding.HowToHairOnPopupBinding

internal class OnHowToDialog : DialogFragment() {
    private var _binding: HowToHairOnPopupBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws NullPointerException.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = HowToHairOnPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textOk.setOnClickListener {
            // This dismisses even after the fragment state is saved, where plain dismiss would
            // throw.
            dismissAllowingStateLoss()
        }

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
