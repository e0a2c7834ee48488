/*
 * Starts social registration from a given SocialRegistrationTrack. It picks a client for the
 * track's environment, resolves a language, asks the server to start registration, and returns an
 * enriched copy of the track. Each step rebuilds the track through SocialRegistrationTrack.A, so
 * later steps see the fields set earlier. execute wraps start in BaseUseCase.LoadingGuard and
 * reports any failure through emitErrorEvent before returning it. start itself hands back failures
 * as Result values and does not throw them.
 */
package unnamed

import android.text.TextUtils
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack
import java.util.Locale

class SocialRegistrationStartUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val clientChooser: ClientChooser,
    private val errors: ErrorReporter2,
    private val contextUtils: ContextUtils,
    private val suggestedLanguageUseCase: SuggestedLanguageUseCase,
    private val countrySuggestionUseCase: CountrySuggestionUseCase,
    private val loginSuggestionsRequest: LoginSuggestionsRequest,
    private val socialRegistrationStartRequest: SocialRegistrationStartRequest,
) : BaseUseCase<SocialRegistrationStartUseCase.Params, SocialRegistrationStartUseCase.Result2>(
    dispatcher = coroutineDispatchers.ioDispatcher,
) {

    override suspend fun execute(params: Params): Result<Result2> {
        return BaseUseCase.LoadingGuard().use {
            start(params)
                .onFailure { emitErrorEvent(errors, it) }
        }
    }

    suspend fun start(params: Params): Result<Result2> {
        val socialRegistrationTrack = params.socialRegistrationTrack
        val environment = socialRegistrationTrack.h()
        clientChooser.chooseClient(environment)

        // A failed language lookup does not stop the flow. Any exception, including one from
        // getOrThrow on a failed Result, is logged at debug level, and the language from
        // contextUtils is used instead.
        var language = try {
            suggestedLanguageUseCase.execute(SuggestedLanguageUseCase.Params(environment, null))
                .getOrThrow()
        } catch (e: Exception) {
            if (Logger.isEnabled) Logger.log(LogLevel.DEBUG, null, "Failed to receive suggested language", e)
            contextUtils.getLanguage()
        }
        var track = SocialRegistrationTrack.A(
            socialRegistrationTrack, null, null, null, null, null, null, null, null, null,
            language, 14335
        )
        // Unlike the language and country lookups, a failed start request ends the flow with that
        // failure.
        val info = try {
            socialRegistrationStartRequest.execute(
                SocialRegistrationStartRequest.Params(
                    environment,
                    track.t(), language
                )
            ).getOrThrow()
        } catch (e: Exception) {
            return Result.failure(e)
        }

        // An empty account state means no registration is needed.
        if (info.accountState == "") {
            return Result.success(Result2.RegNotRequired(track))
        } else if (!AccountPullingResult.knownStates.contains(info.accountState)) {
            return Result.failure(ValidationException("unknown_state_complete_reg"))
        }
        // Copies the server's trackId and then its accountState into the track, each through its
        // own A call on the previous track.
        track = SocialRegistrationTrack.A(
            track, info.trackId, null, null, null, null, null, null, null, null,
            null, 16379
        )
        track = SocialRegistrationTrack.A(
            track, null, null, null, null, null, null, null, null, info.accountState,
            null, 15359
        )
        // Logins are requested only when both names are non-empty; TextUtils.isEmpty also treats
        // null as empty, so a missing name skips this step. If the request fails, the whole start
        // fails.
        if (!TextUtils.isEmpty(info.firstName) && !TextUtils.isEmpty(info.lastName)) {
            try {
                val suggestions = loginSuggestionsRequest.execute(
                    LoginSuggestionsRequest.Params(
                        environment,
                        info.trackId, null, language, info.firstName, info.lastName
                    )
                ).getOrThrow().logins
                // Stores both names through A, then passes the result and the returned logins to
                // H.
                track = SocialRegistrationTrack.A(
                    track, null, null, null, null, info.firstName, info.lastName, null, null, null,
                    null, 16191
                ).H(suggestions)
            } catch (e: Exception) {
                return Result.failure(e)
            }
        }

        // The country lookup takes track.h() and track.m() as input. If it throws, the error is
        // logged and the default locale's country is used, so a lookup failure does not fail the
        // flow.
        track = try {
            track.D(
                countrySuggestionUseCase.execute(CountrySuggestionUseCase.Params(track.h(), track.m()))
                    .getOrThrow()
            )
        } catch (e: Exception) {
            if (Logger.isEnabled) Logger.log(LogLevel.ERROR, null, "Error loading country suggestion", e)
            track.D(Locale.getDefault().country)
        }

        return Result.success(Result2.Success(track))
    }

    /**
     * Success carries the fully built track. RegNotRequired carries the track as it stood before
     * any server response fields were copied in.
     */
    sealed class Result2 {
        data class Success(val socialRegistrationTrack: SocialRegistrationTrack) : Result2()
        data class RegNotRequired(val socialRegistrationTrack: SocialRegistrationTrack) : Result2()
    }

    data class Params(
        val socialRegistrationTrack: SocialRegistrationTrack
    )
}
