/*
 * Builds the request that turns off x-token authorization for a phonish account. It is a form
 * request to the environment's backend with the master token in a header and the common query
 * appended. Unlike the device submit request, run is not overridden here, so no extra report is
 * made beyond the base class.
 */
package unnamed

import com.yandex.passport.internal.Environment
import kotlinx.serialization.Serializable
import okhttp3.Request

/**
 * Запрос на отключение авторизации фониша по x-токену.
 */
internal class DisablePhonishRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
) : BaseBackendRequest<DisablePhonishRequest.Params, DisablePhonishRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    CommonUtils.serializerForType(type<DisablePhonishRequest.Result>())
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    /**
     * Параметры запроса:
     * @param[environment]      окружение, относительно которого выполняется запрос
     * @param[masterToken]      мастер-токен аккаунта
     */
    data class Params(
        val environment: Environment,
        val masterToken: String
    )

    /**
     * Only the status string of the response is decoded.
     */
    @Serializable
    data class Result(
        val status: String
    )

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            return FormRequest(requestCreator.forEnvironment(params.environment).name).apply {
                // No form fields are added; the account is named only by the master token header.
                setPath("/1/bundle/account/phonish/disable_auth_by_xtoken")
                builder.header("Ya-Consumer-Authorization", "OAuth " + params.masterToken)
                commonBackendQuery.appendQuery(this)
            }.build()
        }
    }
}
