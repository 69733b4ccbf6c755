/*
 * Shows a non-cancelable loading dialog for a set delay, then runs a callback and dismisses
 * itself. show() reads the delay from PremiumAdsConfig, stores the callback and adds the dialog
 * through a fragment transaction. onViewCreated then starts a lifecycle-bound coroutine that
 * waits, invokes the callback and dismisses.
 */
package com.github.lanvotor.inters

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.github.lanvotor.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ads4.PremiumAdsConfig

import utils2.AdHelper

class AdLoadingDialog : DialogFragment() {

	private var listener: () -> Unit = {}
	/**
	 * Delay in milliseconds before the listener runs; it stays 500 unless show() reads a positive
	 * value.
	 */
	private var time = 500L

	private fun setListener(listener: () -> Unit) {
		this.listener = listener
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.ut_adloading_dialog, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		isCancelable = false

		// Because the coroutine lives in the fragment's lifecycleScope, it is cancelled if the
		// fragment is destroyed before the delay ends, and the listener then does not run.
		lifecycleScope.launch(Dispatchers.Main) {
			delay(time)
			listener.invoke()
			dismissAllowingStateLoss()
		}

	}

	companion object {
		fun show(activity: Activity?, listener: () -> Unit) : AdLoadingDialog {
			val dialog = AdLoadingDialog()
			if (!AdHelper.isActivityAlive(activity)) {
				return dialog
			}
			dialog.setListener(listener)

			if (activity != null && AdHelper.isActivityAlive(activity) && activity is AppCompatActivity) {

				val realTime = PremiumAdsConfig.getInstance(activity)
					.getInt("adwarning_time")

				// The config value picks the path: a negative value skips the dialog and runs the
				// listener at once, zero keeps the 500 ms default, and 1200 waits 1.2 s.
				if (realTime < 0) {
					listener.invoke()
				}else {
					if (realTime > 0) dialog.time = realTime.toLong()

					val fm = activity.supportFragmentManager
					val transaction = fm.beginTransaction()
					transaction.add(dialog, dialog.tag)
					transaction.commitAllowingStateLoss()
				}
			}
			return dialog
		}
	}
}
