/*
 * Computes the last value a progression reaches from start towards end without passing it.
 */
package app.util

private fun diff(a: Int, b: Int, step: Int): Int {
    val diff = floorMod(a, step) - floorMod(b, step)
    return floorMod(diff, step)
}

internal fun getLastElement(start: Int, end: Int, step: Int): Int = when {
    // With start 1, end 9 and step 3, diff is 2, so the result is 7.
    step > 0 -> end - if (start < end) diff(end, start, step) else 0
    step < 0 -> end + if (start > end) diff(start, end, -step) else 0
    else -> throw IllegalArgumentException("Step is zero.")
}

private fun floorMod(x: Int, y: Int): Int {
    val r = x % y
    val s = r + y
    return if (r >= 0) r else s
}
