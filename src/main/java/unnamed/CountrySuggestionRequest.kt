/*
 * Backend request for country suggestions. The factory builds a form request at
 * /1/suggest/country/ with track_id and the shared query fields. The base class executes the
 * request and decodes the response into Result, with the JSON key country read into countries.
 */
package unnamed

import com.yandex.passport.internal.Environment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

class CountrySuggestionRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    backendReporter: BackendReporter,
    private val requestFactory: CountrySuggestionRequest.RequestFactory
) : BaseBackendRequest<CountrySuggestionRequest.Params, CountrySuggestionRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    serializerForType(Result::class)
) {
    override fun getRequestFactory(): BackendRequestFactory<CountrySuggestionRequest.Params> {
        return requestFactory
    }

    @Serializable
    data class Result(
        val status: String,
        @SerialName("country")
        val countries: List<String>
    )

    data class Params(
        val environment: Environment, val trackId: String
    )

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<CountrySuggestionRequest.Params> {
        override suspend fun createRequest(params: CountrySuggestionRequest.Params): Request {
            // The environment's config name becomes the base that the form request is built on.
            val environmentConfig = requestCreator.forEnvironment(params.environment)
            val formRequest = FormRequest(environmentConfig.name)
            with(formRequest) {
                addPath("/1/suggest/country/")
                addField("track_id", params.trackId)
                // Shared backend fields go into the same form, after the path and track_id.
                commonBackendQuery.build(formRequest)

            }
            return formRequest.buildBody()
        }
    }
}
