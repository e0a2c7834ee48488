/*
 * Obtains a master token by exchanging a device code in a chosen environment, acting as the token
 * step of BaseUseCase, which also receives the fetch-and-save account use case. Params carries the
 * device code, environment and an optional social code, and fixes the analytics source for every
 * call of this use case.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue

internal class AuthorizeByDeviceCodeUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByDeviceCodeRequest: GetMasterTokenByDeviceCodeRequest
) : BaseUseCase<AuthorizeByDeviceCodeUseCase.Params>(coroutineDispatchers, fetchMasterAccountUseCase) {

    override suspend fun getMasterToken(params: Params): Result<MasterToken> {
        // Only the environment and device code go into the backend request, and its Result is
        // returned unchanged to the base class.
        return getMasterTokenByDeviceCodeRequest.execute(
            GetMasterTokenByDeviceCodeRequest.Params(
                params.environment,
                params.deviceCode
            )
        )
    }

    internal data class Params(
        val deviceCode: String,
        override val environment: Environment,
        val socialCode: SocialCode? = null
    ) : BaseUseCase.Params {
        override val analyticsFromValue: AnalyticsFromValue = AnalyticsFromValue.m
    }
}
