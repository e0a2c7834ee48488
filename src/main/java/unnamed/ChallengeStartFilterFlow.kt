/*
 * Flow that passes on only LoginAction.ChallengeRequired values from the upstream; each collect
 * wraps the caller's collector in a new filtering collector, and every other value is dropped
 * silently.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeStartFilterFlow(
    upstream: j57<Any>,
) : Flow<Any> {
    private val upstream: Flow<Any> = upstream

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ChallengeStartFilterCollector(collector))
    }

    private class ChallengeStartFilterCollector(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is LoginAction.ChallengeRequired) {
                downstream.emit(value)
            }
        }
    }
}
