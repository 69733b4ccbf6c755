/*
 * Adds a suppressed exception to a Throwable through reflection and offers an overridable strategy
 * factory.
 */
package app.util

import app.strategy.DefaultStrategy
import app.strategy.Strategy
import java.lang.reflect.Method

/**
 * Calls [Throwable.addSuppressed] through reflection; the method is looked up once.
 */
open class ThrowableSuppressor {

    open fun createStrategy(): Strategy {
        return DefaultStrategy()
    }

    /**
     * If no matching method was found, the safe call skips the call and the exception is not
     * recorded.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        (SuppressedMethodHolder.addSuppressedMethod)?.invoke(cause, exception)
    }

    /**
     * The object is initialized on its first use, so the lookup over Throwable's public methods
     * runs once, at the first addSuppressed call.
     */
    private object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            val candidates = Throwable::class.java.methods
            addSuppressedMethod = candidates.find { candidate ->
                candidate.name == "addSuppressed" && candidate.parameterTypes.single() == Throwable::class.java
            }
            candidates.find { candidate ->
                candidate.name == "getSuppressed"
            }
        }
    }
}
