package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.StateFlow

/**
 * Grows a slot array on demand and counts held slots. All state changes happen under the pool's
 * lock.
 */
internal abstract class AbstractSlotPool<S : Slot<*>> {
    private var nextIndex: Int = 0
    private var _slots: Array<S?>? = null
    private var _allocatedCount: Int = 0
    private var _countFlow: CountStateFlow? = null

    /** Lazily-created flow that mirrors [allocatedCount]. */
    val countFlow: StateFlow<Int>
        get() = synchronized(this) {
            // Created on first access from the current count, then kept in step by allocate and
            // free.
            _countFlow ?: CountStateFlow(allocatedCount).also { _countFlow = it }
        }

    protected val allocatedCount: Int
        get() = _allocatedCount

    protected val slots: Array<S?>?
        get() = _slots

    protected abstract fun createSlotArray(size: Int): Array<S?>
    protected abstract fun createSlot(): S

    /** Allocates a new slot. Synchronized; safe to call from multiple coroutines. */
    protected fun allocate(): S {
        // Variables required to emit count update to countFlow outside of synchronized block
        val slot: S
        val flow: CountStateFlow?
        synchronized(this) {
            // Starts with two slots and doubles when all are held: 2, 4, 8.
            var curSlots = _slots ?: createSlotArray(2).also { _slots = it }
            if (allocatedCount >= curSlots.size) {
                curSlots = curSlots.copyOf(curSlots.size * 2).also { _slots = it }
            }
            var index = nextIndex
            while (true) {
                // The scan starts at nextIndex, wraps to 0, and fills empty positions with new
                // slots.
                val curSlot = curSlots[index] ?: createSlot().also { curSlots[index] = it }
                if (++index >= curSlots.size) index = 0
                @Suppress("UNCHECKED_CAST")
                if ((curSlot as Slot<Any>).tryAcquire(this)) {
                    nextIndex = index
                    slot = curSlot
                    break
                }
            }
            _allocatedCount = allocatedCount + 1
            flow = _countFlow
        }
        // The count is updated outside the lock so collectors are not notified while it is held.
        flow?.plus(1)
        return slot
    }

    /** Frees a slot previously allocated via [allocate] and resumes the waiters it returns. */
    protected fun free(slot: S) {
        // Variables required to emit count update to countFlow outside of synchronized block
        val flow: CountStateFlow?
        val waiters: Array<Continuation<Unit>?>
        synchronized(this) {
            _allocatedCount = allocatedCount - 1
            flow = _countFlow
            // When nothing is held, the next scan restarts at position 0.
            if (allocatedCount == 0) nextIndex = 0
            waiters = slot.takeWaiters(this)
        }
        // Waiters are resumed only after the lock is released.
        for (cont in waiters) if (cont != null) cont.resume(Unit)
        flow?.plus(-1)
    }
    
    companion object {
        @JvmStatic
        fun <S : Slot<*>> countOf(pool: AbstractSlotPool<S>): Int = pool.allocatedCount
        @JvmStatic
        fun <S : Slot<*>> slotsOf(pool: AbstractSlotPool<S>): Array<S?>? = pool.slots
    }
}
