/*
 * Thin wrapper over FirebaseAnalytics: getInstance, get and from each build a new wrapper around
 * FirebaseAnalytics.getInstance(context), and log forwards to logEvent, which passes the call to
 * Firebase.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics events, sent to Firebase Analytics.
 */
class Analytics private constructor(private val firebase: FirebaseAnalytics) {
    fun logEvent(name: String, params: Bundle?) = firebase.logEvent(name, params)

    fun log(name: String, params: Bundle?) = logEvent(name, params)

    companion object {
        fun getInstance(context: Context) = Analytics(FirebaseAnalytics.getInstance(context))

        fun get(context: Context) = getInstance(context)

        fun from(context: Context) = getInstance(context)
    }
}
