/*
 * Turns each LoadAccounts action into one SortAccounts action. It waits for AccountBadgeLoader to
 * load the accounts before emitting downstream.
 */
package unnamed

internal class LoadAccountsCollector(
    private val downstream: FlowCollector2<LoginAction.SortAccounts>,
    private val accountsLoader: AccountBadgeLoader
) : FlowCollector2<LoginAction.LoadAccounts> {

    override suspend fun emit(value: LoginAction.LoadAccounts) {
        val accounts = accountsLoader.loadBadgedAccounts(value)
        downstream.emit(LoginAction.SortAccounts(accounts))
    }
}
