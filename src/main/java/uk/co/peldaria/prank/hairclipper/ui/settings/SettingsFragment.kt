/*
 * Binds the settings screen. A switch mirrors and writes the stored notification preference, the
 * ad-settings row is shown or hidden by the result of a consent request, and tapping that row
 * reopens the consent dialog. All of this wiring is skipped when the fragment has no activity.
 */
package uk.co.peldaria.prank.hairclipper.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ads.ConsentHelper
import notification.NotificationPrefs
import uk.co.peldaria.prank.hairclipper.R
import uk.co.peldaria.prank.hairclipper.activity.MainActivity
import uk.co.peldaria.prank.hairclipper.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    private lateinit var binding: FragmentSettingsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSettingsBinding.bind(view)
        activity?.let { activity ->
            binding.switchNotif.isChecked =
                NotificationPrefs.areNotificationsEnabled(activity)
            // The listener is attached after the initial isChecked is set, so loading the stored
            // value does not write it straight back.
            binding.switchNotif.setOnCheckedChangeListener { _, isChecked ->
                NotificationPrefs.setNotificationsEnabled(activity, isChecked)
            }
            ConsentHelper.requestConsent(activity) {
                binding.layoutAdSettings.visibility = if (it) View.VISIBLE else View.GONE
            }
            binding.layoutAdSettings.setOnClickListener {
                // forceDialog = true is passed so the dialog is requested even on this repeat
                // visit.
                ConsentHelper.showConsentDialog(this@SettingsFragment.activity as MainActivity, forceDialog = true)
            }
        }
    }
}
