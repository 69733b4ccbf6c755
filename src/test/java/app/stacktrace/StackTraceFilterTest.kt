/*
 * Unit tests for the stack-trace filters: RepeatedFrameFilter, CompositeStackTraceFilter with its
 * length cap, and ThrowableReport's capture of a cause chain. Frames differ only by method name,
 * all on one class and line, so each assertion compares the names that survive.
 */
package app.stacktrace

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class StackTraceFilterTest {
    /**
     * Every frame shares class, file and line, leaving the method name as its only difference.
     */
    private fun frames(vararg methods: String) = methods.map { StackTraceElement("C", it, "C.java", 1) }.toTypedArray()

    private fun Array<StackTraceElement>.methods() = map { it.methodName }

    @Test
    fun repeatedFramesCollapse() {
        // With 2, three runs of the a,b pair shrink to two before c.
        val filtered = RepeatedFrameFilter(2).filter(frames("a", "b", "a", "b", "a", "b", "c"))
        assertEquals(listOf("a", "b", "a", "b", "c"), filtered.methods())
        val plain = frames("a", "b", "a")
        // With nothing to collapse, the same array object comes back.
        assertSame(plain, RepeatedFrameFilter(2).filter(plain))
    }

    @Test
    fun compositeTriesFiltersInOrderThenTruncates() {
        val trace = frames("a", "b", "c", "d", "e", "f")
        val calls = mutableListOf<String>()
        val dropFirst = StackTraceFilter { calls += "dropFirst"; it.copyOfRange(1, it.size) }
        val keepTwo = StackTraceFilter { calls += "keepTwo"; it.copyOfRange(0, 2) }
        // Limit 3: dropFirst leaves 5 frames, then keepTwo leaves 2, which fits, so the second
        // dropFirst never runs, as calls shows.
        assertEquals(listOf("a", "b"), CompositeStackTraceFilter(3, dropFirst, keepTwo, dropFirst).filter(trace).methods())
        assertEquals(listOf("dropFirst", "keepTwo"), calls)
        // When the filters run out while still over the limit, the result is truncated: dropFirst
        // leaves b to f, and the first 3 are kept.
        assertEquals(listOf("b", "c", "d"), CompositeStackTraceFilter(3, dropFirst).filter(trace).methods())
        // Six frames already fit a limit of 6, so keepTwo isn't applied and the same array
        // returns.
        assertSame(trace, CompositeStackTraceFilter(6, keepTwo).filter(trace))
    }

    @Test
    fun reportCapturesCauseChain() {
        val report = ThrowableReport(IllegalStateException("outer", IOException("inner")), TruncatingStackTraceFilter(1))
        assertEquals("outer", report.message)
        // A truncating filter of 1 cuts the outer trace to one frame.
        assertEquals(1, report.stackTrace.size)
        assertEquals(IOException::class.java.name, report.cause.className)
        assertEquals("inner", report.cause.message)
        // The chain ends at the IOException, which has no cause.
        assertNull(report.cause.cause)
    }
}
