/*
 * Handles a change-password sloth request. When the session names a uid, it gets a URL from the
 * injected use case and emits it as a web card success event. The call always reports OK status.
 */
package unnamed

import com.yandex.passport.sloth.data.SlothParams

class ChangePasswordSlothHandler(
    private val webCardEventSender: WebCardEventSender,
    private val changePasswordUseCase: AuthUrlUseCase
) : SlothHandler<Unit> {

    private suspend fun changePassword(slothParams: SlothParams): Result<OkStatusJson> {
        val sessionRequest = slothParams.session

        // Other session kinds skip the URL lookup and the event, yet still fall through to the
        // same success result.
        if (sessionRequest is SessionRequest.WithUid) {
            val params = AuthUrlUseCase.Params(toUid(sessionRequest.uid))
            val changePasswordUrl = changePasswordUseCase.execute(params)
            webCardEventSender.events.emit(
                WebCardEvent.Success(changePasswordUrl)
            )
        }
        return Result.Success(OkStatusJson)
    }

    override suspend fun handle(params: SlothParams, jsonData: Unit): Result<OkStatusJson> =
        changePassword(params)
}
