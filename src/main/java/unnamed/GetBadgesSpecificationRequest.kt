/*
 * Fetches the badge specification from the backend and turns the JSON reply into a BadgesResponse.
 * RequestFactory builds a GET-style request for the environment in Params: it resolves the host
 * config, appends the specification path and adds the shared backend query parameters.
 * ResponseTransformer reads the body, decodes it into Result through BackendJson, and returns both
 * the parsed object and the raw text. Decoding errors are thrown rather than returned as a failure
 * result.
 */
package unnamed

import com.yandex.passport.internal.Environment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import okhttp3.Response

internal class GetBadgesSpecificationRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    responseTransformer: ResponseTransformer,
    override val requestFactory: RequestFactory
) : BaseBackendRequest<Params, BadgesResponse>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer
) {

    /**
     * The environment only chooses which backend configuration requestCreator returns.
     */
    data class Params(val environment: Environment)

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.GetBadgesSpecificationRequest.Result")
    data class Result(
        @SerialName("badges_specification")
        val badgesSpecification: List<BadgeSpecification>,
        @SerialName("apps_configuration")
        val appsConfiguration: List<AppConfigurations>
    )

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.GetBadgesSpecificationRequest.BadgeSpecification")
    data class BadgeSpecification(
        val name: String,
        val strings: HashMap<String, String>,
        @SerialName("localized_icon_urls")
        val icons: HashMap<String, ThemedIcon>
    )

    /**
     * Both fields have no defaults, so an icon entry missing either theme fails decoding of the
     * whole response.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.GetBadgesSpecificationRequest.ThemedIcon")
    data class ThemedIcon(
        val light: String,
        val dark: String
    )

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.GetBadgesSpecificationRequest.AppConfigurations")
    data class AppConfigurations(
        val `package`: String,
        val platform: String,
        val badges: List<String>
    )

    class ResponseTransformer : ResponseParser<BadgesResponse, BackendError> {

        override fun parse(response: Response): ApiResult<BadgesResponse, BackendError> {
            // use closes the response even when reading or decoding throws.
            return response.use {
                val body = response.readBody()
                val jsonParser = BackendJson.instance
                val result = jsonParser.decodeFromString(jsonParser.serializersModule.serializer<Result>(), body)
                // The raw body is kept next to the parsed Result.
                ApiResult.Success(BadgesResponse(result, body))
            }
        }

    }

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            val environment = params.environment
            val requestConfig = requestCreator.create(environment)
            val requestBuilder = ApiRequestBuilder(requestConfig.name)
            // The path is added before the common query.
            requestBuilder.addPathSegment("/1/badges-specification.json")
            commonBackendQuery.addTo(requestBuilder)
            return requestBuilder.build()
        }

    }

}
