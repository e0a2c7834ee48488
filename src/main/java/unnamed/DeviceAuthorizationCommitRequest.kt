/*
 * Sends a device authorization commit to the backend. RequestFactory builds a form request to
 * /1/device/authorize/commit/ with the user code, client id and language, authorized by the master
 * token. run executes that request through BaseBackendRequest, reports the outcome and returns it,
 * with the body decoded into Result.
 */
package unnamed

import com.yandex.passport.internal.Environment
import kotlinx.serialization.serializer
import okhttp3.Request

class DeviceAuthorizationCommitRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    val backendReporter: BackendReporter,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<DeviceAuthorizationCommitRequest.Params, DeviceAuthorizationCommitRequest.Result>(
    coroutineDispatchers, backendReporter, okHttpRequestUseCase,
    serializer<DeviceAuthorizationCommitRequest.Result>()
) {

    /**
     * Because also returns its receiver, both success and failure go to backendReporter and are
     * then returned unchanged.
     */
    override suspend fun run(params: Params): kotlin.Result<Result> {
        return executeBackendRequest(params).also {
            backendReporter.report(it, RequestPriority.Device.authorizationCommit)
        }
    }

    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    @kotlinx.serialization.Serializable
    data class Result(
        val status: String
    )

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            // The base URL is the name of the object that forEnvironment returns for
            // params.environment.
            val url = requestCreator.forEnvironment(params.environment).name
            return FormRequest(url).apply {
                setPath("/1/device/authorize/commit/")
                // The master token goes into the Ya-Consumer-Authorization header as an OAuth
                // value, not into the form body.
                params.masterToken.let { token ->
                    builder.header("Ya-Consumer-Authorization", "OAuth $token")
                }

                addField("code", params.userCode)
                addField("client_id", params.clientId)
                // language may be null and is passed to addField as it is.
                addField("language", params.language)

                // Common query values are added last, after the request-specific fields.
                commonBackendQuery.appendTo(this)
            }.build()
        }
    }

    data class Params(
        val environment: Environment,
        val masterToken: String,
        val userCode: String,
        val clientId: String,
        val language: String?
    )
}
