/*
 * Exchanges a track id for a master token on the passport backend. RequestFactory builds a form
 * request for the exchange path with the client credentials, the track id and the common backend
 * fields. The base request class receives this factory, a serializer pair for Result and
 * BackendErrors, and the ResultTransformer. The transformer turns a successful result into a
 * MasterToken and an error result into a thrown exception.
 */
@file:OptIn(InternalSerializationApi::class)

package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

class GetMasterTokenByTrackIdRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    @JvmField val requestFactory: RequestFactory
) :
    BaseBackendRequest<GetMasterTokenByTrackIdRequest.Params, GetMasterTokenByTrackIdRequest.Result,
            CommonBackendResponse.BackendErrors, MasterToken>(
        coroutineDispatchers,
        backendReporter,
        okHttpRequestUseCase,
        SerializerPair(
            GetMasterTokenByTrackIdRequest.Result::class.serializer(),
            CommonBackendResponse.BackendErrors.serializer()
        ),
        resultTransformer
    ) {

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    class RequestFactory(val requestCreator: RequestCreator, val commonBackendQuery: CommonBackendQuery, val masterCredentialsProvider: CredentialsProvider) : BackendRequestFactory<Params> {

        /**
         * Credentials and host are looked up again on each call for the params' environment, so
         * different environments get their own client credentials and host.
         */
        override suspend fun createRequest(params: Params): Request {
            // Получаем данные для авторизации
            val credentials = masterCredentialsProvider.getCredentials(params.environment)

            // Получаем адрес обработчика запроса
            val host = requestCreator.getHost(params.environment)
            val requestBuilder = FormRequest(host.name)

            // Добавляем путь до метода обработчика
            requestBuilder.addPathSegment("/1/bundle/auth/forward_by_track/exchange")
            requestBuilder.addField("client_id", credentials.getSecondaryText())
            requestBuilder.addField("client_secret", credentials.getPrimaryText())
            requestBuilder.addField("track_id", params.trackId)

            // Добавляем поля, общие для всех запросов к бэкенду
            commonBackendQuery.addCommonParams(requestBuilder)

            return requestBuilder.build()
        }
    }

    class ResultTransformer : Operation<Params, ApiResult<*, *>> {
        override fun transform(params: Params, result: ApiResult<*, *>): MasterToken {
            // A token that is null, empty or exactly "-" becomes MasterToken(null). For example, a
            // body with token "-" yields an empty token, not an exception.
            return if (result is ApiResult.Success<*>) {
                // This cast assumes the success value is a TokenHolder, such as the decoded
                // Result.
                val value = (result.value as TokenHolder).token
                if (value != null && value.length != 0 && value != "-") {
                    MasterToken(value)
                } else {
                    MasterToken(null)
                }
            } else {
                if(result is ApiResult.Error<*>) {
                    val errors = (result.errorResponse as CommonBackendResponse.BackendErrors).errors
                    // The first error is expected to throw. If throwAsException returns for every
                    // entry, or the list is empty, control falls through to the
                    // IllegalStateException below.
                    for (backendError in errors) {
                        BackendErrorMapper.throwAsException(
                            backendError
                        )
                    }
                    throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
                }
                // Any result that is neither Success nor Error ends here.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Body of a successful exchange. It implements TokenHolder so that ResultTransformer can read
     * token without knowing this type.
     */
    @Serializable
    data class Result(val status: String, override val token: String): TokenHolder

    /**
     * environment selects both the credentials and the host used by RequestFactory.
     */
    data class Params(val environment: Environment, val trackId: String)
}
