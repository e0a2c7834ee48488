/*
 * Verifies an SMS code with the backend. RequestFactory builds a form request whose path depends
 * on authBySms. The base request decodes the response into Result or a backend error list.
 * ResultErrorTransformer then turns an error list into a thrown exception.
 */
package unnamed

import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.Environment
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

/**
 * Passes the dispatchers, reporter and HTTP use case to the base request, with a serializer that
 * pairs Result with the backend error list.
 */
@OptIn(InternalSerializationApi::class)
class SmsCodeVerificationRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultErrorTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<SmsCodeVerificationRequest.Params, SmsCodeVerificationRequest.Result, BackendErrorHolder.BackendErrorList, Unit>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    BackendResultSerializer(
        SmsCodeVerificationRequest.Result::class.serializer(),
        BackendErrorHolder.BackendErrorList.serializer()
    ),
    resultTransformer
) {
    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    data class Params(
        val environment: Environment,
        val trackId: String,
        val code: String,
        val authBySms: Boolean
    )

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest.Result")
    data class Result(val status: String)

    class ResultErrorTransformer : ResponseTransformer<Params, BackendErrorHolder.BackendErrorList> {

        override fun transform(
            params: Params,
            result: ApiResult<BackendErrorHolder.BackendErrorList>
        ) {
            var errorResponseToThrow: BackendErrorHolder.BackendErrorList? = null
            // Success leaves nothing to throw, so transform returns normally.
            when(result) {
                is ApiResult.Success -> {
                }
                is ApiResult.Error -> errorResponseToThrow = result.errorResponse
            }
            // Each listed error goes to throwAsException in order. If the loop ends without an
            // exception, which includes an empty list, error() throws an IllegalStateException
            // naming the list.
            errorResponseToThrow?.let { response ->
                for (backendError in response.list) {
                    BackendError.throwAsException(backendError)
                }
                error(
                    "Internal error: Can't throw exception for error list ${response.list}"
                )
            }
        }

    }

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            val environment = params.environment
            val builder = FormRequest(
                requestCreator.forEnvironment(environment).baseUrl
            )
            // With authBySms the tracked-secure commit endpoint is used; otherwise the plain
            // confirm commit path is used.
            builder.addPath(if (params.authBySms) "/1/bundle/phone/confirm_tracked_secure/commit/" else "/1/bundle/phone/confirm/commit/")
            builder.addField("track_id", params.trackId)
            builder.addField("code", params.code)
            // Common query fields are added to the builder before build(), so they are part of the
            // built request.
            commonBackendQuery.execute(builder)
            return builder.build()
        }
    }
}
