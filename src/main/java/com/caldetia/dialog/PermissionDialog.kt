/*
 * Asks the user to allow a permission. Allow records the choice in the activity-scoped
 * HairOnShareViewModel and closes the dialog, while Not now only closes it. Other fragments of the
 * same activity reach the same view model instance.
 */
package com.caldetia.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.caldetia.databinding.HairOnPermissionPopupBinding
import com.caldetia.viewmodel.HairOnShareViewModel

internal class PermissionDialog : DialogFragment() {

    private var _binding: HairOnPermissionPopupBinding? = null
    private val binding
        get() = _binding!!

    /**
     * activityViewModels returns the instance owned by the host activity, not one per dialog.
     */
    private val hairOnShareViewModel by activityViewModels<HairOnShareViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = HairOnPermissionPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textAllow.setOnClickListener {
            // The flag is set before dismissing. Not now writes nothing, so declining leaves the
            // view model unchanged.
            hairOnShareViewModel.setOkClicked(true)
            dismissAllowingStateLoss()
        }

        binding.textNotNow.setOnClickListener {
            dismissAllowingStateLoss()
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
