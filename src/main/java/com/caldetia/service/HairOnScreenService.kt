package com.caldetia.service

import com.caldetia.R
import com.caldetia.activity.HairOnMainActivity
import overlay.OverlayScreenService

/**
 * Lays the chosen hair item's overlay (extra OVERLAY_KEY) over other apps.
 */
class HairOnScreenService : OverlayScreenService(
    OVERLAY_KEY, R.string.caldetia_notification_text, HairOnMainActivity::class.java,
    { HairOnMainActivity.getNotifBigIcon() }, { HairOnMainActivity.getNotifSmallIcon() },
) {
    companion object {
        /**
         * The Intent extra that carries the chosen item's overlay; HairOnHomeFragment sets it with
         * this constant.
         */
        const val OVERLAY_KEY = "selectedHairOn"
    }
}
