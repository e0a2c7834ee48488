/*
 * Casts each LoginAction to SortAccounts and emits the result of sortAccounts, unchecked-cast to
 * T, downstream. Any other action fails the cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapCollector<T>(private val downstream: FlowCollector<T>, private val transformer: UserRepository) :
    FlowCollector<LoginAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: LoginAction) {
        downstream.emit(
            transformer.sortAccounts((value as LoginAction.SortAccounts).bouncerParameters) as T
        )
    }
}
