/*
 * Static ordering helpers. compareNullable treats identical references as equal and sorts null
 * before any value. naturalOrder returns the shared NaturalComparator cast to the caller's type.
 */
package app.sort

import java.util.Comparator

internal open class ComparatorUtils {

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
            return when {
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> (a as Comparable<Any>).compareTo(b)
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
            return NaturalComparator as Comparator<T>
        }
    }
}
