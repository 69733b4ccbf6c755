package listener

/**
 * Told when the rate dialog is done: the rating (-1 for "maybe later" or no dialog) and whether
 * it comes back from the store page.
 */
interface AdListener {
    fun onAdFinished(progress: Float, rewarded: Boolean)
}
