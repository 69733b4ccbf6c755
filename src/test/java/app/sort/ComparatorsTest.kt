/*
 * Unit tests for ComparatorUtils: natural and reversed string order, reversal of the reverse
 * comparator, and comparison that puts null first.
 */
package app.sort

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ComparatorsTest {
    @Test
    fun naturalAndReversedOrder() {
        val values = listOf("pear", "apple", "fig")
        assertEquals(listOf("apple", "fig", "pear"), values.sortedWith(ComparatorUtils.naturalOrder()))
        assertEquals(listOf("pear", "fig", "apple"), values.sortedWith(ComparatorUtils.naturalOrder<String>().reversed()))
        // Reversing ReverseComparator returns the NaturalComparator object itself, not a new
        // wrapper.
        assertSame(NaturalComparator, ReverseComparator.reversed())
    }

    @Test
    fun nullsOrderFirst() {
        assertEquals(0, ComparatorUtils.compareNullable<String>(null, null))
        // Null sorts before any value, and two nulls compare equal.
        assertEquals(-1, ComparatorUtils.compareNullable(null, "a"))
        assertEquals(1, ComparatorUtils.compareNullable("a", null))
        // Two non-null values fall back to natural order, and only the sign is checked.
        assertEquals(true, ComparatorUtils.compareNullable(1, 2) < 0)
    }
}
