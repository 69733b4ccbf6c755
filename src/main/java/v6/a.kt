package v6

/**
 * Marker interface with no members; c and b_2 extend it.
 */
interface a
