/*
 * For each selected account from upstream, stores its uid and badges, then emits a
 * ClientTokenRequired event holding a successful AuthResult for that account.
 */
package unnamed

internal class SelectAccountFlow(
    val upstream: Flow2<AccountSelected>,
    private val middleware: PreferencesStore,
) : Flow2<ClientTokenRequired> {

    override suspend fun collect(collector: FlowCollector2<ClientTokenRequired>) {
        upstream.collect {
            middleware.accountStorage.add(it.masterAccount.getUid().value, it.badges)
            collector.emit(ClientTokenRequired(AuthResult.Success(it.masterAccount, null, 1, null)))
        }
    }
}
