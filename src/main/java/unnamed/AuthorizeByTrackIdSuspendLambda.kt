/*
 * Runs the use case with the method's track id, maps success to an account, and rethrows any
 * failure as the converted error.
 */
package unnamed

import com.yandex.passport.internal.entities.TrackId

internal suspend fun TrackIdAuthorizer.authorizeByTrackId(
    method: AuthorizeByTrackIdMethod
): Result<Any?> =
    useCase(AuthorizeByTrackIdParams(method.trackIdParam.value as TrackId))
        .map { it.toAccount() }
        .recoverCatching { e ->
            throw errorConverter.convert(e, null, ErrorMessage(e.message ?: ""), null, ErrorCause(e), null)
        }
