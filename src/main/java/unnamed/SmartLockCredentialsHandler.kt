/*
 * Rejects a blank login or password, otherwise saves the credentials with an optional parsed
 * avatar URI through the credentials source and turns its boolean into NoData success or a
 * SaveError.
 */
package unnamed

import android.net.Uri

import com.yandex.passport.sloth.data.SlothParams

internal class SmartLockCredentialsHandler(
    private val smartLockInterface: CredentialsSource
) : SlothHandler<SaveLoginCredentialsData> {

    override suspend fun handle(
        params: SlothParams,
        data: SaveLoginCredentialsData
    ): Result2<Any, ActionError> = with(data) {
        if (login.isBlank() || password.isBlank()) {
            val error: ActionError = ActionError.BadTypes
            // An ActionError that is also a SlothResult is returned as a success value, and any
            // other ActionError becomes a failure.
            return if (error is SlothResult) Result2.Success(error) else Result2.Failure(error)
        }

        val success = smartLockInterface.saveCredentials(
            CredentialsSource.Credentials2(
                login, password, false, avatarUrl?.let(Uri::parse)
            )
        )
        if (success) {
            Result2.Success(NoData)
        } else {
            val error: ActionError = ActionError.SaveError
            if (error is SlothResult) Result2.Success(error) else Result2.Failure(error)
        }
    }

}
