/*
 * Logs revenue events to Firebase Analytics, one event for each map entry whose threshold the
 * amount exceeds.
 */
package utils2

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class RevenueTracker {

    companion object {

        fun reportThresholds(amount: Int, value: Double, revenueMap: Map<Int, String>) {
            for ((threshold, eventKey) in revenueMap) {

                // The comparison is strict, and each exceeded threshold logs its own event: an
                // amount of 5 with thresholds 1 and 3 logs two events.
                if (amount > threshold) logEvent(eventKey, value)
            }
        }

        fun logEvent(eventKey: String, value: Double?) {
            val bundle = Bundle()
            // A null value logs the event with an empty bundle that has no currency or value.
            if (value != null) {
                bundle.putString("currency", "USD")
                bundle.putDouble("value", value)
            }
            Firebase.analytics.logEvent(eventKey, bundle)
        }
    }
}
