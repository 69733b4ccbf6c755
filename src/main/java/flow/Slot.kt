package flow

import kotlin.coroutines.Continuation

/**
 * A single slot inside an [AbstractSlotPool].
 *
 * - [tryAcquire] claims the slot for the pool. Returns false if it was
 *   already claimed.
 * - [takeWaiters] releases the slot and returns the continuations to resume.
 */
internal abstract class Slot<F> {
    /**
     * Both methods are called only inside AbstractSlotPool's synchronized blocks.
     */
    abstract fun tryAcquire(pool: F): Boolean
    abstract fun takeWaiters(pool: Any?): Array<Continuation<Unit>?>
}
