/*
 * Binds the fixed key "hairclipper" to the given placement, format, network and extra ad settings.
 */
package com.renbevio

import adconfig.NativeAdConfig
import ads.AdConfig

class HairConfigure(
    placement: AdConfig.NativeHost?,
    adFormat: adconfig.AdConfig?,
    network: AdConfig.ModuleHost?,
    adExtra: NativeAdConfig?
) : AdConfig(
    "hairclipper",
    placement,
    adFormat,
    network,
    adExtra
)
