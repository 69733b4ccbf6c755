/*
 * Runs a hold-to-scan screen. Pressing scanView plays three Lottie animations and starts a
 * 3-second countdown, and only a countdown that completes marks the scan finished in
 * HomeViewModel. An observer on that flag swaps the main image, shows or hides the views, and
 * restarts a blinking loop on the result text, whose message and background depend on the flag and
 * on FeatureFlags. Tapping the main image after a finished scan asks LieDetectorMainActivity to
 * show an ad and clears the flag, which returns the screen to its scanning state.
 */
package com.norlebex.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.norlebex.LieDetectorMainActivity
import com.norlebex.R
import com.norlebex.databinding.FragmentLieHomeBinding
import config.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util2.AppLog

@SuppressLint("ClickableViewAccessibility")
class HomeFragment : Fragment(R.layout.fragment_lie_home) {
    private var _binding: FragmentLieHomeBinding? = null
    private val viewModel by viewModels<HomeViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Local copy of the finished flag. The timer sets it directly when it finishes, so further
     * touches are ignored at once, and the observer also updates it.
     */
    private var scanningFinished = false
    // The running blink loop of the result background; a new result replaces it.
    private var blinkJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLieHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs 3000 ms in total with a tick every 500 ms; the ticks only log the remaining time,
        // and all state changes happen in onFinish.
        val countDownTimer = object : CountDownTimer(3000, 500) {
            override fun onFinish() {
                viewModel.setFinishScanningValue(true)
                reset(binding.scanView)
                reset(binding.heartView)
                reset(binding.lineView)
                scanningFinished = true
            }

            override fun onTick(millisUntilFinished: Long) {
                AppLog.log("millisUntilFinished:" + millisUntilFinished)
            }
        }

        // Hold to scan: press starts the animations and timer, and lifting before 3 s resets both,
        // as does a cancelled touch, e.g. when the view goes away. Every event is consumed.
        binding.scanView.setOnTouchListener { _, event ->
            if (scanningFinished) {
                // After a finished scan the touch is swallowed, so a new scan needs the main image
                // tapped first.
                return@setOnTouchListener true
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.scanView.playAnimation()
                binding.heartView.playAnimation()
                binding.lineView.playAnimation()
                countDownTimer.start()
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                reset(binding.scanView)
                reset(binding.heartView)
                reset(binding.lineView)
                // Cancelling means onFinish never runs, so releasing early never reaches the
                // finished state.
                countDownTimer.cancel()
            }
            return@setOnTouchListener true
        }

        binding.imageMain.setOnClickListener {
            if (scanningFinished) {
                (activity as LieDetectorMainActivity?)?.showAds()
                scanningFinished = false
                viewModel.setFinishScanningValue(false)
            }
        }
        subscribeViewModelObservers()
    }

    private fun reset(view: LottieAnimationView) {
        view.cancelAnimation()
        // Moves the animation back to its first frame as well as stopping it.
        view.progress = 0f
    }

    private fun subscribeViewModelObservers() {
        viewModel.isScanningFinished().observe(viewLifecycleOwner) { isFinished ->
            // The flag follows the view model, which keeps a finished scan across recreation.
            scanningFinished = isFinished
            binding.imageMain.setImageResource(if (isFinished) R.drawable.lie_new_test else R.drawable.lie_scan)

            binding.heartView.visibility = (if (isFinished) View.GONE else View.VISIBLE)
            binding.scanView.visibility = (if (isFinished) View.INVISIBLE else View.VISIBLE)
            binding.textResult.visibility = if (isFinished) View.VISIBLE else View.GONE

            // Cancelling the old loop first keeps only one blink coroutine writing the background.
            // The new one is tied to the view lifecycle, so it stops when the view is destroyed.
            blinkJob?.cancel()
            blinkJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Example: with the flag disabled, the text is lie_not_true whatever the scan did;
                // with the flag enabled and the scan finished, it is lie_true. An unfinished state
                // always sets lie_not_true, though textResult is GONE then.
                if (!FeatureFlags.instance.isEnabled() || !isFinished) {
                    binding.textResult.text = binding.textResult.context.getString(R.string.lie_not_true)
                    changeBackground(R.drawable.lie_lie_view)
                } else {
                    binding.textResult.text = binding.textResult.context.getString(R.string.lie_true)
                    changeBackground(R.drawable.lie_truth_view)
                }
            }
        }
    }

    // Keeps blinking the result background until the coroutine is cancelled
    private suspend fun changeBackground(background: Int) {
        // One cycle shows the given background for 250 ms and the nodata background for 250 ms,
        // then repeats.
        binding.textResult.setBackgroundResource(background)
        delay(250L)
        binding.textResult.setBackgroundResource(R.drawable.lie_truth_view_nodata)
        delay(250L)
        changeBackground(background)
    }
}
