/*
 * Builds a form request to the environment's backend that confirms device authorization by code,
 * sends it through the base request and reports each result. The master token, user code, client
 * id and language in Params feed the request factory. The base class decodes the response into
 * Result, which holds only a status.
 */
package unnamed

import com.yandex.passport.internal.Environment
import kotlinx.serialization.Serializable
import okhttp3.Request

/**
 * Запрос в бекенд для подтверждения авторизации устройства по коду.
 */
internal class DeviceAuthorizationSubmitRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    private val backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
) : BaseBackendRequest<DeviceAuthorizationSubmitRequest.Params, DeviceAuthorizationSubmitRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    CommonUtils.serializerForType(type<DeviceAuthorizationSubmitRequest.Result>())
) {

    override suspend fun run(params: Params): kotlin.Result<Result> {
        // The report runs on the returned Result whether the call succeeded or failed, and only
        // after the call completes.
        return call(params).also { result ->
            backendReporter.report(result, RequestPriority.DeviceAuthorization.SUBMIT)
        }
    }

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    /**
     * Параметры запроса:
     * @param[environment]      окружение, относительно которого выполняется запрос
     * @param[masterToken]      мастер-токен аккаунта, на котором выполняется запрос подтверждения авторизации
     * @param[userCode]         код авторизации устройства
     * @param[clientId]         id клиента
     * @param[language]         язык
     */
    data class Params(
        val environment: Environment,
        val masterToken: String,
        val userCode: String,
        val clientId: String,
        val language: String
    )

    /**
     * Decoded from the response body by the serializer handed to the base class constructor.
     */
    @Serializable
    internal data class Result(
        val status: String
    )

    internal class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            return FormRequest(requestCreator.forEnvironment(params.environment).name).apply {
                setPath("/1/device/authorize/submit/")
                // The master token goes in a header, not a form field, after the OAuth prefix and
                // a space.
                builder.header("Ya-Consumer-Authorization", "OAuth " + params.masterToken)
                addField("code", params.userCode)
                addField("client_id", params.clientId)
                addField("language", params.language)
                // The common query is appended last, after the path, header and fields are already
                // set.
                commonBackendQuery.appendQuery(this)
            }.build()
        }
    }
}
