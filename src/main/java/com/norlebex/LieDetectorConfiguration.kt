package com.norlebex

import adconfig.NativeAdConfig
import ads.AdConfig

/**
 * Sets the first AdConfig argument to "norlebex". Any of the four navigation arguments may be
 * null.
 */
class LieDetectorConfiguration(
    backNavigation: AdConfig.NativeHost?,
    backNavigationL: adconfig.AdConfig?,
    statusNavigation: AdConfig.ModuleHost?,
    statusNavigationL: NativeAdConfig?
) : AdConfig(
    "norlebex",
    backNavigation,
    backNavigationL,
    statusNavigation,
    statusNavigationL
)
