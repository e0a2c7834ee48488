/*
 * Asks the backend to stop push notifications for one account. execute wraps the environment and
 * uid into Params, and the base use case runs them through RequestFactory. The reply is decoded as
 * PushUnsubscribeResult. The factory posts a form to the environment's URL with only the uid
 * field, plus whatever the common query adds.
 */
package unnamed

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import okhttp3.Request

class PushUnsubscribeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
) : BaseRequestUseCase<PushUnsubscribeRequest.Params, PushUnsubscribeResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    CommonUtils.serializerForType<PushUnsubscribeResult>(PushUnsubscribeResult::class)
) {
    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    /**
     * Convenience overload: the result can carry a null PushUnsubscribeResult, as the return type
     * allows.
     */
    suspend fun execute(environment: Environment, uid: Uid): Result<PushUnsubscribeResult?> {
        return this.execute(Params(environment, uid))
    }

    data class Params(val environment: Environment, val uid: Uid)

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val environment = params.environment
            val builder = FormRequest(requestCreator.createUrl(environment).name)
            builder.setPath("/1/bundle/push/unsubscribe/")
            // Unlike the child code request, this one sets no authorization header or client
            // credentials; the uid goes as the string form of its value.
            builder.addField("uid", params.uid.value.toString())
            commonBackendQuery.execute(builder)
            return builder.buildBody()
        }
    }
}
