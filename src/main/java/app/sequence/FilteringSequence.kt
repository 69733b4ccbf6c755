/*
 * Lazily yields only the source items that pass the predicate. Each iterator looks ahead by one
 * matching item: hasNext and next both run advance while state is unknown, so the predicate runs
 * once per source item however often hasNext is called.
 */
package app.sequence

class FilteringSequence<T>(private val source: Sequence<T>, private val predicate: (T) -> Boolean) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private val iterator = source.iterator()
        private var state = -1 //  -1 for unknown, 0 for done, 1 for continue
        private var nextItem: T? = null

        // Skips the items that fail the predicate; the sequence ends with its source.
        private fun advance() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                advance()
            return state == 1
        }

        override fun next(): T {
            if (state == -1)
                advance()
            if (state == 0)
                throw NoSuchElementException()
            val result = nextItem
            // Clearing the slot and resetting state to unknown makes the following call pull a
            // fresh match.
            nextItem = null
            state = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
    }
}
