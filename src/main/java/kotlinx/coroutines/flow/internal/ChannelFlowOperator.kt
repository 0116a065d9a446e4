package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps one upstream flow and collects it directly when no buffer is requested and the context
 * allows it; otherwise it goes through a channel.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField public val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    public abstract suspend fun flowCollect(collector: FlowCollector<T>)

    public override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    public override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when only collecting is needed
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            // Specialized implementation for the case of Channel.OPTIONAL_CHANNEL
            // When the flow's context adds nothing, collect directly in the current context
            val collectContext = coroutineContext
            val newContext = collectContext + context
            // If merging leaves the collector's context unchanged, the operator's context adds
            // nothing, so no switch is needed.
            if (newContext == collectContext) {
                return flowCollect(collector)
            }
            // Same dispatcher: collect in the new context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // With the same interceptor, the flow runs undispatched in the merged context,
                // while the wrapped collector emits back in the caller's context.
                return withContextUndispatched(newContext, collector.withUndispatchedContextCollector(coroutineContext)) {
                    flowCollect(it)
                }
            }
        }
        // Regular implementation with intermediate channel
        super.collect(collector)
    }

    public override fun toString(): String = "$flow -> ${super.toString()}"
}
