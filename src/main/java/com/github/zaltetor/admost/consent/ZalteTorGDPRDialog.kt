/*
 * Shows a consent dialog whose buttons store a yes or no answer through ConsentHelper and then
 * dismiss it. Consent counts as given only when the yes button is tapped while the checkbox image
 * is in its checked state. Every dismissal with a live activity then reports back through the
 * ConsentCallback on the UI thread. Instances come from create() or newInstance(), which attach
 * the callback and block cancellation, so the buttons are the way out.
 */
package com.github.zaltetor.admost.consent

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.github.zaltetor.admost.R

import app.ads.ConsentHelper
import app.ads.ConsentHelper.ConsentCallback

import utils2.AdHelper

class ZalteTorGDPRDialog : DialogFragment(), View.OnClickListener {

	private var listener: ConsentCallback? = null
	/**
	 * Starts checked and is flipped by each tap on the checkbox image; onClick reads it only for
	 * the yes button.
	 */
	private var isConsentChecked = true

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.zaltetor_gdpr_dialog, container, false)
	}

	override fun onDismiss(dialog: DialogInterface) {
		if (AdHelper.isActivityAlive(activity)) {
			activity?.runOnUiThread{
				/**
				 * Consent üzerinde bir işlem gerçekleşmemiş olsa bile
				 * callback tetiklenir.
				 */
				listener?.onComplete()
			}
		}
		super.onDismiss(dialog)
	}

	/**
	 * The window is given a transparent background and full width so the layout's own drawing
	 * shows edge to edge, with height following content.
	 */
	override fun onStart() {
		super.onStart()
		dialog?.let {
			it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val txtDialog = view.findViewById<TextView>(R.id.txt_dialog)!!
		val btnYes = view.findViewById<TextView>(R.id.btn_yes)!!
		val btnThanks = view.findViewById<TextView>(R.id.btn_thanks)!!
		val btnTap = view.findViewById<TextView>(R.id.btn_tap)!!
		val imageConsentChecked = view.findViewById<ImageView>(R.id.image_consent_checked)

		Linkify.addLinks(txtDialog, Linkify.ALL)
		txtDialog.movementMethod = LinkMovementMethod.getInstance()

		btnYes.setOnClickListener (this)
		btnThanks.setOnClickListener (this)

		// Tapping btnTap hides it and reveals btnThanks, which is the button that records a
		// refusal.
		btnTap.setOnClickListener {
			btnTap.visibility = View.GONE
			btnThanks.visibility = View.VISIBLE
		}

		imageConsentChecked.setOnClickListener {
			isConsentChecked = !isConsentChecked
			imageConsentChecked.setImageResource(
				if (isConsentChecked)
					R.drawable.admost_consent_checked
				else
					R.drawable.admost_consent_unchecked
			)
		}
	}

	override fun onClick(view: View?) {
		// For example, btn_thanks gives false, btn_yes with the box unchecked gives false, and
		// btn_yes with the box checked gives true.
		val consent = view?.id == R.id.btn_yes && isConsentChecked
		Log.d(TAG, "onClick: consent:$consent")
		saveConsent(activity,consent)
		// Any exception from dismiss, such as one raised after the host saved its state, is
		// swallowed; the consent is already stored by then.
		try {
			dismiss()
		}catch (e: Exception) { }
	}

	companion object {

		const val TAG = "ZalteTorGDPRDialog"

		/**
		 * Lets Java callers use ZalteTorGDPRDialog.newInstance directly; it only delegates to
		 * create.
		 */
		@JvmStatic
		fun newInstance(callback: ConsentCallback?) =
			create(callback)

		/**
		 * Setting isCancelable to false keeps back presses and outside taps from closing the
		 * dialog, so onDismiss follows a button choice.
		 */
		fun create(callback: ConsentCallback?): ZalteTorGDPRDialog {
			return ZalteTorGDPRDialog().apply {
				listener = callback
				isCancelable = false
			}
		}

		/**
		 * Does nothing when the activity is not alive; otherwise it hands the boolean to
		 * ConsentHelper.storeConsent.
		 */
		fun saveConsent(activity: Activity?, consent: Boolean) {
			if (!AdHelper.isActivityAlive(activity)) {
				return
			}
			ConsentHelper.storeConsent(activity!!, consent)
		}
	}

}
