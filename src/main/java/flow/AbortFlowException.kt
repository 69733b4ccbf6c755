package flow

import coroutinesupport.StackTraceSettings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Thrown to abort collecting a flow when no more elements are needed.
 */
internal class AbortFlowException(internal val flow: FlowCollector<*>) : CancellationException(
    "Flow was aborted, no more elements needed"
) {
    // The stack trace is only recorded when StackTraceSettings allows it.
    override fun fillInStackTrace(): Throwable {
        // Skipping the trace keeps frequent aborts cheap, and the empty array still leaves a valid
        // Throwable.
        if (StackTraceSettings.isEnabled()) {
            return super.fillInStackTrace()
        } else {
            stackTrace = emptyArray()
            return this
        }
    }
}
