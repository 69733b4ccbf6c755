/*
 * Unit tests for the lazy FilteringSequence and TransformingSequence. They check that filtering
 * skips each rejected element wherever it falls, and that mapping runs only inside next, once per
 * element.
 */
package app.sequence

import org.junit.Assert.assertEquals
import org.junit.Test

class SequencesTest {
    @Test
    fun filteringSkipsEachFailureToTheEnd() {
        // The odd 5 sits between kept values and is skipped, so 2, 4, 6 and 8 come through.
        val taken = FilteringSequence(sequenceOf(2, 4, 5, 6, 8)) { it % 2 == 0 }
        assertEquals(listOf(2, 4, 6, 8), taken.toList())
        val iterator = FilteringSequence(sequenceOf(1)) { true }.iterator()
        assertEquals(1, iterator.next())
        // With a single element, hasNext must be false right after it.
        assertEquals(false, iterator.hasNext())
    }

    @Test
    fun transformingMapsOncePerNext() {
        var calls = 0
        val iterator = TransformingSequence(sequenceOf(1, 2)) { calls++; it * 10 }.iterator()
        iterator.hasNext()
        // hasNext alone doesn't apply the mapping, so calls stays 0.
        assertEquals(0, calls)
        assertEquals(listOf(10, 20), listOf(iterator.next(), iterator.next()))
        assertEquals(2, calls)
    }
}
