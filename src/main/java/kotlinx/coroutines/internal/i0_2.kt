package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Thread-context helpers: [b] counts the [ThreadContextElement]s of a context, [c] installs their
 * thread state and returns the states it replaced, [a] puts those back.
 */
internal object i0_2 {
    fun b(context: CoroutineContext): Any =
        context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

    @Suppress("UNCHECKED_CAST")
    fun c(context: CoroutineContext, countOrElement: Any?): Any? {
        if (countOrElement == 0) return null
        return context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { states, element ->
            if (element is ThreadContextElement<*>) {
                element as ThreadContextElement<Any?>
                states.add(element to element.updateThreadContext(context))
            }
            states
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun a(context: CoroutineContext, oldState: Any?) {
        val states = oldState as? List<Pair<ThreadContextElement<Any?>, Any?>> ?: return
        for ((element, state) in states.asReversed()) element.restoreThreadContext(context, state)
    }
}
