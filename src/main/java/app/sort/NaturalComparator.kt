/*
 * Singleton that orders values by their own compareTo; reversed returns the ReverseComparator
 * singleton.
 */
package app.sort

import java.util.Comparator

internal object NaturalComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseComparator
    }
}
