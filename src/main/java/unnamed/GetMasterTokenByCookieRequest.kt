/*
 * Exchanges a session cookie for a master token through the backend's token_by_sessionid path. The
 * base request calls factory() to build the HTTP request from Params, ResponseParser to decode the
 * reply into a success or error result, and ResultTransformer to turn that result into a
 * MasterToken or an exception. The nested classes share no mutable state; they are joined only by
 * the Params and result types named in the base class's type arguments.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Cookie
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import okhttp3.Response

internal class GetMasterTokenByCookieRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    responseTransformer: ResponseParser,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) :
    BaseBackendRequest<GetMasterTokenByCookieRequest.Params,
            GetMasterTokenByCookieRequest.TokenResult,
            BackendErrorHolder.Details,
            MasterToken>(
        coroutineDispatchers,
        backendReporter,
        okHttpRequestUseCase,
        responseTransformer,
        resultTransformer,
    ) {
    data class Params(val environment: Environment, val cookie: Cookie, val trackId: String?)

    override fun factory(): RequestFactory2<Params> = requestFactory

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
        private val masterCredentialsProvider: CredentialsProvider
    ) : RequestFactory2<Params> {

        override suspend fun createRequest(params: Params): Request {
            val masterCredentials = masterCredentialsProvider.getCredentials(params.environment)
            val cookie = params.cookie
            // The session value comes from e, falling back to b(); if both are null the request is
            // never built and IllegalStateException is thrown.
            val sessionId = cookie.e
                ?: cookie.b()
                ?: throw IllegalStateException("missed sessionid for cookies".toString())

            return requestCreator.createUrl(params.environment).let {
                BackendRequestBuilder(it.name).apply {
                    addPathSegment("/1/bundle/oauth/token_by_sessionid")
                    // The host from a() and the session value travel as headers, not as form
                    // fields.
                    val host = cookie.a()
                    requestBuilder.header("Ya-Client-Host", host)
                    requestBuilder.header("Ya-Client-Cookie", sessionId)
                    // client_id takes secondaryText and client_secret takes primaryText from the
                    // credentials for the same environment as the URL.
                    addField("client_id", masterCredentials.secondaryText)
                    addField("client_secret", masterCredentials.primaryText)
                    // track_id is sent only when the caller supplied one; a null trackId leaves
                    // the field out entirely.
                    params.trackId?.let { addField("track_id", it) }
                    // Common parameters are appended after the request-specific fields, to the
                    // same builder.
                    commonBackendQuery.addCommonParams(this)
                }
            }.build()
        }
    }

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCookieRequest.Result")
    data class TokenResult(
        val status: String,
        @SerialName("access_token")
        override val accessToken: String,
    ) : TokenHolder {
        /**
         * Prints under the name Result rather than TokenResult.
         */
        override fun toString(): String = "Result(status=$status, accessToken=$accessToken)"
    }

    class ResponseParser : ResponseTransformer<TokenResult, BackendErrorHolder.Details> {
        @OptIn(InternalSerializationApi::class)
        override fun parse(response: Response): RequestResult<TokenResult, BackendErrorHolder.Details> {
            val json = response.readBodyString()
            // One decode handles both reply shapes: ResultTypeToken is given the success and error
            // serializers and yields a RequestResult holding whichever one matched.
            return AppPassportHolder.json
                .decodeFromString(
                    ResultTypeToken(
                        TokenResult::class.serializer(),
                        BackendErrorHolder.Details::class.serializer(),
                    ),
                    json
                )
        }
    }

    class ResultTransformer(
        private val appAnalyticsTracker: AnalyticsReporter
    ) : ResultTransformerContract<Params> {
        override fun transform(params: Params, result: RequestResult<*, *>): MasterToken {
            // The event is reported before the result is inspected, so every call reports it,
            // whether it succeeds or throws.
            appAnalyticsTracker.report(Events.Token.Requested, emptyMap())

            return when (result) {
                is RequestResult.Success<*> -> {
                    // This unchecked cast holds because ResponseParser only ever yields
                    // TokenResult as the success type.
                    val tokenResult = result as RequestResult.Success<TokenResult>
                    val accessToken = tokenResult.value.accessToken
                    // An empty token or "-" becomes MasterToken(null); for example, accessToken
                    // "-" gives a token with no value.
                    MasterToken(accessToken.takeIf { it.isNotEmpty() && it != "-" })
                }

                is RequestResult.Error -> {
                    val errorResponse = result.errorResponse as BackendErrorHolder.Details

                    // With no error list, the single error field decides: INVALID_GRANT gets its
                    // own exception carrying the error name and message, and any other value goes
                    // to the mapper. A null error here fails at the !! with a
                    // NullPointerException.
                    if (errorResponse.errors.isEmpty()) {
                        when (errorResponse.error) {
                            BackendError.INVALID_GRANT -> throw InvalidInGrantException(
                                errorResponse.error.toString(),
                                errorResponse.message
                            )

                            else -> BackendErrorMapper.throwAsException(errorResponse.error!!)
                        }
                    } else {
                        // Only the first error in the list is ever thrown, if the mapper throws
                        // for it.
                        errorResponse.errors.forEach {
                            BackendErrorMapper.throwAsException(it)
                        }
                        // Reached only when throwAsException returned without throwing for every
                        // listed error.
                        error("Internal error: Can't throw exception for error list ${errorResponse.errors}")
                    }
                }
            }
        }
    }
}
