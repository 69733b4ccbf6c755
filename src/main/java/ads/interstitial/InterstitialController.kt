package ads.interstitial

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import androidx.core.util.Supplier
import app.ads3.AdLoaderBase
import app.ads4.PremiumAdsConfig
import com.github.lanvotor.inters.AdLoadingDialog
import adlistener.AdClickListener
import adlistener.AdLoadListener
import adlistener.AdShowListener
import utils2.AdHelper
import utils2.AdLogger
import java.util.concurrent.TimeUnit

/**
 * Base controller for Interstitial and Rewarded full-screen ads.
 */
abstract class InterstitialController constructor(
    // Configuration used by this controller
    private val config: Config,
    // Flag to indicate if this controller is for rewarded ads
    private val rewarded: Boolean = false
) : AdLoaderBase(config.activity) {
    /**
     * These counters are shared by every controller instance in the process. One session limit
     * applies across all interstitial screens.
     */
    companion object {
        // Number of ads displayed in the current session
        private var displayCount = 0
        // Maximum number of ads to display in the current session
        private var sessionLimit = 99

        /**
         * Sets the session limit for ad displays.
         *
         * @param limit Maximum allowed displays per session
         */
        fun setSessionLimit(limit: Int) {
            // A limit of 0 or less stops all interstitial loading and display, because canShow
            // compares displayCount < sessionLimit. Rewarded ads are not affected.
            this.sessionLimit = limit
        }
    }

    // Most recently resumed activity
    private var resumedActivity: Activity? = null
    // Whether the loading flow has finished (successfully or not)
    private var loaded = false
    // Flag indicating if the ad has been shown already
    private var shown = false
    // Tracks whether the app's Activity is currently paused
    private var paused = false
    // Next Intent to launch after the ad is closed
    private var nextIntent: Intent? = null
    // Countdown timer for waiting on ad load
    private var timer: CountDownTimer? = null
    // Whether the ad loader has responded with an event (loaded or failed)
    private var responded = false
    // Whether the ad failed to load
    private var failed = false
    // Key to trigger display check (used internally)
    private var nextKey: String? = null
    // Stores last ad display time (used to limit rapid display calls)
    private var lastDisplayTime: Long = 0
    // Runnable to execute after ad interaction (close or failure)
    private var afterAdRun: Runnable? = null
    // Action that shows the ad or opens the next screen once loading has settled
    private var afterTimeoutRun: Runnable? = null
    // Timeout duration for ad loading, in milliseconds
    private var timeout: Long? = null
    // eCPM of the ad loaded, used for logging or analytics
    private var ecpm = 0
    // Cached interstitial key name based on class name
    protected val interstitialKey: String = "INTERS_" + activity.javaClass.simpleName
    // Cached rewarded ad key name based on class name
    private val rewardedKey: String = "REWARDED_" + activity.javaClass.simpleName
    // Map to track how many times each ad format was requested
    private val requestCounts = HashMap<String, Int>()
    // Map to track how many times each ad was successfully shown
    private val shownCounts = HashMap<String, Int>()
    // Log tag depending on rewarded or interstitial mode
    final override val logPrefix: String

    /**
     * The timeout is read once here, and LoadTimer compares it with later supplier values. ecpm
     * starts at -1, so handleShown reports no revenue until handleLoaded sets a real value.
     */
    init {
        timeout = config.timeout.get()
        ecpm = -1
        logPrefix = if (rewarded) rewardedKey else interstitialKey
        this.afterTimeoutRun = Runnable {
            // This runs either when the timer expires or when showWithIntent finds loading already
            // finished. The ad is displayed only when the loader answered and did not fail. In
            // every other case, including a timeout with no answer, the next screen opens
            // directly.
            if (!failed && responded) {
                // The loader answered successfully: try to display the ad now
                cancelTimer()
                // nextKey is the key stored by showWithIntent and is passed through to showAd.
                checkAdAvailability(nextKey)
            } else {
                // Nothing to show: go straight to the next screen
                AdHelper.startActivitySafely(activity, nextIntent)
                // The next screen is opened once: clearing it stops LoadTimer and onAdResumed
                // from opening it again.
                nextIntent = null
                // This clears the action so that a later runAfterAd does not run this same
                // Runnable a second time.
                afterAdRun = null
            }
        }
    }

    /**
     * Determines if more ads can be shown based on session display limit.
     *
     * @return true if display count is less than session limit
     */
    private val canShow: Boolean
        /**
         * Checks if an ad can be displayed.
         *
         * Returns `true` if the session ad limit has not been reached,
         * or if this is a rewarded ad (which bypasses the limit).
         *
         * @return `true` if display is allowed; `false` if the session limit is exceeded.
         */
        get() = rewarded || displayCount < sessionLimit

    /**
     * Displays the ad if it is available and eligible to be displayed.
     *
     * This method evaluates:
     * - Whether the session display limit has been reached.
     * - Whether the ad has been successfully loaded.
     * - Whether the ad feature is enabled via configuration.
     * - Whether the user is in a rewarded ad flow.
     *
     * If any condition fails, [failed] is set to `true` and [runAfterAd] is triggered.
     * Interstitial ads are shown behind a loading dialog unless it is disabled in the config.
     *
     * @param key         An optional key passed on to [showAd].
     * @param afterClosed Runnable to run when ad display should be skipped because the ad
     *                    is not loaded or not enabled. If null, nothing is executed.
     */
    private fun checkAdAvailability(
        key: String?,
        afterClosed: Runnable? = Runnable { /* No-op */ }
    ) {
        // Proceed only if the session limit is not reached (always true for rewarded)
        if (!canShow) {
            // Only afterAdRun runs here, not the afterClosed callback, so a limit refusal is not
            // recorded as a show for frequency purposes.
            logMessage("Couldn't display, Session limit ($sessionLimit) has been reached")
            failed = true
            runAfterAd()
            return
        }

        // Check if the ad has been successfully loaded
        if (!isAdLoaded()) {
            logMessage("Couldn't display, ad hasn't loaded yet")
            failed = true
            // afterClosed is the recordShown callback when called from displayWithFrequency. A
            // skipped display still advances shownCounts, so the frequency cycle restarts from
            // this request.
            if (afterClosed != null) {
                afterClosed.run()
            }
            runAfterAd()
            return
        }

        // Check if the ad is enabled via configuration
        if (!isEnabled) {
            logMessage("Couldn't display, disabled")
            failed = true
            if (afterClosed != null) {
                afterClosed.run()
            }
            runAfterAd()
            return
        }

        // Rewarded ad flow (no display count increment here)
        if (rewarded) {
            logMessage("Will display. isRewarded:true Limit: $displayCount / $sessionLimit")
            showAd(key)
            return
        }

        // For interstitial ads: increment display count and log
        displayCount++
        logMessage("Will display. disableLoadingAnim:" + config.disableLoadingAnim + " Limit: " + displayCount + " / " + sessionLimit)
        if (config.disableLoadingAnim) {
            showAd(key)
        } else {
            // The dialog is attached to the most recently resumed activity when there is one.
            // Otherwise it uses the controller's own activity.
            AdLoadingDialog.show(resumedActivity ?: activity) { showAd(key) }
        }
    }

    /**
     * Cancels the internal loading timer if it's currently active.
     *
     *
     * This method is typically used when an ad has either loaded successfully
     * or the loading process should be stopped early (e.g., on activity pause).
     *
     *
     * If there is no active timer, this method does nothing.
     */
    private fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }

    /**
     * Checks whether the ad is enabled for display.
     *
     * The ad is considered enabled if the configured enable key evaluates to true.
     *
     * @return `true` if the ad is enabled; `false` otherwise.
     */
    private val isEnabled: Boolean
        get() = isEnabled(config.enableKey, interstitialKey)

    /**
     * Called when ad loading has completed, regardless of success or failure.
     *
     * This method logs a message and invokes the load listener callback.
     * It should be called as a final step in the ad loading flow.
     */
    private fun onLoadFinished() {
        logInfo("finished loading")
        config.loadListener?.onLoaded()
        // loaded is set after the listener call and never cleared. Later showWithIntent calls
        // continue right away.
        loaded = true
    }

    /**
     * Triggers the ad loading sequence based on current conditions.
     *
     * This method:
     * - Validates the presence of the enable key.
     * - Checks if the ad is enabled.
     * - Ensures ads may be loaded via `adConfig.isAdsEnabled`.
     * - Verifies that the ad display count hasn't exceeded the session limit.
     * - Initiates the ad request if all checks pass.
     *
     * If any check fails, `onLoadFinished()` is called and the method returns early.
     *
     * @return `true` if the ad loading was skipped due to a failed check; `false` if loading was initiated.
     */
    private fun loadAd(): Boolean {
        // Both flags are reset before any early return, so a skipped load reads as "no response
        // yet" to displayWithFrequency.
        responded = false
        failed = false

        logDebug("load()")

        // Config defaults enableKey to an empty string, so this branch is reached only if a null
        // is assigned explicitly.
        if (config.enableKey == null) {
            logError(AdHelper.AdErrorKey.NULL_ENABLE_KEY.message)
            onLoadFinished()
            return true
        }

        // Loading is skipped when the key is disabled while isEnabledFromSource reports it, or
        // when adConfig forbids loading.
        if (!isEnabled && isEnabledFromSource(config.enableKey)
            || !adConfig.isAdsEnabled
        ) {
            onLoadFinished()
            return true
        }

        // number of ads is exceeded
        if (!canShow) {
            logMessage("Limit reached, dont load more")
            onLoadFinished()
            return true
        }

        requestAd()
        return false
    }

    /**
     * Logs an error message with the configured tag.
     *
     * @param message The error message to log.
     */
    private fun logError(message: String) {
        AdLogger.error(message, logPrefix)
    }

    /**
     * Logs a debug message with the configured tag.
     *
     * @param message The debug message to log.
     */
    private fun logDebug(message: String) {
        AdLogger.debug(message, logPrefix)
    }

    /**
     * Logs an informational message with the configured tag.
     *
     * @param message The informational message to log.
     */
    private fun logInfo(message: String) {
        AdLogger.info(message, logPrefix)
    }

    /**
     * Runs the deferred action stored in `afterAdRun`, if available.
     *
     * This method is typically invoked after an ad interaction completes (e.g., shown, closed, or errored).
     * It executes any user-defined post-ad behavior and resets the `afterAdRun` field to avoid reuse.
     */
    private fun runAfterAd() {
        logDebug("runAfterAd()")
        // Clearing after the run ensures each stored action runs at most once, even if several
        // paths end here.
        if (afterAdRun != null) {
            afterAdRun!!.run()
        }
        afterAdRun = null
    }

    /**
     * Starts or restarts the internal loading timer.
     *
     * This is used to enforce a timeout for ad loading.
     * If the ad doesn't respond (load success or error) within the specified duration,
     * the [LoadTimer] will handle timeout fallback logic.
     *
     * @param millisInFuture The total number of milliseconds until the timer finishes.
     */
    private fun startTimer(millisInFuture: Long) {
        timer = LoadTimer(millisInFuture, this)
        timer!!.start()
    }

    /**
     * Called when the ad is clicked.
     */
    protected fun handleAdClick() {
        logInfo("adClicked")
        config.clickListener?.onAdClicked()
    }

    /**
     * Called when the fullscreen ad is dismissed by the user.
     *
     * If a next screen is defined, it will be launched using the saved [Intent].
     */
    protected fun handleDismiss() {
        logMessage("onAdDismissedFullScreenContent")
        // When a next screen is pending, dismissal only navigates. runAfterAd and reload are
        // skipped, and afterAdRun keeps its value.
        if (nextIntent != null) {
            AdHelper.startActivitySafely(activity, nextIntent)
            nextIntent = null
            return
        }
        runAfterAd()
        // A new ad is requested after each dismissal. No timer is started here.
        loadAd()
    }

    /**
     * Called when the ad fails to load or display properly.
     *
     * Triggers fallback logic and logs the error.
     *
     * @param errorMessage Description of the error
     */
    protected fun handleError(errorMessage: String) {
        // afterAdRun runs before the flags are set. Code inside it still sees the state from
        // before the error.
        runAfterAd()
        responded = true
        failed = true
        onLoadFinished()
        logError("adError: $errorMessage")
    }

    /**
     * Called when the ad has been successfully loaded and is ready to display.
     *
     * @param network The name of the network that loaded the ad
     * @param ecpm      The estimated CPM of the ad
     */
    protected fun handleLoaded(network: String, ecpm: Int) {
        this.ecpm = ecpm
        logMessage("loaded: $network")
        responded = true
        onLoadFinished()
    }

    /**
     * Called when the ad is about to be shown to the user.
     *
     * Marks the ad as shown and reports its value to the show listener.
     */
    protected fun handleShown() {
        logMessage("onAdShowedFullScreenContent")
        shown = true
        // Revenue is reported only for a positive eCPM, so the -1 initial value and zero are never
        // sent to showListener.
        if (ecpm > 0) {
            val cpmValue: Double = AdHelper.scaleMillis(ecpm)
            config.showListener?.onRevenue(ecpm, cpmValue)
        }
    }

    /**
     * Abstract method to be implemented by subclasses to show the ad.
     *
     * @param nextKey An optional key or identifier of the screen to launch next
     */
    protected abstract fun showAd(nextKey: String?)

    /**
     * Abstract method for retrieving how frequently this ad type should be triggered.
     *
     * @param key Identifier for the ad unit
     * @return The frequency as an integer
     */
    abstract fun getFrequency(key: String): Int

    /**
     * Abstract method to check if an ad is currently loaded and ready to be shown.
     *
     * @return true if loaded, false otherwise
     */
    protected abstract fun isAdLoaded(): Boolean

    /**
     * Abstract method to trigger the ad request.
     */
    protected abstract fun requestAd()

    /**
     * Placement name from the config, or an empty string when none is set.
     */
    protected val placementName: String
        get() = config.placementName ?: ""

    /**
     * Shows the current full-screen ad, then launches the given [Intent] once it is dismissed.
     *
     * @param next The Intent to launch after the ad is closed
     * @param key  An optional key passed on to [showAd]
     */
    fun showWithIntent(next: Intent, key: String? = null) {
        // Store the intent to be launched after ad is shown
        this.nextIntent = next
        // The key is kept for afterTimeoutRun, which passes it to checkAdAvailability when the
        // loader responded successfully.
        this.nextKey = key
        // Prepare fallback or retry behavior if needed
        this.afterAdRun = this.afterTimeoutRun
        // If loading has already finished, continue right away
        if (loaded) {
            // If loading is still in progress, the stored action waits for LoadTimer.onFinish or
            // onAdResumed to run it.
            runAfterAd()
        }
    }

    /**
     * Displays a full-screen ad with an optional callback action to be executed afterward.
     *
     * This method is typically used when the ad should be shown
     * without associating a custom key.
     *
     * @param onCloseAction Optional [Runnable] to execute after ad display or dismissal.
     */
    fun showWithCallback(onCloseAction: Runnable?) {
        displayWithFrequency(null, onCloseAction, null)
    }

    /**
     * Displays an interstitial ad with frequency logic based on a custom key.
     * Optional post-ad action can also be provided.
     *
     * @param key  The custom key used to determine ad frequency.
     * @param onCloseAction Optional action to execute after the ad is shown or dismissed.
     */
    fun showWithKey(key: String?, onCloseAction: Runnable?) {
        displayWithFrequency(key, onCloseAction, null)
    }

    /**
     * Displays the ad based on frequency rules and optional custom key.
     * Also schedules an optional callback to run after the ad is handled.
     *
     * @param key        Optional identifier for frequency purposes.
     * @param onCloseAction       Optional callback to execute after ad display or skip.
     * @param loadingText Optional value passed on to [showAd].
     */
    fun displayWithFrequency(
        key: String?,
        onCloseAction: Runnable?,
        loadingText: String?
    ) {
        val now = System.currentTimeMillis()
        // Prevent rapid multiple triggers within 750ms
        if (now - lastDisplayTime < 750) {
            logError("too many displayOne() called. Request blocked by us")
            return
        }
        lastDisplayTime = System.currentTimeMillis()

        // Config manager that provides ad frequency rules
        val cm = PremiumAdsConfig.getInstance(activity)
        // This replaces any action still pending from an earlier call, and that earlier action is
        // then never run.
        afterAdRun = onCloseAction
        // Use provided key or fallback key for frequency lookup
        val freqKey = key ?: ""
        // Read frequency from the subclass, falling back to the config manager
        val customFreq = getFrequency(freqKey)
        // A value of 0 from getFrequency means "no override" and falls back to the config manager.
        // A config value of 0 then falls back to 1, so frequency is never 0 and the modulo below
        // never divides by zero.
        val configFreq =
            if (customFreq != 0) customFreq else cm.getInt(freqKey)

        // If frequency is zero, use a default fallback
        val finalFrequency =
            if (configFreq != 0) configFreq else 1

        // Override frequency to show all ads if in debug mode
        val frequency = if (cm.isPremium) {
            logMessage("freq is 1 because it is debug mode")
            1
        } else {
            finalFrequency
        }

        // Fetch current request count or fallback to default
        val reqCount = requestCounts[freqKey]
        // With no entry yet, the count starts at -1 for a new user and at 0 otherwise, and is then
        // incremented before the check. A new user's first request is therefore counted as 0,
        // which is a multiple of any frequency.
        val defaultReqCount =
            if (reqCount != null) reqCount else (if (config.newUser) -1 else 0) // Start at -1 to include first request
        // Increment request count
        val currentReqCount = defaultReqCount + 1

        // Fetch how many ads have been shown for this key
        val shownCount = shownCounts[freqKey] ?: 0

        // A lambda runnable to record ad shown after display
        val callback = Runnable {
            // shownCount is captured now, so the callback writes this value plus one even if the
            // map changes before it runs.
            recordShown(freqKey, shownCount)
        }

        // Store updated request count
        requestCounts[freqKey] = currentReqCount
        // Log current frequency states for debugging
        logMessage(
            "inters loaded but freq: (" + currentReqCount + " - " + shownCount + ") / " + frequency + "  responsed:" + responded + " failed:" + failed
        )

        // The first request uses the ad once (currentReqCount - shownCount) is a multiple of
        // frequency. Example with frequency 3 and a returning user: the counts go 1, 2, 3, so the
        // third call shows the ad. A new user starts one lower: 0, 1, 2, 3, so the first call
        // already satisfies 0 % 3 == 0. Subtracting shownCount keeps the cycle aligned after each
        // recorded show.
        if ((currentReqCount - shownCount) % frequency != 0) {
            // Not this ad's turn: just run the pending action
            runAfterAd()
        } else if (!responded) {
            // No response from ad network yet: record the attempt and continue
            callback.run()
            // No loader event has arrived yet, so this call is counted as shown for frequency
            // purposes even though nothing is displayed. The next display then waits a full
            // frequency cycle.
            runAfterAd()
        } else if (!failed) {
            // Ad loaded successfully and frequency matched, display it
            checkAdAvailability(loadingText, callback)
        } else {
            // Ad failed to load earlier, log, run callback, and retry load
            callback.run()
            runAfterAd()
            // After a failed load the flags are cleared and a new request is made. The next call
            // that matches the frequency can then display the ad.
            loadAd()
        }
    }

    /**
     * Records that an ad has been shown by incrementing its shown count.
     *
     * @param key        The unique identifier for the ad placement
     * @param currentCount The current shown count for this key before incrementing
     */
    private fun recordShown(key: String, currentCount: Int) {
        shownCounts[key] = currentCount + 1
    }

    /**
     * Called when the associated Activity is paused.
     * Logs the event and marks the controller as paused if it matches the current activity.
     * Also cancels any active timers to prevent unnecessary operations during pause.
     */
    override fun onAdPaused(activity: Activity) {
        logDebug("adPause")
        // Only a pause of the controller's own activity is tracked. The timer is cancelled for any
        // activity pause.
        if (AdHelper.isSameActivityClass(this.activity, activity)) {
            paused = true
        }
        // A cancelled timer is not restarted on resume, so a pending next screen then depends on
        // onAdResumed.
        cancelTimer()
    }

    /**
     * Attempts to load the ad and applies a timeout if loading is not instant.
     *
     * If loading is skipped by one of the checks,
     * the timer is skipped and the controller returns itself.
     *
     * Otherwise, it starts a countdown timer using the configured timeout value.
     *
     * @return This [InterstitialController] instance for chaining or inspection.
     */
    protected fun loadWithTimeout(): InterstitialController {
        // Attempt to load the ad. If load() returns true, it means loading was skipped immediately.
        if (loadAd()) {
            return this
        }

        // Start the loading timer using the configured timeout.
        startTimer(timeout!!)
        return this
    }

    /**
     *
     * Called when the associated Activity is resumed.
     * Determines if the resumed Activity is the same as the current one,
     * and launches the next Activity if applicable.
     *
     * @param activity The Activity that has just entered the resumed state.
     */
    override fun onAdResumed(activity: Activity) {
        Log.v(logPrefix, "adResume")
        // Every resumed activity is remembered, including other screens, for the loading dialog to
        // use.
        resumedActivity = activity

        // Check if the resumed activity matches the current one.
        if (AdHelper.isSameActivityClass(this.activity, activity)) {
            // If paused before and nextIntent is set, open the next screen unless the pause came from the ad itself.
            if (paused && nextIntent != null) {
                // shown means this pause came from the full-screen ad itself. Dismissal handles
                // navigation, so the resume only clears the flag.
                if (shown) {
                    // Skip action if the ad was already shown before this resume.
                    shown = false
                    return
                }
                // Navigate to the next Activity based on previous ad state.
                logInfo("activityPaused && nextClass != null => displayOne:")
                // Cleared as in handleDismiss, so the next screen opens only once.
                AdHelper.startActivitySafely(this.activity, nextIntent)
                nextIntent = null
            } else if (afterAdRun != null && paused) {
                // Run the pending after-ad action now that the activity is back.
                logInfo("activityPaused && afterAdRun != null => displayOne:")
                runAfterAd()
            }

            // Reset paused flag after resume is handled.
            paused = false
        }
    }

    /**
     * Logs an informational message using the class-specific log prefix.
     *
     * @param msg The message string to be logged.
     */
    protected fun logMessage(msg: String) {
        AdLogger.verbose(msg, logPrefix)
    }

    class Config(
        val activity: Activity,
        /**
         * The key used to determine whether this ad should be shown.
         */
        var enableKey: String = "",

        /**
         * Supplies the maximum duration (in milliseconds) to wait before timing out an ad request.
         * Defaults to 15 seconds.
         */
        var timeout: Supplier<Long> = Supplier { 15000L },

        /**
         * Optional placement name exposed to subclasses.
         */
        var placementName: String? = "",

        /**
         * Listener notified when ad loading has finished.
         */
        var loadListener: AdLoadListener? = null,

        /**
         * Listener triggered when the user clicks on the ad.
         */
        var clickListener: AdClickListener? = null,

        /**
         * Listener triggered when the ad is shown to the user.
         */
        var showListener: AdShowListener? = null,

        /**
         * Flag to disable the loading animation or indicator during ad preparation.
         */
        var disableLoadingAnim: Boolean = false,

        /**
         * Indicates whether the user is new.
         * Used to adjust ad frequency.
         */
        var newUser: Boolean = false
    )

    /**
     * Custom CountDownTimer that waits for the ad loader during loading.
     *
     *
     * This timer waits for a response (loaded or failed) from the ad loader.
     * When it runs out, loading is marked as finished and a pending next screen is handled.
     */
    private class LoadTimer(
        timeInMillis: Long,
        private val base: InterstitialController
    ) :
        CountDownTimer(timeInMillis, 1000) {
        /**
         * Called once per second until the timer expires.
         *
         * If the ad loader responds (loaded or failed), the timer is cancelled early
         * and the timeout period is considered complete.
         *
         * @param msUntilFinished Milliseconds remaining until the timer finishes.
         */
        override fun onTick(msUntilFinished: Long) {
            // When a response arrives, the timeout is cut short by calling onFinish directly. That
            // continues any pending next screen without waiting for the remaining ticks.
            if (base.responded) {
                // If the loader has responded, cancel the timer and stop retry logic
                onFinish()
                cancel()
                base.logDebug(
                    "inters loaded, intersFailedToLoad: " + base.failed
                )
            }
            val secUntilFinished = TimeUnit.MILLISECONDS.toSeconds(msUntilFinished)
            base.logDebug(
                "countdown while loading : " + secUntilFinished
            )
        }

        /**
         * Called when the timer reaches zero.
         *
         * If the configured timeout has grown meanwhile, the timer restarts for the difference;
         * otherwise loading is marked as finished and a pending next screen is handled.
         */
        override fun onFinish() {
            // Fetch the timeout duration from the config (could be dynamically updated)
            val configTimeoutValue: Long = base.config.timeout.get()
            base.logInfo("onFinish: $configTimeoutValue")

            // If the configured timeout is longer than the current one,
            // restart the timer instead of finishing immediately.
            if (base.timeout!! < configTimeoutValue
            ) {
                // Calculate remaining delta (difference between old and new timeout)
                val delta = configTimeoutValue - base.timeout!!

                // Update internal timeout value
                base.timeout = configTimeoutValue

                // Restart the timer for the remaining time (not a full reset)
                base.startTimer(delta)

                base.logInfo("onFinish: timer will be restarted")
                return
            }

            // If no more time left to retry, finish the timeout flow. A response has already
            // finished loading through handleLoaded or handleError, so it is not reported twice.
            if (!base.responded) base.onLoadFinished()

            // Run the pending action if a next screen was previously set
            if (base.nextIntent != null) {
                if (base.afterTimeoutRun != null) {
                    base.afterTimeoutRun!!.run()
                }
            }
        }
    }

    /**
     * T is the concrete builder type. The unchecked casts return it so that chained calls keep the
     * subclass type.
     */
    abstract class Builder<T : Builder<T>?>(private val activity: Activity) {
        protected val config: Config

        init {
            this.config = Config(activity)
        }

        fun withEnableKey(key: String): T {
            config.enableKey = key
            return this as T
        }

        fun withShowListener(listener: AdShowListener?): T {
            config.showListener = listener
            return this as T
        }

        fun withLoadListener(listener: AdLoadListener?): T {
            config.loadListener = listener
            return this as T
        }

        fun withTimeout(timeout: Supplier<Long>): T {
            config.timeout = timeout
            return this as T
        }

        abstract fun build(): InterstitialController
    }
}
