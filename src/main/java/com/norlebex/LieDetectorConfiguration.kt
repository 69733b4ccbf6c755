package com.norlebex

import ads.AdConfig
import ads.BackNavigationListener
import ads.StatusNavigationListener

/**
 * Sets the first AdConfig argument to "norlebex". Any of the four navigation arguments may be
 * null.
 */
class LieDetectorConfiguration(
    backNavigation: AdConfig.BackNavigation?,
    backNavigationL: BackNavigationListener?,
    statusNavigation: AdConfig.StatusNavigation?,
    statusNavigationL: StatusNavigationListener?
) : AdConfig(
    "norlebex",
    backNavigation,
    backNavigationL,
    statusNavigation,
    statusNavigationL
)
