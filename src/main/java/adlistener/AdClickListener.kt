/*
 * Declares one no-argument callback, onAdClicked, for implementers to receive.
 */
package adlistener

interface AdClickListener {
    fun onAdClicked()
}
