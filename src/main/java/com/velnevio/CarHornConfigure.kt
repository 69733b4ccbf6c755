/*
 * Ad configuration under the "car_horn" key that also holds the sound category, which
 * SoundPlayerMainActivity reads to choose its first list screen.
 */
package com.velnevio

import adconfig.NativeAdConfig
import ads.AdConfig

class CarHornConfigure(
    provider: AdConfig.NativeHost?, callback: adconfig.AdConfig?, placement: AdConfig.ModuleHost?, options: NativeAdConfig?
) : AdConfig(
    "car_horn", provider, callback, placement, options
) {
    /**
     * Defaults to CAR_HORN, so the car horn list opens unless a caller sets another category.
     */
    var category: SoundCategory = SoundCategory.CAR_HORN

    enum class SoundCategory {
        CAR_HORN,
        RELAXING_SOUNDS,
        FART_SOUNDS,
        DOOR_BELL_SOUNDS,
    }
}
