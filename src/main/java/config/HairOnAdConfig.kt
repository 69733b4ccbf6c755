package config

import adconfig.NativeAdConfig
import ads.AdConfig

/**
 * The hair on screen prank's ads; sent as an intent extra, so it stays serializable.
 */
class HairOnAdConfig(
    nativeHost: AdConfig.NativeHost?,
    keys: adconfig.AdConfig?,
    moduleHost: AdConfig.ModuleHost?,
    nativeKeys: NativeAdConfig?,
) : AdConfig("caldetia_screen", nativeHost, keys, moduleHost, nativeKeys)
