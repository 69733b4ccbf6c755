/*
 * Runs the ad-consent flow for an activity: it reads and writes the saved consent answer through
 * ConsentStorage and decides whether to show the GDPR dialog. showConsentDialog completes at once
 * when an answer is already stored (unless forced) or ads are disabled. Otherwise it closes any
 * earlier dialog and registers an AdMost privacy-consent listener on the UI thread. When the
 * listener fires, handleConsentStatus either shows the dialog, which was created with the
 * callback, or completes at once. Each completion posts onComplete to the UI thread and is dropped
 * if the activity is no longer alive.
 */
package app.ads

import admost.sdk.base.AdMost
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.ads4.PremiumAdsConfig
import com.github.zaltetor.admost.consent.ZalteTorGDPRDialog
import consent.ConsentStorage
import utils2.AdHelper
import utils2.AdLogger

class ConsentHelper {

    interface ConsentCallback {
        fun onComplete()
    }

    companion object ConsentCompanion {

        /**
         * Синхронная проверка наличия сохранённого согласия.
         * Не зависит от диалога, возвращает Boolean? (true/false) или null, если сохранена пустая строка.
         */
        fun getStoredConsent(activity: Activity): Boolean? {
            if (!AdHelper.isActivityAlive(activity)) return null
            val stored = ConsentStorage.getInstance(activity)?.readConsent()
            // Any reading other than "true" (case ignored), including a null one when no storage
            // instance exists, parses to false, so null comes back only for a dead activity or an
            // empty reading.
            return if (stored == "") null else java.lang.Boolean.parseBoolean(stored)
        }

        fun storeConsent(activity: Activity, consent: Boolean?) {
            if (!AdHelper.isActivityAlive(activity)) return
            ConsentStorage.getInstance(activity)?.saveConsent(consent)
        }

        fun requestConsent(activity: Activity?, onResponse: (Boolean) -> Unit) {
            if (activity == null) return

            fun invoke(result: Boolean) = onResponse(result)

            // Personalised consent is reported only when the SDK gives a non-null response other
            // than "None" and ads are enabled; with ads disabled the result is false whatever the
            // response.
            AdMost.getInstance().setPrivacyConsentListener(activity) { resp ->
                val toPersonalized = (resp != null && resp != "None" &&
                        PremiumAdsConfig.getInstance(activity).isAdsEnabled)
                // If the activity is no longer alive when the response arrives, onResponse is
                // never called.
                if (AdHelper.isActivityAlive(activity))
                    activity.runOnUiThread { invoke(toPersonalized) }
            }
        }

        fun showConsentIfNeeded(
            activity: AppCompatActivity,
            callback: ConsentCallback?
        ) {
            showConsentDialog(activity, forceDialog = false, callback)
        }


        fun showConsentDialog(
            activity: AppCompatActivity,
            forceDialog: Boolean,
            callback: ConsentCallback? = null
        ) {
            if (!AdHelper.isActivityAlive(activity)) return

            // A stored answer ends the flow unless forceDialog is set, so a forced call shows the
            // dialog again even after the user has answered.
            if (getStoredConsent(activity) != null &&
                !forceDialog
            ) {
                completeWithCallback(activity, callback)
                return
            }

            val premiumAdsConfig = PremiumAdsConfig.getInstance(activity)
            if (!premiumAdsConfig.isAdsEnabled) {
                completeWithCallback(activity, callback)
                return
            }

            val dialog = ZalteTorGDPRDialog.create(callback)

            // Закрываем предыдущий диалог по тегу: every consent dialog is shown under the dialog's
            // own TAG, so an earlier one is found here.
            try {
                val fm = activity.supportFragmentManager
                val existing = fm.findFragmentByTag(ZalteTorGDPRDialog.TAG)
                if (existing?.isAdded == true) {
                    (existing as? DialogFragment)?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Checked again after the dismissal step so that no listener is registered for an
            // activity that is no longer alive.
            if (!AdHelper.isActivityAlive(activity)) return

            // Read now, before the listener exists, so the later show decision uses the
            // consent-required state at request time.
            val isUES = AdHelper.isConsentRequired(activity)

            // подписываемся на событие ConsentSDK
            activity.runOnUiThread {
                setupConsentListener(activity, callback, forceDialog, isUES, dialog)
            }
        }

        private fun setupConsentListener(
            activity: AppCompatActivity,
            callback: ConsentCallback?,
            forceDialog: Boolean,
            isUES: Boolean,
            dialog: ZalteTorGDPRDialog?
        ) {
            AdMost.getInstance().setPrivacyConsentListener(activity) { consent: String? ->
                handleConsentStatus(activity, callback, forceDialog, isUES, dialog, consent)
            }
        }

        private fun handleConsentStatus(
            activity: AppCompatActivity,
            callback: ConsentCallback?,
            forceDialog: Boolean,
            isUES: Boolean,
            dialog: ZalteTorGDPRDialog?,
            consent: String?
        ) {
            val premiumAdsConfig = PremiumAdsConfig.getInstance(activity)
            // Rechecked when the reply arrives, so a change to the ads setting after the request
            // still skips the dialog.
            if (!premiumAdsConfig.isAdsEnabled) {
                AdLogger.debug("Premium user will not see consent dialog")
                completeWithCallback(activity, callback)
                return
            }

            // Shows the dialog when forced, when consent is required, or when the SDK reports a
            // status other than null or "None"; e.g. forceDialog=false, isUES=false,
            // consent="None" takes the else branch and completes without a dialog.
            if (forceDialog || isUES || (consent != null && consent != "None")) {
                try {
                    val supportFragmentManager = activity.supportFragmentManager
                    if (dialog != null) {
                        // After a successful show, completion is left to the dialog, which
                        // received the callback at creation.
                        dialog.show(supportFragmentManager, ZalteTorGDPRDialog.TAG)
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                    // The dialog could not be shown, so it can never complete the flow itself.
                    completeWithCallback(activity, callback)
                }
            } else {
                AdLogger.debug("Dialog should not be shown ")
                completeWithCallback(activity, callback)
            }

        }


        private fun completeWithCallback(
            activity: Activity,
            callback: ConsentCallback?
        ) {
            // A dead activity drops the callback, so onComplete is never called for it.
            if (!AdHelper.isActivityAlive(activity)) {
                return
            }
            activity.runOnUiThread {
                runCallback(callback)
            }
        }

        private fun runCallback(
            callback: ConsentCallback?
        ) {
            callback?.onComplete()
        }
    }
}
