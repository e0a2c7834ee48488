/*
 * Runs the code authorization use case with the method's code and returns a Result whose failure
 * carries the dispatcher-converted error.
 */
package unnamed

import com.yandex.passport.internal.analytics.AnalyticsFromValue

internal class AuthorizeByCodePerformLambda(
    private val performer: AuthorizeByCodePerformer,
    val method: AuthorizeByCodeMethod
) {

    suspend fun invoke(): Result<Any?> {
        return performer.authorizeByCodeUseCase(
            AuthorizeParams(method.codeParam.value, null, AnalyticsFromValue.t)
        )
            .map { masterAccount -> masterAccount.z0() }
            .recoverCatching { exception ->
                throw performer.dispatcher.convertError(
                    exception,
                    null,
                    null,
                    InvalidCodeException(),
                    WrappedException(exception),
                )
            }
    }
}
