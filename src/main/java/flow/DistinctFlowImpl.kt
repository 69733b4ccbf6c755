@file:Suppress("INVISIBLE_REFERENCE")

package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Emits each value to [downstream] in [emitContext], without dispatching.
 */
internal class DistinctFlowImpl<T>(
    private val downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    private val countOrElement = threadContextElements(emitContext)

    override suspend fun emit(value: T) = withThreadContext(emitContext, value, countOrElement) { downstream.emit(this) }
}
