/*
 * Adds an account from the token and environment in the method params. A successful result is
 * mapped through z0, and a failure becomes the exception built by the performer's dispatcher.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken

internal suspend fun PerformMethodCoroutine(performer: AccountPerformer, params: AccountMethod.AddAccountMethod) =
    run {
        val environment = params.environmentParam.value
        val tokenValue = params.tokenParam.value
        // An empty value or "-" means there is no master token
        val masterToken = MasterToken(if (tokenValue.isNullOrEmpty() || tokenValue == "-") null else tokenValue)
        performer.authorizeUseCase.execute(AddAccountRequest(masterToken, environment)).map { account ->
            account.z0()
        }.recoverCatching { throwable ->
            throw performer.dispatcher.createException(
                throwable,
                message = ExceptionMessage(throwable.localizedMessage)
            )
        }
    }
