/*
 * Starts the Adjust SDK for an application and reports revenue events to it. A caller creates
 * AdjustConfigBuilder with the Application, passes the app token, app-secret parts and push token
 * to configure, then calls start. start builds the SDK config, initialises Adjust, forwards each
 * activity's resume and pause to the SDK and hands over the push token. The companion sends
 * revenue events by event token, always in US dollars.
 */
package app.adjust

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener

class AdjustTracker {

    class AdjustConfigBuilder(private val app: Application) {

        private var appToken: String? = null
        private var secretId: Long = 0
        private var secret1: Long = 0
        private var secret2: Long = 0
        private var secret3: Long = 0
        private var secret4: Long = 0
        private val userParams = HashMap<String, String>()
        private var pushToken: String? = null
        private var attributionListener: OnAttributionChangedListener? = null

        /**
         * Only stores its arguments and returns the same builder for chaining. start reads these
         * fields, so configure must run first; otherwise start passes a null app token.
         */
        fun configure(
            appToken: String,
            secretId: Long,
            secret1: Long,
            secret2: Long,
            secret3: Long,
            secret4: Long,
            pushToken: String?
        ): AdjustConfigBuilder {
            this.appToken = appToken
            this.secretId = secretId
            this.secret1 = secret1
            this.secret2 = secret2
            this.secret3 = secret3
            this.secret4 = secret4
            this.pushToken = pushToken
            return this
        }

        fun start() {
            // Builds marked debuggable in the manifest report to the sandbox environment, and
            // every other build reports to production.
            val environment =
                if ((app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION

            val config = AdjustConfig(app, appToken, environment)
            // Verbose SDK logging is set for both environments.
            config.setLogLevel(LogLevel.VERBOSE)
            config.setAppSecret(secretId, secret1, secret2, secret3, secret4)
            config.setOnAttributionChangedListener(attributionListener)

            Adjust.onCreate(config)

            // Lifecycle
            app.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

            // Push token
            Adjust.setPushToken(pushToken, app.applicationContext)
        }

        /**
         * Forwards only resume and pause, from any activity, so the SDK sees the app come to and
         * leave the foreground; the other callbacks do nothing.
         */
        private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = Adjust.onResume()
            override fun onActivityPaused(activity: Activity) = Adjust.onPause()

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
    }

    companion object RevenueReporter {
        /**
         * Report revenue to Adjust based on the current level.
         *
         * @param currentLevel The current level.
         * @param adjustIncome The revenue amount to report.
         * @param levelToAdjustMap A map where keys are levels and values are corresponding Adjust tokens.
         */
        fun reportRevenueAbove(currentLevel: Int, adjustIncome: Double, levelToAdjustMap: Map<Int, String>) {
            // Sends one event for each entry whose level is strictly below currentLevel, each with
            // the full amount. With currentLevel 5 and entries for levels 3 and 5, only the token
            // for 3 is sent. An empty map sends nothing.
            levelToAdjustMap.forEach { (level, adjustToken) ->
                if (currentLevel > level)
                    trackRevenueEvent(adjustToken, adjustIncome)
            }
        }

        fun trackRevenueEvent(adjustEventToken: String, adjustIncome: Double?) {
            val event = AdjustEvent(adjustEventToken)
            // Revenue is attached only when adjustIncome is not null; otherwise the event is
            // tracked without an amount.
            adjustIncome?.let {
                event.setRevenue(it, "USD")
            }
            Adjust.trackEvent(event)
        }
    }
}
