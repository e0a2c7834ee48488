/*
 * Registers a phonish account through the backend. RequestFactory builds a form request to the
 * phonish registration path carrying the track id and the common parameters. ResponseTransformer
 * turns the JSON reply into a RegisterPhonishResult. BaseBackendRequest receives the dispatchers,
 * reporter, HTTP use case and transformer and ties these steps together. The response body is
 * parsed twice: once as the serializable Result and once into UserInfo, stamped with the clock
 * time and the ETag header.
 */
package unnamed

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.UserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class RegisterPhonishRequest(
        coroutineDispatchers: CoroutineDispatchers,
        okHttpRequestUseCase: OkHttpRequestUseCase,
        backendReporter: BackendReporter,
        responseTransformer: ResponseTransformer,
        private val requestFactory: RequestFactory
) : BaseBackendRequest<RegisterPhonishRequest.Params, RegisterPhonishRequest.RegisterPhonishResult>(
        coroutineDispatchers,
        backendReporter,
        okHttpRequestUseCase,
        responseTransformer
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    /**
     * This is the value handed to callers, and unlike Result it carries the parsed UserInfo
     * alongside the tokens.
     */
    data class RegisterPhonishResult(
            val status: String,
            val masterToken: String,
            val clientToken: String?,
            val userInfo: UserInfo
    )

    /**
     * This is the wire shape of a success reply: x_token maps to masterToken, and a missing
     * access_token leaves clientToken null.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequest.Result")
    data class Result(
            val status: String,
            @SerialName("x_token")
            val masterToken: String,
            @SerialName("access_token")
            val clientToken: String? = null
    )

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            val baseUrl = requestCreator.getApiUrl(params.environment)

            // The host comes from the environment's API URL, so each environment targets its own
            // backend.
            val request = FormRequest(baseUrl.getName())
            request.addPathSegment("/1/bundle/mobile/register/phonish/")
            request.addField("track_id", params.trackId)
            commonBackendQuery.addCommonParams(request)
            return request.build()
        }
    }

    data class Params(
        val environment: Environment,
        val trackId: String
    )

    class ResponseTransformer(
        private val clock: Clock2
    ) : ResponseParser<RegisterPhonishResult, BackendErrorList> {

        @Throws(IOException::class)
        override fun parse(response: Response): ApiResult<RegisterPhonishResult, BackendErrorList> {
            // The body is read once into a string because an OkHttp body can be consumed only
            // once, and both the JSON decoder and UserInfo need it.
            val body = response.readBody()

            return json
                .decodeFromString<ApiResult<Result, BackendErrorList>>(body)
                .mapSuccess { result ->
                    val eTag = response.header("ETag")
                    // The timestamp is taken after the body has been read, so it marks when the
                    // reply was processed rather than when it was sent.
                    val responseTime = clock.currentTimeMillis()
                    val userInfo = UserInfo.b(responseTime, body, eTag)

                    RegisterPhonishResult(
                            status = result.status,
                            masterToken = result.masterToken,
                            clientToken = result.clientToken,
                            userInfo = userInfo
                    )
                }
        }
    }

}
