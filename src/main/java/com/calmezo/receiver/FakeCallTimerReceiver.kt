/*
 * Receives a broadcast carrying a menu selection and passes it on under the extra key
 * fake_start_timer_activity, either to TimerService or to FakeMainActivity depending on the
 * Android version. Nothing happens if the context or intent is null, and a missing extra is passed
 * on as null.
 */
package com.calmezo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.calmezo.activity.FakeMainActivity
import com.calmezo.service.TimerService
import utils.LogUtil

class FakeCallTimerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && context != null) {
            val selectedMenu = intent.getStringExtra("fake_start_timer_receiver")
            LogUtil.log("FakeCallTimerReceiver selectedMenu:$selectedMenu")
            // On Android 10 (Q) and above the selection goes to TimerService; on older versions
            // the activity is started directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val fakeAlarmIntent = Intent(context, TimerService::class.java)
                fakeAlarmIntent.putExtra("fake_start_timer_activity", selectedMenu)
                context.startService(fakeAlarmIntent)
            } else {
                val fakeMainIntent =
                    Intent(context, FakeMainActivity::class.java)
                // NEW_TASK is required because the receiver's context is not an activity context.
                fakeMainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fakeMainIntent.putExtra("fake_start_timer_activity", selectedMenu)
                context.startActivity(fakeMainIntent)
            }
        }
    }
}
