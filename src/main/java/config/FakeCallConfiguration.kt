package config

import adconfig.NativeAdConfig
import ads.AdConfig

/**
 * The fake call screen's ads, built by MainActivity and passed to FakeMainActivity.start.
 */
class FakeCallConfiguration(
    native: AdConfig.NativeHost?,
    keys: adconfig.AdConfig?,
    module: AdConfig.ModuleHost?,
    nativeKeys: NativeAdConfig?,
) : AdConfig("fake_call", native, keys, module, nativeKeys)
