package adconfig

import java.io.Serializable

/**
 * A module's remote-config enable key for its native ads.
 */
class NativeAdConfig(val native: String) : Serializable
