/*
 * Fetches a device code through the performer's authorization helper, using the environment,
 * client id and flag read from the method params. A successful result is returned unchanged, and
 * an error is wrapped by PassportHelpers into a failure result.
 */
package unnamed

import com.yandex.passport.internal.Environment

public suspend fun performMethod(performer: GetDeviceCodePerformer, params: PassportMethod.GetDeviceCodeMethod): Result<Any?> {
    val environment: Environment = params.environmentParam.value
    val clientId = params.clientIdParam.value
    val flag = params.flagParam.value
    val result = performer.deviceAuthorizationHelper.getDeviceCode(environment, clientId, flag)
    val e = result.exceptionOrNull()
    if (e != null) {
        try {
            var localizedMessage = e.getLocalizedMessage()
            if (localizedMessage == null) {
                localizedMessage = ""
            }
            val errorDescription = ErrorDescription(localizedMessage)
            // Throwing inside the try means the wrapped exception, or anything wrapException
            // itself throws, is caught below and returned as a failure.
            throw PassportHelpers.wrapException(performer.methodHandler, e, null, errorDescription, null, null, null)
        } catch (th: Throwable) {
            return Result.failure(th)
        }
    } else {
        return result
    }
}
