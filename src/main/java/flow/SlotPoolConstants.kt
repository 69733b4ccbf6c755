package flow

import kotlin.coroutines.Continuation

/**
 * Shared empty array of waiting continuations.
 */
@JvmField
internal val EMPTY: Array<Continuation<Unit>?> = arrayOfNulls<Continuation<Unit>>(0)
