/*
 * Submits a phone number for confirmation to the passport backend and turns the reply into a
 * PhoneConfirmationResult. RequestFactory turns Params into an okhttp Request, choosing the path
 * from authBySms and adding the request fields. The base request runs that request, and
 * SerializedResponseParser decodes the reply as either a Result or a BackendErrorList.
 * ResultTransformer then maps the outcome. A success yields a code result, an already-confirmed
 * first error yields a confirmed result, and other errors are thrown as exceptions.
 */
package unnamed

import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import java.util.concurrent.TimeUnit
import okhttp3.Request

/**
 * Wires the Result/BackendErrorList parser and the given transformer into BaseBackendRequest, and
 * exposes requestFactory through an override so the base class can build each request.
 */
@OptIn(InternalSerializationApi::class)
class PhoneConfirmationRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: PhoneConfirmationRequest.ResultTransformer,
    override val requestFactory: PhoneConfirmationRequest.RequestFactory
) : BaseBackendRequest<PhoneConfirmationRequest.Params, PhoneConfirmationRequest.Result,
        BackendErrorList, PhoneConfirmationResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    SerializedResponseParser(
        PhoneConfirmationRequest.Result::class.serializer(),
        BackendErrorList.serializer()
    ),
    resultTransformer
) {

    /**
     * Only status is required. When the other fields are absent from the response they default to
     * denyResendUntil 0, no calling number template and codeLength -1.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.SmsCodeSendingRequest.Result")
    data class Result(
        @SerialName("status") val status: String,
        @SerialName("deny_resend_until") val denyResendUntil: Long = 0,
        @SerialName("calling_number_template") val callingNumberTemplate: String? = null,
        @SerialName("code_length") val codeLength: Int = -1
    )

    data class Params(
        val environment: Environment,
        val trackId: String,
        val phoneNumber: String?,
        val language: String,
        val country: String?,
        val packageName: String,
        val confirmMethod: ConfirmMethod,
        val authBySms: Boolean,
    )

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
    ) : RequestFactory2<Params> {
        override suspend fun createRequest(params: Params): Request {
            // The builder starts from the API URL resolved for the environment passed in params.
            val backendRequestBuilder = BackendRequestBuilder(requestCreator.createApiUrl(params.environment).name)
            backendRequestBuilder.path = if (params.authBySms)
                "/1/bundle/phone/confirm_tracked_secure/submit/"
            else
                "/1/bundle/phone/confirm/submit/"
            backendRequestBuilder.addField("track_id", params.trackId)
            backendRequestBuilder.addField("number", params.phoneNumber)
            backendRequestBuilder.addField("display_language", params.language)
            backendRequestBuilder.addField("country", params.country)
            backendRequestBuilder.addField("gps_package_name", params.packageName)
            backendRequestBuilder.addField("confirm_method", params.confirmMethod.value)
            // Common backend query fields are added after the request-specific ones, right before
            // the request is built.
            commonBackendQuery.prepare(backendRequestBuilder)
            return backendRequestBuilder.build()
        }
    }

    class ResultTransformer : ResultTransformerContract<Params, Result, BackendErrorList, PhoneConfirmationResult> {
        override fun transform(
            params: Params,
            result: RequestResult<Result, BackendErrorList>
        ): PhoneConfirmationResult {
            if (result is RequestResult.Success) {
                // denyResendUntil arrives in seconds and is converted to milliseconds, so 60
                // becomes 60000.
                return PhoneConfirmationResult.CodePhoneConfirmationResult(
                    result.value.codeLength,
                    result.value.callingNumberTemplate,
                    TimeUnit.SECONDS.toMillis(result.value.denyResendUntil)
                )
            } else if (result is RequestResult.Error) {
                val errors = result.errorResponse.errors
                // Only the first error is checked for the already-confirmed case, and that case
                // counts as a successful confirmation.
                if (BackendError.PHONE_NUMBER_ALREADY_CONFIRMED_ERROR == firstError(errors)) {
                    return PhoneConfirmationResult.ConfirmedPhoneConfirmationResult()
                } else {
                    // The first error is rethrown as its matching exception
                    for (error in errors) {
                        BackendErrorUtil.throwAsException(error)
                    }
                    // Reached when the error list is empty or when no throwAsException call
                    // throws.
                    throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
                }
            } else {
                // Success and Error are the only handled RequestResult cases, and any other
                // subtype ends here.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
