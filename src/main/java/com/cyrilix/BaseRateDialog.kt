/*
 * Base for a non-cancelable rating dialog that subclasses lay out and drive through
 * onActionRateNow, onActionCancel and onActionRated. A show overload must run before the dialog is
 * added. Each one builds the RatePreferences and then either adds the fragment or reports straight
 * to the listener with -1. A rating of MIN_RATE_STORE or more sends the user to the store listing.
 * The fragment then listens to application lifecycle callbacks, so the listener hears about the
 * visit, with true, once an activity resumes. Lower ratings go to the subclass through
 * ratedLessThenMin.
 */
package com.cyrilix

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import listener.AdListener
import rateprefs.RatePreferences

abstract class BaseRateDialog : DialogFragment(), Application.ActivityLifecycleCallbacks {
    private lateinit var ratePref: RatePreferences
    /**
     * Set by subclasses from the user's rating. It is read when saving and when choosing between
     * the store and ratedLessThenMin.
     */
    protected var finalRate: Float = 0f
    /**
     * True only when show ran with ignoreInternalMethod false, and it gates saving the rate.
     */
    private var updateDialogStatus: Boolean = false
    private var listener: AdListener? = null

    abstract fun ratedLessThenMin()
    /**
     * ratePref is lateinit, so calling this before onCreate or a show overload throws
     * UninitializedPropertyAccessException.
     */
    fun getUserId(): String? {
        return ratePref.userId()
    }

    protected fun onActionCancel() {
        listener?.onAdFinished(-1f, false)
        dismissAllowingStateLoss()
    }

    protected fun onActionRateNow() {
        if (updateDialogStatus) {
            ratePref.saveRate(finalRate)
        }


        // For example, 4.0 opens the store, while 3.5 calls ratedLessThenMin and returns without
        // dismissing, so the subclass decides how the dialog closes.
        if (finalRate >= MIN_RATE_STORE) {
            activity?.packageName?.let { packageName ->
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                    // Restricting the intent to the Play Store app makes startActivity throw
                    // ActivityNotFoundException when that app is absent, which falls back to the
                    // web listing.
                    intent.setPackage("com.android.vending")
                    startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                // Registered after leaving for the store so onActivityResumed can report the
                // return. With no activity or package name nothing is launched, but the dialog
                // still dismisses.
                activity?.application?.registerActivityLifecycleCallbacks(this)
            }
        } else {
            ratedLessThenMin()
            return
        }
        dismissAllowingStateLoss()
    }

    protected fun onActionRated() {
        listener?.onAdFinished(finalRate, false)
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ratePref = RatePreferences.create(
            requireActivity(),
            MIN_RATE_STORE
        )
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so a dialog that starts again is counted again.
        ratePref.countLaunch()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog takes 80% of the screen width, e.g. 1080 px gives 864 px.
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setRateListener(listener: AdListener): BaseRateDialog {
        this.listener = listener
        return this
    }

    fun show(currentActivity: FragmentActivity, ignoreInternalMethod: Boolean) {
        try {
            ratePref = RatePreferences.create(
                currentActivity,
                MIN_RATE_STORE
            )
            updateDialogStatus = !ignoreInternalMethod
            // The fragment is added when ignoreInternalMethod is true or shouldShow() returns
            // false. Otherwise the listener gets -1 and false, the same as a cancel.
            if (ignoreInternalMethod || !ratePref.shouldShow()) {
                show(currentActivity.supportFragmentManager, tag)
            } else {
                listener?.onAdFinished(-1f, false)
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }


    fun show(currentActivity: FragmentActivity) {
        show(currentActivity, false)
    }

    // Shows the dialog on the initial count or on every multipleNumber-th stored count for the key
    fun show(
        currentActivity: FragmentActivity,
        key: String,
        number: Int,
        multipleNumber: Int
    ) {
        ratePref = RatePreferences.create(
            currentActivity,
            MIN_RATE_STORE
        )
        // Each call counts one more for the key; the modulo check reads the new count.
        ratePref.setInt(key, ratePref.getInt(key) + 1)
        val initial = ratePref.getInt("${key}_initial")
        // For multipleNumber 3 the counts 3, 6 and 9 pass the modulo, and a multipleNumber of 0
        // throws ArithmeticException. A pass still goes through the shouldShow check in show.
        val show = ratePref.getInt(key) % multipleNumber == 0
        if (number == initial || show) {
            show(currentActivity, false)
        } else {
            listener?.onAdFinished(-1f, false)
        }
    }


    override fun onActivityResumed(activity: Activity) {
        // Unregistered on the first resume so the return is reported once, with true marking that
        // the store was opened.
        activity.application.unregisterActivityLifecycleCallbacks(this)
        listener?.onAdFinished(finalRate, true)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}

    companion object {
        /**
         * Rating threshold for going to the store, also passed to RatePreferences.create.
         */
        const val MIN_RATE_STORE = 4f
    }


}
