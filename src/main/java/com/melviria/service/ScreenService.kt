/*
 * Plays the saved sound each time a start command arrives, then passes the command on to
 * OverlayScreenService, which is built with the extra key, the notification text, the activity and
 * the icon lambdas. One player field holds the current sound. Each start releases the previous
 * player before it makes a new one, and onDestroy releases the last one.
 */
package com.melviria.service

import android.media.MediaPlayer
import android.content.Intent
import com.melviria.R
import com.melviria.activity.BrokenMainActivity
import com.melviria.ui.sounds.BrokenSoundsViewModel
import overlay.OverlayScreenService
import prefs.PreferenceManager

/**
 * Lays the crack without frame (extra "selectedQuasaTor") over other apps and plays the saved
 * sound once.
 */
class ScreenService : OverlayScreenService(
    "selectedQuasaTor", R.string.broken_notification_text, BrokenMainActivity::class.java,
    { BrokenMainActivity.getNotifBigIcon() }, { BrokenMainActivity.getNotifSmallIcon() },
) {
    private var player: MediaPlayer? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        player?.release()
        // The stored position is used as an index into the sample list, so it must be from zero to
        // the list size minus one.
        val sound = BrokenSoundsViewModel.createSampleSounds()[PreferenceManager(this).getSelectedSoundPos()]
        player = MediaPlayer.create(this, sound.source)?.apply { start() }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
