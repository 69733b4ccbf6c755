/*
 * Concrete rating dialog whose rating bar fills finalRate and whose two buttons route to the base
 * class's rate-now and cancel actions. Labels switch between two text sets at MIN_RATE_STORE. A
 * low rating shows a thanks toast before reporting through onActionRated.
 */
package com.cyrilix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.welrotro.R
import com.welrotro.databinding.RDialogRateBinding

class RateDialog : BaseRateDialog() {
    private var _binding: RDialogRateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RDialogRateBinding.inflate(inflater, container, false)
        // Stays disabled until the bar reports a non-zero rating.
        binding.btnRateNow.isEnabled = false
        binding.btnRateNow.setBackgroundResource(R.drawable.btn_inactive)
        binding.rateTitle.isSelected = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun ratedLessThenMin() {
        Toast.makeText(
            context,
            R.string.thanks_for_your_evaluation,
            Toast.LENGTH_SHORT
        )
            .show()
        // Reports finalRate with false and dismisses, because onActionRateNow returns without
        // dismissing for low ratings.
        super.onActionRated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rateBar.setOnRatingChangeListener { _, rating, fromUser ->
            binding.btnRateNow.isEnabled = (rating != 0f)
            binding.btnRateNow.setBackgroundResource(if (rating == 0f) R.drawable.btn_inactive else R.drawable.btn_active)
            if (fromUser) {
                finalRate = rating
                // For example, 3.5 picks the first string of each pair and 4.0 picks the second.
                binding.btnMaybeLater.text =
                    getString(if (rating < MIN_RATE_STORE) R.string.r_maybe_later else R.string.r_maybe_later2)
                binding.btnRateNow.text =
                    getString(if (rating < MIN_RATE_STORE) R.string.r_rate_now else R.string.r_rate_now2)
                binding.rateTitle.text =
                    getString(if (rating < MIN_RATE_STORE) R.string.r_enjoying_the_app else R.string.r_enjoying_the_app2)
            }
        }

        binding.btnRateNow.setOnClickListener { onActionRateNow() }
        binding.btnMaybeLater.setOnClickListener { onActionCancel() }
    }

}
