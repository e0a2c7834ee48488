/*
 * Runs an SMS phone-confirmation request as a use case, handing the IO dispatcher to
 * BaseCoroutineUseCase. The caller's Params are mapped field by field into
 * PhoneConfirmationRequest.Params, with the app's package name added from
 * applicationDetailsProvider. The request's Result is returned unchanged.
 */
package unnamed

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.response.PhoneConfirmationResult

class SmsCodeSendingUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    val smsCodeSendingRequest: PhoneConfirmationRequest,
    val applicationDetailsProvider: ApplicationDetailsProvider
) : BaseCoroutineUseCase<SmsCodeSendingUseCase.Params, PhoneConfirmationResult>(coroutineDispatchers.io) {

    override suspend fun execute(params: Params): Result<PhoneConfirmationResult>  {
        // The debug line is written only when Logger reports logging enabled.
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "execute", null)
        }

        // The arguments are positional, so the package name must stay between country and
        // confirmMethod. Nullable phoneNumber and country pass through as they are.
        return smsCodeSendingRequest.execute(
            PhoneConfirmationRequest.Params(
                params.environment,
                params.trackId,
                params.phoneNumber,
                params.language,
                params.country,
                applicationDetailsProvider.getPackageName(),
                params.confirmMethod,
                params.authBySms
            )
        )
    }

    data class Params(
        val environment: Environment,
        val trackId: String,
        val phoneNumber: String?,
        val language: String,
        val country: String?,
        val confirmMethod: ConfirmMethod,
        val authBySms: Boolean
    )
}
