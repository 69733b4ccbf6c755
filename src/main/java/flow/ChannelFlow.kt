package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Collects [collectInto] in [context] and hands the values on through a buffer of [capacity] with
 * [onBufferOverflow]; capacity -3 adds no buffer of its own.
 */
public abstract class ChannelFlow<T, R>(
    @JvmField val upstream: Flow<T>,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : FusibleFlow<R> {

    abstract fun upstreamFlow(): Flow<T>

    protected abstract suspend fun collectInto(collector: FlowCollector<in R>)

    override suspend fun collect(collector: FlowCollector<R>) {
        val produced = flow<R> { collectInto(this) }.flowOn(context)
        (if (capacity == OPTIONAL_CHANNEL) produced else produced.buffer(capacity, onBufferOverflow)).collect(collector)
    }

    private companion object {
        const val OPTIONAL_CHANNEL = -3
    }
}
