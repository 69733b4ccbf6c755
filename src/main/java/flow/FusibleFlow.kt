package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * A flow that can be remade with another context, buffer capacity and overflow policy.
 */
public interface FusibleFlow<T> : Flow<T> {
    fun fuseWith(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow<T>
}
