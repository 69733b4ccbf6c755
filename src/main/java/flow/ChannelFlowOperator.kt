/*
 * Wraps an upstream flow as a ChannelFlow that passes each element through unchanged, and fusing
 * rebuilds it around that same upstream with new settings.
 */
package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ChannelFlowOperator<T>(
    upstream: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T, T>(upstream, context, capacity, onBufferOverflow) {

    override fun fuseWith(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): FusibleFlow<T> {
        // Fusion keeps the upstream and swaps only context, capacity and overflow policy, so no
        // extra operator layer is stacked.
        return ChannelFlowOperator(upstream, context, capacity, onBufferOverflow)
    }

    override fun upstreamFlow(): Flow<T> = upstream

    override suspend fun collectInto(collector: FlowCollector<in T>) {
        upstream.collect(collector)
    }

}
