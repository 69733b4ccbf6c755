/*
 * A no-argument function that returns false on every call.
 */
package com.melviria.activity

object AlwaysFalse : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
