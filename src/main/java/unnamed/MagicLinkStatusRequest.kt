/*
 * Polls whether a magic link for a track has been confirmed. RequestFactory builds the request
 * from Params, and the base request sends it through OkHttpRequestUseCase. The body is decoded
 * into Result or a backend error list. ResultTransformer then turns a success into a PollResult
 * and rethrows a failure as an exception.
 */
package unnamed

import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.response.LiteDataNecessity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

internal class MagicLinkStatusRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<MagicLinkStatusRequest.Params, MagicLinkStatusRequest.Result, BackendErrorHolder.BackendErrorList, PollResult>(
    coroutineDispatchers = coroutineDispatchers,
    backendReporter = backendReporter,
    okHttpRequestUseCase = okHttpRequestUseCase,
    BackendResultSerializer(
        serializer<MagicLinkStatusRequest.Result>(),
        BackendErrorHolder.BackendErrorList.serializer()
    ),
    resultTransformer = resultTransformer
) {
    override fun getRequestFactory(): RequestFactory2<Params> = requestFactory

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequest.Result")
    data class Result(
        val status: String,
        @SerialName("magic_link_confirmed") val magicLinkConfirmed: Boolean,
        @SerialName("lite_data_necessity") val liteData: HashMap<String, String> = hashMapOf()
    )

    data class Params(
        val environment: Environment,
        val trackId: String
    )

    class ResultTransformer : ResultTransformerContract<Params> {
        override fun execute(
            params: Params,
            result: RequestResult<*>
        ): PollResult {
            return when (result) {
                is RequestResult.Success<*> -> {
                    // The cast relies on the success value being the Result type that the
                    // serializer given to the base class decodes, and any other type would throw
                    // ClassCastException.
                    val response = result.value as Result
                    // Each lite-data flag is derived from whether the phone_number, name or
                    // password key appears in the map, which is empty when the response omits
                    // lite_data_necessity.
                    PollResult(
                        magicLinkConfirmed = response.magicLinkConfirmed,
                        liteDataNecessity = LiteDataNecessity(
                            response.liteData["phone_number"].isNotNull().notNull(),
                            response.liteData["name"].isNotNull().notNull(),
                            response.liteData["password"].isNotNull().notNull(),
                        )
                    )
                }

                is RequestResult.Error<*> -> {
                    val errors = (result.errorResponse as BackendErrorHolder.BackendErrorList).errors
                    // The first backend error is rethrown as an exception
                    for (backendError in errors) {
                        BackendError.throwException(backendError)
                    }
                    // Reached only when the error list is empty, or when throwException returned
                    // for every entry.
                    error("Internal error: Can't throw exception for error list $errors")
                }
            }
        }
    }

    class RequestFactory(private val requestCreator: RequestCreator, private val commonBackendQuery: CommonBackendQuery) : RequestFactory2<Params> {
        override suspend fun createRequest(params: Params): Request {
            // The base URL depends on the environment, so the same track is queried against the
            // host that issued it.
            val uri = requestCreator.createUrl(params.environment)
            return BackendRequestBuilder(uri.name).apply {
                setPath("/1/bundle/mobile/magic_link/status/")
                addField("track_id", params.trackId)
                // The common parameters are added to the same builder after track_id, so they go
                // into the request that build produces.
                commonBackendQuery.addCommonParams(this)
            }.build()
        }
    }
}
