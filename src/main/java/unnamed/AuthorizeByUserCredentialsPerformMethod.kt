package unnamed

import com.yandex.passport.internal.analytics.AnalyticsFromValue

// Logs in with the method's credentials; a failed login is turned into the performer's exception.
internal suspend fun LoginMethodHandler.authorizeByUserCredentials(method: AuthorizeByUserCredentialsMethod) =
    loginController.loginWithCredentials(
        method.credentialsParam.credentials,
        null,
        AnalyticsFromValue.u
    ).map { it.z0() }
        .recoverCatching {
            // The original throwable is passed both directly and inside ThrowableWrapper.
            throw helper.createException(it, null, null, null, null, ThrowableWrapper(it))
        }
