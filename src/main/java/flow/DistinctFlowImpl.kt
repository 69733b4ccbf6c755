package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.i0_2

/**
 * Emits each value to [downstream] in [emitContext], without dispatching.
 */
internal class DistinctFlowImpl<T>(
    private val downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    private val countOrElement = i0_2.b(emitContext)

    override suspend fun emit(value: T) = withThreadContext(emitContext, value, countOrElement) { downstream.emit(this) }
}
