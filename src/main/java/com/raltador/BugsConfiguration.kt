/*
 * Passes the four given ad settings to the base AdConfig under the fixed key "bugs".
 */
package com.raltador

import adconfig.NativeAdConfig
import ads.AdConfig

class BugsConfiguration(
    native: AdConfig.NativeHost,
    banner: adconfig.AdConfig,
    inters: AdConfig.ModuleHost,
    rewarded: NativeAdConfig,
) : AdConfig("bugs", native, banner, inters, rewarded)
