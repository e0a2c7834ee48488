/*
 * Fetches experiment flags for one device. RequestFactory builds a call to the
 * experiments-by-device-id path, and the base request class runs it with the given dispatchers,
 * executor and reporter. ExperimentResponseTransformer then turns the response into
 * ExperimentsHolder2, passing along the server's Date header in seconds. The serializable Result,
 * Experiment and Passport classes describe the JSON body the transformer decodes.
 */
package unnamed

import com.yandex.passport.internal.Environment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import okhttp3.Request
import okhttp3.Response

internal class ExperimentsRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    backendReporter: BackendReporter,
    responseTransformer: ExperimentResponseTransformer,
    override val requestFactory: RequestFactory
) : BaseBackendRequest<ExperimentsRequest.Params, ExperimentsHolder2>(
        coroutineDispatchers,
        backendReporter,
        okHttpRequestUseCase,
        responseTransformer
    ) {

    class ExperimentResponseTransformer : ResponseParser<ExperimentsHolder2, BackendErrorList> {
        override fun parse(response: Response): ApiResult<ExperimentsHolder2, BackendErrorList> {
            // use closes the response even when reading or decoding throws.
            response.use {
                val date = response.headers.getDate("Date")
                // Milliseconds become whole epoch seconds as a string, e.g. 1700000000123 gives
                // "1700000000"; a missing or unparsable header leaves null.
                val parsedDate = if (date != null) (date.time / 1000).toString() else null
                val responseBody = readBodyString(response)
                // The body is decoded as a success-or-error ApiResult before mapResult applies
                // DateHeaderTransform with the parsed seconds.
                val result: ApiResult<Result, BackendErrorList> = backendJson.decodeFromString(responseBody)
                return mapResult(result, DateHeaderTransform(parsedDate))
            }
        }
    }

    internal data class Params(val environment: Environment, val deviceId: String)

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.ExperimentsRequest.Result")
    data class Result(val status: String, val experiments: List<Experiment>)

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.ExperimentsRequest.Experiment")
    data class Experiment(val handler: String, @SerialName("PASSPORT") val passport: Passport)

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.ExperimentsRequest.Passport")
    data class Passport(val flags: List<String>)

    class RequestFactory(
        val requestCreator: RequestCreator,
        val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            // The name of the object created for the environment becomes the builder's base, so
            // the path and query are added to it.
            val mp: JsonHolder = requestCreator.create(params.environment)
            val apiRequestBuilder = ApiRequestBuilder(mp.name)
            apiRequestBuilder.addPathSegment("/1/bundle/experiments/by_device_id/")
            apiRequestBuilder.addQueryParam("device_id", params.deviceId)
            // Common backend parameters are added after device_id and before build, so the built
            // request carries both.
            commonBackendQuery.prepare(apiRequestBuilder)
            return apiRequestBuilder.build()
        }
    }
}
