package com.renbevio

import ads.AdConfig
import ads.AdConfig.Network
import ads.AdConfig.Placement
import ads.AdExtra
import ads.AdFormat

class HairConfigure(
    placement: Placement?,
    adFormat: AdFormat?,
    network: Network?,
    adExtra: AdExtra?
) : AdConfig(
    "hairclipper",
    placement,
    adFormat,
    network,
    adExtra
)
