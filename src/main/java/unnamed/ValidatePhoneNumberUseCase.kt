/*
 * Asks the backend to validate a phone number and turns its reply into a
 * ValidatePhoneNumberOutput. RequestFactory builds a form request from Params. The
 * BaseBackendRequest base class is given the executor, an ErrorAwareSerializer that decodes either
 * Result or BackendErrorList, and ResultTransformer. ResultTransformer maps a success to the
 * output and raises an exception for an error reply. The use case itself only wires these parts
 * together.
 */
package unnamed

import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.Environment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

internal class ValidatePhoneNumberUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<ValidatePhoneNumberUseCase.Params, ValidatePhoneNumberUseCase.Result, BackendErrorList, ValidatePhoneNumberOutput>(
    coroutineDispatchers = coroutineDispatchers,
    backendReporter = backendReporter,
    responseValidatingExecutor = okHttpRequestUseCase,
    resultSerializer = ErrorAwareSerializer(
        successSerializer = serializerForType(Result::class),
        errorSerializer = BackendErrorList.serializer()
    ),
    resultTransformer = resultTransformer
) {

    override fun getRequestFactory() = requestFactory

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            // The base URL is picked from Params.environment, so one factory serves every
            // environment.
            return FormRequest(requestCreator.forEnvironment(params.environment).baseUrl).apply {
                addPathSegment("/1/bundle/mobile/validate/phone_number/")
                addQueryParam("track_id", params.trackId)
                addQueryParam("phone_number", params.phoneNumber)
                // Always sent as true. Result then needs the valid_for_call and
                // valid_for_flash_call fields in the reply.
                addQueryParam("validate_for_call", "true")
                // Common headers are added before buildBody, while the request is still being
                // assembled.
                commonBackendQuery.addHeaders(this)
            }.buildBody()
        }
    }

    /**
     * trackId may be null and is passed to addQueryParam unchanged.
     */
    data class Params(
        val environment: Environment,
        val trackId: String?,
        val phoneNumber: String
    )

    /**
     * The explicit SerialName fixes the serial name, whatever this class is called.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.ValidatePhoneNumberRequest.Result")
    data class Result(
        val status: String,
        @SerialName("phone_number")
        val phoneNumber: PhoneNumber,
        @SerialName("valid_for_call")
        val validForCall: Boolean,
        @SerialName("valid_for_flash_call")
        val validForFlashCall: Boolean
    )

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.ValidatePhoneNumberRequest.PhoneNumber")
    data class PhoneNumber(
        val international: String
    )

    class ResultTransformer : ResultTransformerContract<Params, ApiResult<Result, BackendErrorList>, ValidatePhoneNumberOutput> {
        override fun transform(
            params: Params,
            input: ApiResult<Result, BackendErrorList>
        ): ValidatePhoneNumberOutput {
            return when (input) {
                is ApiResult.Success -> {
                    // Only the international form of the number is kept, along with the two
                    // validity flags.
                    ValidatePhoneNumberOutput(
                        phoneNumber = input.value.phoneNumber.international,
                        validForCall = input.value.validForCall,
                        validForFlashCall = input.value.validForFlashCall
                    )
                }
                is ApiResult.Error -> {
                    // Throws for the first error in the list
                    input.errorResponse.errors.forEach { backendError ->
                        BackendError.throwAsException(backendError)
                    }
                    // Reached only when the errors list is empty or no entry throws, so an error
                    // result never yields an output.
                    error("Internal error: Can't throw exception for error list ${input.errorResponse.errors}")
                }
            }
        }
    }
}
