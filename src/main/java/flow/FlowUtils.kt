@file:Suppress("INVISIBLE_REFERENCE")

package flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Returns [flow] wrapped for [context]; see [ensureDistinctFlow].
 */
fun <T : Any?> distinctFlow(
    flow: FlowCollector<T>,
    context: CoroutineContext
): FlowCollector<T> =
    ensureDistinctFlow(flow, context)

/**
 * Starts [block] on [value] without dispatching, with a continuation that carries [context].
 * The state set up for [context] from [oldValue] is restored once [block] returns or suspends.
 */
suspend fun <T, V> withThreadContext(
    context: CoroutineContext,
    value: V,
    oldValue: Any? = threadContextElements(context),
    block: suspend V.() -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val ctx: Any? = updateThreadContext(context, oldValue)
    // The finally also restores the state when block throws.
    try {
        // Runs on the caller's thread without dispatch. A suspension returns COROUTINE_SUSPENDED
        // right away.
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, context))
    } finally {
        restoreThreadContext(context, ctx)
    }
}

/** Wraps [flow] in a [DistinctFlowImpl] for [upstreamContext] unless it already is a [StateFlowLike] or [SharedFlowLike]. */
private fun <T> ensureDistinctFlow(flow: FlowCollector<T>, upstreamContext: CoroutineContext): FlowCollector<T> =
    if (flow is StateFlowLike ||
        flow is SharedFlowLike
    ) {
        // These collectors are returned unwrapped.
        flow
    } else {
        // Every other collector is wrapped together with the upstream context.
        DistinctFlowImpl(flow, upstreamContext)
    }
