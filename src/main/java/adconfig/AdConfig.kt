package adconfig

import java.io.Serializable

/**
 * A module's remote-config enable keys for its interstitial and its top and bottom banners.
 */
class AdConfig(val inters: String, val topBanner: String, val bottomBanner: String) : Serializable
