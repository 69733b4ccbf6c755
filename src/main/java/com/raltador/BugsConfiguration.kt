package com.raltador

import ads.AdConfig
import ads.BannerConfig
import ads.RewardedConfig

/**
 * Sent as an intent extra and read back with getSerializableExtra, so it must stay serializable.
 */
class BugsConfiguration(
    native: AdConfig.NativeConfig,
    banner: BannerConfig,
    inters: AdConfig.IntersConfig,
    rewarded: RewardedConfig,
) : AdConfig("bugs", native, banner, inters, rewarded)
