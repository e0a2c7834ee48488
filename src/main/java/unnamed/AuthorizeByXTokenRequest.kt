/*
 * Builds the backend call that posts a master token to the x_token auth bundle endpoint and
 * decodes the status and track id it returns. The base request class uses the nested
 * RequestFactory to turn Params into an okhttp form request, and the given Result serializer to
 * decode the JSON reply. Params compares, hashes and prints all four of its fields.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

internal class AuthorizeByXTokenRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    backendReporter: BackendReporter,
    override val requestFactory: RequestFactory
) : BaseBackendRequest<AuthorizeByXTokenRequest.Params, AuthorizeByXTokenRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    serializer<AuthorizeByXTokenRequest.Result>(),
) {
    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        /**
         * Headers and fields accumulate on the FormRequest in call order, and buildBody at the end
         * turns them into the Request, so each addition must come before it.
         */
        override suspend fun createRequest(params: Params): Request {
            val baseUrl = requestCreator.forEnvironment(params.environment)
            val request = FormRequest(baseUrl.name)
            request.addPathSegment("/1/bundle/auth/x_token/")
            val authorization: String? = "OAuth " + params.masterToken.c()
            if (authorization != null) {
                request.requestBuilder.header("Ya-Consumer-Authorization", authorization)
            }
            request.addField("type", "x-token")
            request.addField("retpath", params.returnUrl.value)
            request.addField("yandexuid", params.yandexUidCookieValue)
            // Shared parameters are added after the x-token fields, just before the body is built.
            commonBackendQuery.addCommonParams(request)
            return request.buildBody()
        }
    }

    class Params(
        val environment: Environment,
        val masterToken: MasterToken,
        val returnUrl: AuthUrl,
        val yandexUidCookieValue: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            if (environment != other.environment) return false
            if (masterToken != other.masterToken) return false
            if (returnUrl != other.returnUrl) return false
            if (yandexUidCookieValue != other.yandexUidCookieValue) return false
            return true
        }

        /**
         * Mixes the same four fields as equals with the usual 31 multiplier, so equal Params get
         * equal hash codes.
         */
        override fun hashCode(): Int {
            var result = environment.hashCode()
            result = 31 * result + masterToken.hashCode()
            result = 31 * result + returnUrl.hashCode()
            // A null yandexUidCookieValue contributes 0 here, while equals still tells a null
            // cookie apart from a present one.
            result = 31 * result + (yandexUidCookieValue?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Params(" +
                "environment=$environment, " +
                "masterToken=$masterToken, " +
                "returnUrl=$returnUrl, " +
                "yandexUidCookieValue=$yandexUidCookieValue" +
            ")"
        }
    }

    /**
     * Decoded by the serializer given to the base class: status and track_id must be present, and
     * a missing passport_host leaves host null.
     */
    @Serializable
    data class Result(
        @SerialName("status")
        val status: String,

        @SerialName("track_id")
        val trackId: String,

        @SerialName("passport_host")
        val host: String? = null,
    )
}
