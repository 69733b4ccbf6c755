package com.velnevio

import ads.AdCallback
import ads.AdConfig
import ads.AdOptions

class CarHornConfigure(
    provider: AdConfig.Provider?, callback: AdCallback?, placement: AdConfig.Placement?, options: AdOptions?
) : AdConfig(
    "car_horn", provider, callback, placement, options
) {
    /**
     * Defaults to CAR_HORN, so the car horn list opens unless the caller sets another category
     * before start().
     */
    var category: SoundCategory = SoundCategory.CAR_HORN

    enum class SoundCategory {
        CAR_HORN,
        RELAXING_SOUNDS,
        FART_SOUNDS,
        DOOR_BELL_SOUNDS,
    }
}
