/*
 * Unit tests for getLastElement, which gives the last value a stepped progression reaches, and for
 * ThrowableSuppressor.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UtilTest {
    @Test
    fun lastElementOfSteppedProgression() {
        // 1, 4, 7 with step 3: the next value, 10, would pass 9, so 7.
        assertEquals(7, getLastElement(1, 9, 3))
        // Descending: -2, -5, -8, and -11 would pass -9.
        assertEquals(-8, getLastElement(-2, -9, -3))
        assertEquals(3, getLastElement(9, 1, -3))
        // Start 5 is already past end 0 for a positive step, and the result is the end, 0.
        assertEquals(0, getLastElement(5, 0, 2))
    }

    @Test(expected = IllegalArgumentException::class)
    fun zeroStepThrows() {
        getLastElement(0, 1, 0)
    }

    @Test
    fun addSuppressedAttachesException() {
        val cause = IllegalStateException("cause")
        val suppressed = RuntimeException("suppressed")
        ThrowableSuppressor().addSuppressed(cause, suppressed)
        // single() also checks that exactly one exception was attached.
        assertSame(suppressed, cause.suppressed.single())
    }
}
