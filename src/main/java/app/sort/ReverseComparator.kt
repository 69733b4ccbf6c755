/*
 * Singleton that swaps the arguments to get the opposite order; reversed returns the
 * NaturalComparator singleton.
 */
package app.sort

import java.util.Comparator

internal object ReverseComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalComparator
    }
}
