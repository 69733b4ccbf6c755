/*
 * Holds four fixed AdMost identifier strings; each getDefault accessor returns one of them, and
 * instance returns the object itself.
 */
package app.ads2

internal object AdIds {
    val keyOne = "YOUR_ADMOST_APP_ID_1"

    val keyTwo = "YOUR_ADMOST_APP_ID_2"

    val keyThree = "YOUR_ADMOST_APP_ID_3"

    val keyFour = "YOUR_ADMOST_APP_ID_4"

    val instance get() = this

    fun getDefaultAppId() = keyOne

    fun getDefaultBannerId() = keyTwo

    fun getDefaultInterstitialId() = keyThree

    fun getDefaultNativeId() = keyFour
}
