/*
 * Answers a sloth handler call with the credentials from the credentials source. A saved login is
 * returned as a map, and a failed fetch is returned as a failure value. handle ignores its
 * callback and delegates to buildParams.
 */
package unnamed

import com.yandex.passport.sloth.data.SlothParams
import org.json.JSONObject

/**
 * Returns the saved login and password, or `{}` when no login is saved.
 */
internal class SmartLockLoginParamsMapper(
    private val smartLockInterface: CredentialsSource
) : SlothHandler<Unit> {

    override suspend fun handle(params: SlothParams, invocationCallback: Unit): HandlerResult<Any> {
        return buildParams(params)
    }

    suspend fun buildParams(params: SlothParams): HandlerResult<Any> {
        return smartLockInterface.getCredentials()
            .fold(
                onSuccess = {
                    HandlerResult.Value(
                        if (it.username.isBlank()) {
                            // isBlank also treats a whitespace-only username as no saved login,
                            // and the password is then dropped.
                            JsonValue(JSONObject())
                        } else {
                            mapOf(
                                "login" to it.username,
                                "password" to it.password,
                                "isFromDialog" to it.isFromDialog,
                                "avatarUrl" to it.profilePictureUri?.toString()
                            )
                        }
                    )
                },
                onFailure = { HandlerResult.Value(FailureValue) }
            )
    }
}
