/*
 * Asks the backend for an authorization code for the account in childUid and turns the reply into
 * a Code. RequestFactory builds a form request from Params, authorized by the master token and the
 * client credentials. The base request sends it and decodes the body either as Response or as
 * BackendErrorList. ResultTransformer then maps a success to a Code tied to the request's
 * environment, and maps errors to thrown exceptions.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.entities.Uid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

class GetChildCodeByUidParentRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory,
) : BaseBackendRequest<GetChildCodeByUidParentRequest.Params, GetChildCodeByUidParentRequest.Response, BackendErrorList, Code>(
    coroutineDispatchers,
    backendReporter,
    okHttpUseCase,
    ErrorResponseSerializer(
        successResponseSerializer = CommonUtils.serializerForType<GetChildCodeByUidParentRequest.Response>(GetChildCodeByUidParentRequest.Response::class),
        errorResponseDeserializationStrategy = BackendErrorList.serializer()
    ),
    resultTransformer
) {
    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    data class Params(
        override val masterToken: MasterToken,
        val environment: Environment,
        val credentials: ClientCredentials,
        val childUid: Uid,
    ) : RequestParams

    /**
     * The explicit serial name fixes the serializer's identity, so it does not follow this class's
     * own package.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequest.Response")
    data class Response(
        @SerialName("status")
        val status: String,
        @SerialName("authorization_code")
        val codeValue: String,
        @SerialName("expires_in")
        val expiresIn: Int = 600
    )

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val environment = params.environment
            val builder = FormRequest(requestCreator.createUrl(environment).name)
            builder.setPath("/1/bundle/family/get_neochild_code/")
            // The master token travels in an authorization header as "OAuth " plus the token
            // value, next to the client id and secret sent as form fields.
            val oAuthHeader: String? = "OAuth " + params.masterToken.value
            if (oAuthHeader != null) {
                builder.requestBuilder.header("Ya-Consumer-Authorization", oAuthHeader)
            }
            val credentials = params.credentials
            builder.addField("client_id", credentials.clientId)
            builder.addField("client_secret", credentials.clientSecret)
            builder.addField("neochild_uid", params.childUid.value.toString())
            // This runs after the path and fields are set and before buildBody, so whatever it
            // adds to the builder ends up in the built request.
            commonBackendQuery.execute(builder)
            return builder.buildBody()
        }
    }

    class ResultTransformer : ResultTransformerContract<Params, ApiResult<BackendErrorList, Response>, Code> {
        override fun transform(params: Params, result: ApiResult<BackendErrorList, Response>): Code {
            return when (result) {
                is ApiResult.Success -> Code(
                    result.value.expiresIn,
                    params.environment,
                    result.value.codeValue
                )

                is ApiResult.Error -> {
                    val errors = result.errorResponse.errors
                    if (errors.isNotEmpty()) {
                        // Only the first backend error becomes the exception; any other errors in
                        // the list are dropped.
                        BackendErrorMapper.throwAsException(errors.first())
                    }
                    // Reached when the error list is empty, or if the mapper returns without
                    // throwing; error() throws IllegalStateException with the list in its message.
                    error("Internal error: Can't throw exception for error list $errors")
                }
            }
        }
    }
}
