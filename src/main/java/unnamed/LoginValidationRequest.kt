/*
 * Validates a login against the backend for a given track. RequestFactory turns Params into a form
 * request to the login validation path, and the base class sends it and parses the reply into
 * either a Result or a BackendErrorList. ResultTransformer then reduces that outcome to a String
 * that is null on success.
 */
package unnamed

import com.yandex.passport.internal.Environment
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

@OptIn(InternalSerializationApi::class)
class LoginValidationRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    override val requestFactory: RequestFactory
) : BaseBackendRequest<LoginValidationRequest.Params, LoginValidationRequest.Result, BackendErrors.BackendErrorList, String>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    ResponseErrorSerializer(
        LoginValidationRequest.Result::class.serializer(),
        BackendErrors.BackendErrorList.serializer()
    ),
    resultTransformer
) {

    @Serializable
    data class Result(
        val status: String
    )

    data class Params(
        val environment: Environment,
        val trackId: String,
        val login: String
    )

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            // The base URL depends on params.environment, and only its name is passed on to
            // FormRequest.
            val apiUrl = requestCreator.createApiUrl(params.environment)
            val request = FormRequest(apiUrl.name)
            request.setPath("/1/bundle/validate/login/")
            request.addField("track_id", params.trackId)
            request.addField("login", params.login)
            // commonBackendQuery works on the request after the path and fields are set and before
            // build(), so whatever it changes is part of the returned Request.
            commonBackendQuery.execute(request)
            return request.build()
        }
    }

    class ResultTransformer : ResultTransformerContract<Params, Result, BackendErrors.BackendErrorList, String> {

        override fun transform(params: Params, result: RequestResult<Result, BackendErrors.BackendErrorList>): String? {
            // Success yields null, meaning there is no error text, while an Error yields the value
            // ArrayConversionsKt.first gives for its error list, converted with toString().
            return if (result is RequestResult.Success) {
                null
            } else if (result is RequestResult.Error) {
                val errorList = result.errorResponse
                ArrayConversionsKt.first(errorList.errors).toString()
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
