package config

import app.manager.AdsManager

/**
 * Remote-config flags, read through the ads configuration (PremiumAdsConfig) that the app sets up
 * when it starts; their defaults are in appsetup.ComponentProvider. Off until that setup.
 */
class FeatureFlags private constructor(private val key: String) {
    /**
     * Without a config this gives false, so the flag stays off until the ads setup has run.
     */
    fun isEnabled(): Boolean = AdsManager.getConfig()?.getBoolean(key) == true

    companion object {
        /** Whether a finished lie detector scan reads true. */
        val instance = FeatureFlags("lie_true_enabled")
    }
}
