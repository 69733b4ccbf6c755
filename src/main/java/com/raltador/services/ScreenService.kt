package com.raltador.services

import android.content.Intent
import android.view.View
import com.raltador.BugsMainActivity
import com.raltador.R
import com.raltador.view.BugWebView
import overlay.OverlayScreenService

/**
 * Shows the bugs of the chosen counts over other apps, in the foreground. Its notification opens
 * BugsMainActivity, which stops it.
 */
class ScreenService : OverlayScreenService(
    "", R.string.bugs_notification_title, BugsMainActivity::class.java, { null }, { R.drawable.bugs_notif },
) {
    // Builds the overlay view and starts the bugs in it before handing it over.
    override fun overlayView(intent: Intent?): View = BugWebView(this, null).apply { showBugs() }
}
