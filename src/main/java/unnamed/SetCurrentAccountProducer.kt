package unnamed

import com.yandex.passport.internal.account.MasterAccount
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Makes every added account the current one.
 */
class SetCurrentAccountProducer(
    private val setCurrentAccountUseCase: SetCurrentAccountUseCase
) : Middleware<LoginAction> {

    /**
     * Every time an account is added we call the use case and emit its result.
     */
    override fun produce(actions: Actions) =
        actions.filterIsInstance<LoginAction.AccountAdded>().map {
            // map suspends on each call, so accounts become current one at a time, in the order
            // they were added.
            setCurrentAccount(it.account)
        }

    private suspend fun setCurrentAccount(account: MasterAccount) =
        setCurrentAccountUseCase(account.Q())
}
