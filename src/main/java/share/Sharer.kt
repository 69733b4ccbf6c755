package share

import android.app.Activity
import android.content.Intent
import uk.co.peldaria.prank.hairclipper.R

/**
 * Shares the app's store page through the system's send chooser.
 */
object Sharer {
    fun shareApp(activity: Activity, appName: String) {
        // Built from the running package name, so it always points at this app's own page.
        val link = "https://play.google.com/store/apps/details?id=${activity.packageName}"
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, appName)
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, link))
        // The chooser lists the senders every time, even when one is set as the default.
        activity.startActivity(Intent.createChooser(send, appName))
    }
}
