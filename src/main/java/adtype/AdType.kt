package adtype

/**
 * The size of an ad slot: the placeholder height and, for natives, the layout follow from it.
 */
enum class AdType {
    /**
     * The entries hold no values; each size is decided where it is used.
     */
    BANNER,
    NATIVE_BANNER,
    NATIVE_LARGE,
    NATIVE_XL,
}
