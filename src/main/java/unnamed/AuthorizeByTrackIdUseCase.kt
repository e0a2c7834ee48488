/*
 * Fetches a master token for a track id and wraps the request in analytics: one event before
 * sending, then either the failure message or a success event. The result goes back to BaseUseCase
 * unchanged.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.TrackId

/**
 * Requests a master token for the given track id and reports the outcome.
 */
internal class AuthorizeByTrackIdUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByTrackIdRequest: GetMasterTokenByTrackIdRequest,
    private val reporter: AnalyticsReporter2
) : BaseUseCase<AuthorizeByTrackIdUseCase.Params>(coroutineDispatchers, fetchMasterAccountUseCase) {

    /**
     * trackId.a tags every report, and trackId.b with trackId.a form the request; a failure
     * without a message is reported as the text null.
     */
    override suspend fun getMasterToken(params: Params): Result<MasterToken> {
        reporter.reportPairEvent(params.trackId.a, "by_track_id")
        val result = getMasterTokenByTrackIdRequest(
            GetMasterTokenByTrackIdRequest.Params(params.trackId.b, params.trackId.a)
        )
        result.exceptionOrNull()?.let { e ->
            reporter.reportAuthResult(
                params.trackId.a, "by_track_id", e.message.toString()
            )
        }
        result.onSuccess {
            reporter.reportSimpleEvent(params.trackId.a, "by_track_id")
        }
        return result
    }

    /**
     * socialCode defaults to null and is not read here.
     */
    data class Params(
        val trackId: TrackId,
        val socialCode: SocialCode? = null,
    ) : BaseUseCase.Params {

        override val environment: Environment = trackId.b
        override val analyticsFromValue: AnalyticsFromValue = AnalyticsFromValue.D
    }
}
