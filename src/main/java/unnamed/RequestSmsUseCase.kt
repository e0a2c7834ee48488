/*
 * Requests an SMS confirmation code for the track's phone number and reports the outcome through
 * the callbacks in Params. It first resolves a language and a country, then sends the code with
 * the BY_SMS confirm method. Progress is turned on at the start and turned off on every exit path.
 * Failures are converted to EventError before they reach onError. run only delegates to request,
 * and the base class receives the IO dispatcher.
 */
package unnamed

import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.BaseTrack

class RequestSmsUseCase<T : BaseTrack>(
    private val smsCodeSendingUseCase: SmsCodeSendingUseCase,
    private val contextUtils: ContextUtils,
    private val errors: ErrorReporter2,
    private val suggestedLanguageUseCase: SuggestedLanguageUseCase,
    private val countrySuggestionUseCase: CountrySuggestionUseCase,
    coroutineDispatchers: CoroutineDispatchers
) : BadgeInfoUseCase<RequestSmsUseCase.Params<T>, Unit>(coroutineDispatchers.io) {

    suspend fun request(params: Params<T>) {
        val track = params.track
        params.onProgress(true)

        // Falls back to the UI language when no language can be suggested
        val language = try {
            suggestedLanguageUseCase.execute(
                SuggestedLanguageUseCase.Params(
                    track.environment(),
                    track.properties()
                )
            ).getOrThrow()
        } catch (e: Exception) {
            contextUtils.uiLanguage()
        }
        // A country given by the caller skips the suggestion call. If the suggestion fails, the
        // request is aborted and no SMS is sent.
        val country = params.country
            ?: try {
                countrySuggestionUseCase.execute(
                    CountrySuggestionUseCase.Params(track.environment(), track.phoneNumber())
                ).getOrThrow()
            } catch (e: Exception) {
                params.onError(errors.exceptionToErrorCode(e))
                params.onProgress(false)
                // Progress is reset before this early return because the final onProgress(false)
                // below is never reached on this path.
                return
            }
        // When authBySms is set, the track id is sent as null; otherwise the track's existing id
        // is sent.
        smsCodeSendingUseCase.execute(
            SmsCodeSendingUseCase.SmsCodeSendingParams(
                track.environment(),
                track.phoneNumber(),
                if (
                    params.authBySms) null
                    else track.trackId(),
                language,
                country,
                ConfirmMethod.BY_SMS,
                params.authBySms
            )
        ).onSuccess { phoneConfirmationResult ->
            if (phoneConfirmationResult.isPhoneConfirmed()) {
                // A phone that is already confirmed goes to onPhoneConfirmed instead of
                // onSmsRequested.
                params.onPhoneConfirmed(track)
            } else {
                params.onSmsRequested(track, phoneConfirmationResult)
            }
        }.onFailure { e ->
            params.onError(errors.exceptionToErrorCode(e))
        }

        params.onProgress(false)
    }

    override suspend fun run(params: Params<T>) {
        request(params)
    }

    data class Params<T : BaseTrack> @JvmOverloads constructor(
        val track: T,
        val country: String?,
        val authBySms: Boolean = false,
        val onSmsRequested: (T, PhoneConfirmationResult) -> Unit,
        val onPhoneConfirmed: (T) -> Unit,
        val onError: (EventError) -> Unit,
        val onProgress: (Boolean) -> Unit
    )
}
