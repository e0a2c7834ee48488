/*
 * A flow that passes each upstream value through the analytics tracker before emitting the
 * tracker's result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: ChallengeStartFilterFlow,
    private val mapper: AnalyticsTracker
) : Flow<BouncerAction> {
    class MappingCollector<T>(
        private val downstream: FlowCollector<BouncerAction>,
        private val mapper: AnalyticsTracker
    ) : FlowCollector<T> {
        /**
         * Each value is cast to ChallengeRequired, so a value of any other type throws a
         * ClassCastException here.
         */
        override suspend fun emit(value: T) {
            downstream.emit(
                this.mapper.track(value as BouncerAction.ChallengeRequired)
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<BouncerAction>) {
        this.upstream.collect(MappingCollector(collector, this.mapper))
    }
}
