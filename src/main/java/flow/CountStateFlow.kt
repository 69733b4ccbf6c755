package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Read-only count that [plus] moves by a delta.
 */
internal class CountStateFlow private constructor(private val state: MutableStateFlow<Int>) : StateFlow<Int> by state {
    constructor(initialValue: Int) : this(MutableStateFlow(initialValue))

    fun plus(delta: Int) = state.update { it + delta }
}
