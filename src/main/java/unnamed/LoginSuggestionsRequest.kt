/*
 * Asks the backend for login suggestions for a registration track. execute normalizes the name
 * fields and then hands the parameters to the base request. The base request uses RequestFactory
 * to build a form POST to /1/suggest/login/. ResultTransformer then turns the decoded outcome into
 * LoginSuggestions, or into a thrown exception. The error parser is given serializers for Result
 * and BackendErrorList, the two shapes the transformer later casts to.
 */
package unnamed

import com.yandex.passport.internal.Environment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

public class LoginSuggestionsRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    override val requestFactory: RequestFactory,
) : BaseBackendRequest<LoginSuggestionsRequest.Params, LoginSuggestionsRequest.LoginSuggestions>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    ErrorBodyParser(
        serializer<LoginSuggestionsRequest.Result>(),
        BackendErrorList.serializer()
    ),
    resultTransformer
) {

    /**
     * Only firstName and lastName pass through PassportHelpers.normalizeOrNull; every other field
     * is copied unchanged before the base execute runs.
     */
    override suspend fun execute(params: Params): kotlin.Result<LoginSuggestions> = super.execute(
        Params(
            environment = params.environment,
            trackId = params.trackId,
            login = params.login,
            language = params.language,
            firstName = PassportHelpers.normalizeOrNull(params.firstName),
            lastName = PassportHelpers.normalizeOrNull(params.lastName)
        )
    )

    public data class Params(
        val environment: Environment,
        val trackId: String,
        val login: String?,
        val language: String,
        val firstName: String?,
        val lastName: String?,
    )

    public class ResultTransformer : ResultTransformerContract<Params> {
        override fun transform(
            params: Params,
            result: RequestResult<*>,
        ): Any = when (result) {
            is RequestResult.Success<*> -> {
                // The success value is assumed to be a decoded Result; only its logins list is
                // kept and the status is dropped.
                LoginSuggestions((result.value as Result).logins)
            }
            is RequestResult.Error -> {
                val errors = (result.errorResponse as BackendErrorList).errors
                // Each backend error goes to the mapper in order. If no call throws, including
                // when the list is empty, the error call below raises IllegalStateException naming
                // the errors.
                for (backendError in errors) {
                    BackendErrorMapper.throwAsException(backendError)
                }
                error("Internal error: Can't throw exception for error list $errors")
            }
        }
    }

    public class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            // The API root URL depends on the environment passed in the params.
            val rootUrl = requestCreator.createApiUrl(params.environment).name
            return FormRequest(rootUrl).apply {
                addPathSegment("/1/suggest/login/")
                addField("track_id", params.trackId)
                // login, firstName and lastName may be null and are handed to addField as they
                // are.
                addField("login", params.login)
                addField("language", params.language)
                addField("firstname", params.firstName)
                addField("lastname", params.lastName)
                // Common backend query fields are added after the request-specific ones, just
                // before build.
                commonBackendQuery.applyTo(this)
            }.build()
        }
    }

    /**
     * Shape of a successful response body, as decoded through the serializer given to
     * ErrorBodyParser.
     */
    @Serializable
    public data class Result(
        @SerialName("status") val status: String,
        @SerialName("logins") val logins: List<String>
    )

    /**
     * Value returned to callers of execute, holding only the suggested logins.
     */
    public data class LoginSuggestions(
        public val logins: List<String>
    )
}
