/*
 * Turns a master token into a saved master account. Subclasses get the token in doWork, and
 * fetchAndSave passes it, with the params' environment and analytics value, to the fetch-and-save
 * use case on the main dispatcher.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue

abstract class BaseUseCase<TParams : BaseUseCase.Params>(
    coroutineDispatchers: CoroutineDispatchers,
    private val fetchAndSaveMasterAccountUseCase: FetchAndSaveMasterAccountUseCase
) : UseCase<TParams, MasterAccount>(coroutineDispatchers.mainDispatcher) {
    /**
     * This is final so every subclass shares the same chaining. The save step runs only when
     * doWork succeeds.
     */
    final override suspend fun fetchAndSave(params: TParams): Result<MasterAccount> {
        // A failed token request is passed through; errors while saving the account become a failure.
        return doWork(params).mapCatching { token ->
            fetchAndSaveMasterAccountUseCase.execute(
                AccountFromTokenUseCase.Params(0, token, params.environment, params.analyticsFromValue)
            ).getOrThrow()
        }
    }

    abstract suspend fun doWork(params: TParams): Result<MasterToken>

    interface Params {
        val environment: Environment
        val analyticsFromValue: AnalyticsFromValue
    }
}
