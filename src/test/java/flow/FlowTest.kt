/*
 * Tests flow internals: ChannelFlowOperator output before and after fuseWith, the slot pool's
 * allocate and free bookkeeping, thread-context switching in withThreadContext and distinctFlow,
 * and AbortFlowException's fields. TestSlot and TestPool are minimal subclasses that expose the
 * pool's allocate and free to the test. The pool test drives the slot's held flag and its waiters
 * list.
 */
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowTest {
    private class TestSlot : Slot<TestPool>() {
        var held = false
        val waiters = mutableListOf<Continuation<Unit>?>()
        /**
         * Negates the old held value and then sets held. The first call gives true, and later
         * calls give false until takeWaiters clears held.
         */
        override fun tryAcquire(pool: TestPool) = !held.also { held = true }
        override fun takeWaiters(pool: Any?): Array<Continuation<Unit>?> = waiters.toTypedArray().also { held = false }
    }

    private class TestPool : AbstractSlotPool<TestSlot>() {
        override fun createSlotArray(size: Int) = arrayOfNulls<TestSlot>(size)
        override fun createSlot() = TestSlot()
        fun take() = allocate()
        fun release(slot: TestSlot) = free(slot)
    }

    @Test
    fun channelFlowOperatorCollectsUpstream() = runBlocking {
        assertEquals(listOf(1, 2, 3), ChannelFlowOperator(flowOf(1, 2, 3)).toList())
        val fused = ChannelFlowOperator(flowOf(1, 2, 3)).fuseWith(Dispatchers.Default, 0, BufferOverflow.SUSPEND)
        assertEquals(listOf(1, 2, 3), fused.toList())
    }

    @Test
    fun slotPoolAllocatesFreesAndCounts() {
        val pool = TestPool()
        val count = pool.countFlow
        val slots = List(3) { pool.take() }
        assertEquals(3, slots.toSet().size)
        assertEquals(4, AbstractSlotPool.slotsOf(pool)!!.size)
        // countFlow was taken before any allocation, so its value follows allocations as they
        // happen: 3 after three takes.
        assertEquals(3, count.value)
        var resumed = false
        slots[1].waiters += Continuation<Unit>(EmptyCoroutineContext) { resumed = true }
        // Freeing slot 1 resumes the continuation its takeWaiters returned and lowers the count
        // from 3 to 2.
        pool.release(slots[1])
        assertTrue(resumed)
        assertEquals(2, count.value)
        pool.release(slots[0])
        pool.release(slots[2])
        assertEquals(0, AbstractSlotPool.countOf(pool))
        // With every slot freed, the next take reuses the slots[0] object instead of creating a
        // new slot.
        assertSame(slots[0], pool.take())
    }

    @Test
    fun threadContextIsSetForBlockAndRestored() = runBlocking {
        val local = ThreadLocal<String>()
        local.set("outer")
        val context = local.asContextElement("inner")
        // The block runs with the element's "inner" value and receiver 5. The thread's "outer"
        // value comes back once the block ends.
        assertEquals("inner 5", withThreadContext(context, 5) { "${local.get()} $this" })
        assertEquals("outer", local.get())
        val seen = mutableListOf<String>()
        distinctFlow(FlowCollector<Int> { seen += "${local.get()} $it" }, context).emit(1)
        assertEquals(listOf("inner 1"), seen)
        val marked = object : FlowCollector<Int>, StateFlowLike { override suspend fun emit(value: Int) = Unit }
        // A collector that is also StateFlowLike is returned as is, not wrapped.
        assertSame(marked, distinctFlow(marked, context))
    }

    @Test
    fun abortFlowExceptionKeepsCollectorWithoutTrace() {
        val collector = FlowCollector<Int> { }
        val abort = AbortFlowException(collector)
        assertSame(collector, abort.flow)
        assertEquals("Flow was aborted, no more elements needed", abort.message)
        assertEquals(0, abort.stackTrace.size)
    }
}
