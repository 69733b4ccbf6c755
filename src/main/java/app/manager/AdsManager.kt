package app.manager

import app.ads4.PremiumAdsConfig

/**
 * Holds the ads configuration that the app sets up when it starts (RemoteConfigFetcher), for code
 * that has no Context at hand; null until then.
 */
object AdsManager {
    private var config: PremiumAdsConfig? = null

    /**
     * Each call replaces the previous config; nothing here resets it to null.
     */
    fun setConfig(config: PremiumAdsConfig) {
        this.config = config
    }

    fun getConfig(): PremiumAdsConfig? = config
}
