package adlistener

/**
 * Told when an interstitial's loading has finished, whether it loaded, failed, was skipped or
 * timed out.
 */
interface AdLoadListener {
    /**
     * Called when loading ends, whatever the outcome; it carries no result.
     */
    fun onLoaded()
}
