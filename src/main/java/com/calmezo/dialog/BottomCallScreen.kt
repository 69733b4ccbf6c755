/*
 * Bottom sheet showing one caller taken from the fragment arguments, with minus and plus buttons
 * that set a delay of 0 to 60 seconds. The delay is held in curSecond and mirrored into textSec,
 * and starting a call reads it back from that text. Voice and video calls are started through the
 * activity-scoped FakeShareViewModel, after which the sheet dismisses itself. Video calls go
 * through a camera permission request first.
 */
package com.calmezo.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import utils2.AdHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.calmezo.R
import com.calmezo.databinding.FakeLayoutDetailBinding
import com.calmezo.viewmodel.FakeShareViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import permissions.PermsUtil

class BottomCallScreen : BottomSheetDialogFragment() {

	private var _binding: FakeLayoutDetailBinding? = null
	private lateinit var profileUrl: String
	private lateinit var firstName: String
	private lateinit var lastName: String
	/**
	 * Stays within 0..60 through the button checks; it is not saved, so a recreated sheet starts
	 * at 0.
	 */
	private var curSecond = 0
	private lateinit var shareViewModel: FakeShareViewModel

	// Delay shown in the text field; the "now" label counts as 0
	private fun getSecond(): Int {
		// Parses the shown text rather than curSecond, so "15" gives 15.
		return if (TextUtils.isDigitsOnly(binding.textSec.text)) binding.textSec.text.toString()
			.toInt() else 0
	}

	@SuppressLint("SetTextI18n")
	private fun updateSecond(second: Int) {
		// The extra label beside the number is hidden at 0, so only the now text shows.
		binding.textSecTranslate.visibility = if (second == 0) View.GONE else View.VISIBLE
		binding.textSec.text = if (second == 0) getString(R.string.fake_now) else second.toString()
	}

	/**
	 * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
	 */
	private val binding
		get() = _binding!!

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
	): View {
		// Scoping to the activity shares one ViewModel with the host; activity!! throws if the
		// sheet is not attached.
		shareViewModel = ViewModelProvider(activity!!)[FakeShareViewModel::class.java]
		_binding = FakeLayoutDetailBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the destroyed view hierarchy is not kept alive.
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		profileUrl = arguments?.getString("profile_url").orEmpty()
		firstName = arguments?.getString("first_name").orEmpty()
		lastName = arguments?.getString("last_name").orEmpty()

		// orEmpty turned missing arguments into empty strings, so any absent field closes the
		// sheet before views are filled.
		if (profileUrl.isNullOrEmpty() || firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) {
			dismissAllowingStateLoss()
			return
		}

		updateSecond(curSecond)
		Glide.with(view).load(profileUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
			.transform(CircleCrop())
			.into(binding.imageCaller)
		val name = "$firstName $lastName"
		binding.textNameCaller.text = name

		binding.imageCancel.setOnClickListener { dismissAllowingStateLoss() }
		binding.videoCall.setOnClickListener {
			// The video call is started only inside the callback given to PermsUtil for CAMERA,
			// and then only if AdHelper.isContextAvailable passes.
			PermsUtil.requestPermissions(context,
				{
					if (AdHelper.isContextAvailable(context)) {
						shareViewModel.startVideoCall(position = getSecond())
						dismissAllowingStateLoss()
					}
				}, Manifest.permission.CAMERA
			)
		}

		binding.voiceCall.setOnClickListener {
			// Unlike video, no permission is requested; the delay is passed as position.
			shareViewModel.startVoiceCall(position = getSecond())
			dismissAllowingStateLoss()
		}
		binding.btnMinus.setOnClickListener {
			if (curSecond > 0) {
				curSecond--
				updateSecond(curSecond)
			}
		}
		binding.btnPlus.setOnClickListener {
			// Upper bound of 60; further presses leave the value unchanged.
			if (curSecond < 60) {
				curSecond++
				updateSecond(curSecond)
			}
		}

		// Set here, once the dialog and its window exist, so the sheet uses the custom animation
		// style.
		dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimations
	}
}
