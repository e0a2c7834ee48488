/*
 * Each upstream LoadAccounts becomes one SortAccounts through LoadAccountsCollector. Nothing runs
 * until this flow is collected.
 */
package unnamed

internal class LoadAccountsFlow(
    private val upstream: AcceptFilterFlow,
    private val accountsLoader: AccountBadgeLoader
) : Flow2<LoginAction.SortAccounts> {

    override suspend fun collect(collector: FlowCollector2<LoginAction.SortAccounts>) {
        val flowCollector = LoadAccountsCollector(collector, accountsLoader)
        upstream.collect(flowCollector)
    }
}
