/*
 * Runs the token-to-account lookup and then saves the account it returns, with all work started on
 * the main dispatcher that is passed to the base use case.
 */
package unnamed

import com.yandex.passport.internal.ModernAccount

/**
 * Fetch master account, then save it with the accounts saver
 */
class FetchAndSaveMasterAccountUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val fetchMasterAccountUseCase: AccountFromTokenUseCase,
    private val accountsSaver: AccountsSaver
) :  UseCase<AccountFromTokenUseCase.Params, ModernAccount>(coroutineDispatchers.main) {

    override suspend fun run(params: AccountFromTokenUseCase.Params): Result<ModernAccount> =
        fetchMasterAccountUseCase.run(params)
            .mapCatching {
                // Runs only when the lookup succeeded, and whatever save returns becomes the
                // result. An exception thrown by save is turned into a failed Result instead of
                // being rethrown.
                accountsSaver.save(it, params.analyticsFrom.toEvent(), true)
            }
}
