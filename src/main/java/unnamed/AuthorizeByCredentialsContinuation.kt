package unnamed

import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.UserCredentials
import kotlinx.coroutines.CoroutineScope

/**
 * Block run by [TestInternalDataResponder] to authorize with the given credentials;
 * it returns the authorization result or throws its failure.
 */
internal fun TestInternalDataResponder.authorizeByCredentialsBlock(
    credentials: UserCredentials,
    extraParameter: String
): suspend CoroutineScope.() -> Any? = {
    authorizeByCredentialsUseCase.execute(credentials, extraParameter, AnalyticsFromValue.A).getOrThrow()
}
