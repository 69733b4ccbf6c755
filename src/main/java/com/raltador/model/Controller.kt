package com.raltador.model

/**
 * How many bugs of one kind the page shows (see assets/example.html), and after how many
 * milliseconds they appear.
 */
class Controller(val type: String, var count: Int = 0, var delay: Int = 0) {
    /** The object that the page's addnew(...) takes. */
    override fun toString() = "{type: '$type', count: $count, delay: $delay}"
}
