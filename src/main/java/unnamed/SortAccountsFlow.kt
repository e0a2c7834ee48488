/*
 * On each collect, collects the upstream action flow through a MapCollector, so the collector
 * receives sortAccounts results.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortAccountsFlow(
    private val upstream: LoginActionFlow,
    private val transformer: UserRepository
) : Flow<LoginAction> {
    override suspend fun collect(collector: FlowCollector<LoginAction>) {
        upstream.collect(MapCollector(collector, transformer))
    }
}
