/*
 * Lazily maps each source item through transformer as next is called; hasNext and exhaustion come
 * straight from the source iterator.
 */
package app.sequence

class TransformingSequence<T, R> constructor(private val source: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = source.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
