package flow

/**
 * Marks a collector that [distinctFlow] hands back unwrapped.
 */
interface SharedFlowLike
