/*
 * Asks the backend for a device code that starts a device login and turns the answer into a
 * DeviceCode. RequestFactory builds the HTTP form request from Params, and the base request runs
 * it using the transformers passed to its constructor. ResponseTransformer decodes the body into a
 * success or error ApiResult. ResultTransformer turns that into a DeviceCode or an exception,
 * reporting analytics either way. run then reports the final outcome to the backend reporter.
 */
package unnamed

import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.DeviceCode
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class GetDeviceCodeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    private val backendReporter: BackendReporter,
    responseTransformer: GetDeviceCodeRequest.ResponseTransformer,
    resultTransformer: GetDeviceCodeRequest.ResultTransformer,
    private val requestFactory: GetDeviceCodeRequest.RequestFactory,
) : BaseBackendRequest<GetDeviceCodeRequest.Params, GetDeviceCodeRequest.Result, GetDeviceCodeRequest.ErrorResult, DeviceCode>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    resultTransformer
) {
    override fun getRequestFactory(): BackendRequestFactory<GetDeviceCodeRequest.Params> {
        return requestFactory
    }

    /**
     * All execution is delegated to the base class. The kotlin.Result is reported under
     * GET_DEVICE_CODE whether it holds a value or a failure, and is returned unchanged.
     */
    override suspend fun run(params: GetDeviceCodeRequest.Params): kotlin.Result<DeviceCode> {
        val executionResult = super.run(params)
        this.backendReporter.reportResult(executionResult, BackendReportingEvent.Request.GET_DEVICE_CODE)
        return executionResult
    }

    class ResultTransformer(
        private val appAnalyticsTracker: AnalyticsTrackerWrapper,
    ) : ResultTransformerContract<GetDeviceCodeRequest.Params, GetDeviceCodeRequest.Result, GetDeviceCodeRequest.ErrorResult, DeviceCode> {
        /**
         * Each ApiResult branch emits exactly one analytics event before producing a value or
         * leaving the branch.
         */
        override fun transform(
            params: GetDeviceCodeRequest.Params,
            result: ApiResult<GetDeviceCodeRequest.Result, GetDeviceCodeRequest.ErrorResult>,
        ): DeviceCode {
            val analyticsTracker = appAnalyticsTracker
            return when (result) {
                is ApiResult.Success -> {
                    analyticsTracker.report(AnalyticsEvent.DeviceCodeRequest.SUCCESS, emptyMap())
                    val value = result.value
                    // Arguments are positional. interval and expiresIn are both Int, so swapping
                    // them would compile but silently mix up the poll interval and the lifetime.
                    DeviceCode(
                        value.deviceCode,
                        value.userCode,
                        value.verificationUrl,
                        value.interval,
                        value.expiresIn,
                    )
                }

                is ApiResult.Error -> {
                    // The failure event carries "success" as "0" and the error's string form,
                    // while the success event sends no extra parameters.
                    analyticsTracker.report(
                        AnalyticsEvent.DeviceCodeRequest.FAILURE,
                        mapOf(
                            "success" to "0",
                            "error" to result.errorResponse.error.toString(),
                        )
                    )
                    // The branch must be typed compatibly with DeviceCode, so it yields no value
                    // and hands the backend error to the mapper.
                    BackendErrorMapper.throwAsException(result.errorResponse.error)
                }
            }
        }
    }

    /**
     * The error body needs "error" and may omit "request_id". When it is absent, requestId decodes
     * to null.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.GetDeviceCodeRequest.ErrorResult")
    data class ErrorResult(
        @SerialName("error")
        val error: BackendError,
        @SerialName("request_id")
        val requestId: String? = null,
    ) : ApiErrorHolder {
        /**
         * Builds the report from the error's string form, a null middle argument and the request
         * id.
         */
        override fun errorResponse(): BackendErrorReport {
            return BackendErrorReport(this.error.toString(), null, this.requestId)
        }
    }

    /**
     * Only verification_url may be missing, defaulting to null. A success body lacking any of the
     * other four fields fails to decode.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.GetDeviceCodeRequest.Result")
    data class Result(
        @SerialName("device_code")
        val deviceCode: String,
        @SerialName("user_code")
        val userCode: String,
        @SerialName("verification_url")
        val verificationUrl: String? = null,
        @SerialName("interval")
        val interval: Int,
        @SerialName("expires_in")
        val expiresIn: Int,
    )

    class ResponseTransformer : ResponseParser<GetDeviceCodeRequest.Result, GetDeviceCodeRequest.ErrorResult> {
        @OptIn(InternalSerializationApi::class)
        @Throws(IOException::class)
        override fun parse(response: Response): ApiResult<GetDeviceCodeRequest.Result, GetDeviceCodeRequest.ErrorResult> {
            // The whole body is read first. ApiResultSerializer then chooses between the Result
            // and ErrorResult shapes, and the cast back to the typed ApiResult is unchecked.
            val body = ViewUtils2.readBody(response)
            return AppPassportHolder.decode(
                ApiResultSerializer(
                    GetDeviceCodeRequest.Result::class.serializer(),
                    GetDeviceCodeRequest.ErrorResult::class.serializer()
                ), body
            ) as ApiResult<GetDeviceCodeRequest.Result, GetDeviceCodeRequest.ErrorResult>
        }
    }

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
        private val masterCredentialsProvider: CredentialsProvider,
    ) : BackendRequestFactory<GetDeviceCodeRequest.Params> {
        override suspend fun createRequest(params: GetDeviceCodeRequest.Params): Request {
            // Credentials and host are both looked up for the same environment, so a request never
            // mixes one environment's client_id with another's host.
            val masterCredentials = this.masterCredentialsProvider.getCredentials(params.environment)
            val master = requestCreator.create(params.environment)
            val host = master.name
            val request = FormRequest(host)
            request.addPathSegment("/1/device/code/")
            request.addField("client_id", masterCredentials.secondaryText)
            request.addField("device_name", params.deviceName)
            // The boolean is sent as text: true becomes "yes" and false becomes "no".
            request.addField(
                "client_bound",
                if (params.clientBound) "yes" else "no"
            )
            // Shared query parameters are added after the request-specific fields and just before
            // the request is built.
            this.commonBackendQuery.applyTo(request)
            return request.build()
        }
    }

    /**
     * environment selects the host and credentials, while the other two values become form fields.
     */
    data class Params(val environment: Environment, val deviceName: String?, val clientBound: Boolean)
}
