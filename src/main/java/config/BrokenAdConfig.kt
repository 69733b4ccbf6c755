package config

import adconfig.NativeAdConfig
import ads.AdConfig

/**
 * The broken screen's ads; sent as an intent extra, so it stays serializable.
 */
class BrokenAdConfig(
    nativeHost: AdConfig.NativeHost?,
    keys: adconfig.AdConfig?,
    moduleHost: AdConfig.ModuleHost?,
    nativeKeys: NativeAdConfig?,
) : AdConfig("melviria", nativeHost, keys, moduleHost, nativeKeys)
