/*
 * Builds, sends and interprets a backend call to "/1/bundle/complete/submit/" that is authorized
 * with a master token. Params carries the environment, token and optional language, and
 * RequestFactory turns them into an OkHttp Request. The base class sends it and decodes the body
 * with a ResponseParser into either Result or BackendResponse.Errors. ResultTransformer then maps
 * a success to a TrackResult or throws for a backend error. Result, Account and Person mirror the
 * JSON body and compare by value.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

/**
 * The parser is built from both the Result and the Errors serializers, so the base class can
 * decode either shape of response.
 */
class SocialRegistrationStartRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: SocialRegistrationStartRequest.ResultTransformer,
    requestFactory: SocialRegistrationStartRequest.RequestFactory
) : BaseBackendRequest<SocialRegistrationStartRequest.Params, SocialRegistrationStartRequest.Result, BackendResponse.Errors, TrackResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    ResponseParser(SocialRegistrationStartRequest.Result.serializer(), BackendResponse.Errors.serializer()),
    resultTransformer
) {

    override val requestFactory: RequestFactory = requestFactory

    /**
     * Decoding fails when "status" or "track_id" is missing, because neither has a default. A
     * missing "account" becomes null and a missing "state" becomes "".
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequest.Result")
    class Result(
        @SerialName("status")
        val status: String,
        @SerialName("account")
        val account: Account? = null,
        @SerialName("track_id")
        val trackId: String,
        @SerialName("state")
        val state: String = ""
    ) {

        override fun toString() =
            "Result(" +
                "status=$status, " +
                "account=$account, " +
                "trackId=$trackId, " +
                "state=$state" +
                ")"

        /**
         * Compares the same four fields that hashCode mixes, so equal results always hash alike.
         */
        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is Result -> false
                status != other.status -> false
                account != other.account -> false
                trackId != other.trackId -> false
                state != other.state -> false
                else -> true
            }

        /**
         * Each step multiplies by 31 before adding the next field, and a null account contributes
         * 0.
         */
        override fun hashCode(): Int {
            var result = status.hashCode()
            result = 31 * result + (account?.hashCode() ?: 0)
            result = 31 * result + trackId.hashCode()
            result = 31 * result + state.hashCode()
            return result
        }
    }

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequest.Account")
    class Account(
        @SerialName("person")
        val person: Person? = null
    ) {
        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is Account -> false
                person != other.person -> false
                else -> true
            }

        /**
         * Kotlin's hashCode on a nullable value gives 0 for null, so two Accounts without a person
         * are equal and hash the same.
         */
        override fun hashCode(): Int = person.hashCode()

        override fun toString() =
            "Account(" +
                "person=$person" +
                ")"
    }

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequest.Person")
    class Person(
        @SerialName("firstname")
        val firstname: String? = null,
        @SerialName("lastname")
        val lastname: String? = null
    ) {

        override fun toString() =
            "Person(" +
                "firstname=$firstname, " +
                "lastname=$lastname" +
                ")"

        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is Person -> false
                firstname != other.firstname -> false
                lastname != other.lastname -> false
                else -> true
            }

        /**
         * Example: with both names null the hash is 0; with only firstname set it is
         * firstname.hashCode() * 31.
         */
        override fun hashCode(): Int =
            (firstname?.hashCode() ?: 0) * 31 + (lastname?.hashCode() ?: 0)
    }

    /**
     * Params is not serializable and never reaches JSON. It only feeds createRequest and is passed
     * along to the transformer.
     */
    class Params(
        val environment: Environment,
        val masterToken: MasterToken,
        val language: String?
    ) {

        override fun toString() =
            "Params(" +
                "environment=$environment, " +
                "masterToken=$masterToken, " +
                "language=$language" +
                ")"

        /**
         * Equality covers all three fields, and a null language equals only another null language.
         */
        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is Params -> false
                environment != other.environment -> false
                masterToken != other.masterToken -> false
                language != other.language -> false
                else -> true
            }

        override fun hashCode(): Int {
            var result = environment.hashCode()
            result = 31 * result + masterToken.hashCode()
            result = 31 * result + (language?.hashCode() ?: 0)
            return result
        }
    }

    class ResultTransformer : ResultTransformerContract<SocialRegistrationStartRequest.Params, ApiResult<SocialRegistrationStartRequest.Result>> {
        /**
         * On success, the track id and state are copied directly, and the names are read through
         * the optional account and person, so either one ends up null when absent.
         */
        override fun execute(
            params: SocialRegistrationStartRequest.Params,
            result: ApiResult<SocialRegistrationStartRequest.Result>
        ): TrackResult =
            when (result) {
                is ApiResult.Success ->
                    result.value.let { value ->
                        TrackResult(
                            value.trackId,
                            value.account?.person?.firstname,
                            value.account?.person?.lastname,
                            value.state
                        )
                    }
                is ApiResult.Error -> {
                    // The first error is always thrown; only an empty list gets past the loop
                    result.errorResponse.errors.forEach { error ->
                        BackendErrorMapper.throwAsException(error)
                    }
                    // error() throws IllegalStateException with the empty list in its message.
                    error("Internal error: Can't throw exception for error list ${result.errorResponse.errors}")
                }
            }
    }

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<SocialRegistrationStartRequest.Params> {

        /**
         * The URL base comes from the environment, then the path, headers and field are set.
         * commonBackendQuery adds its own parts before build() freezes the request.
         */
        override suspend fun createRequest(params: SocialRegistrationStartRequest.Params): Request =
            with(params) {
                val apiUrl = requestCreator.createApiUrl(environment)
                val builder = BackendRequestBuilder(apiUrl.name).apply {
                    setPath("/1/bundle/complete/submit/")
                    requestBuilder.apply {
                        // When language is null, the accept-language header is left out entirely.
                        language?.also { header("Ya-Client-Accept-Language", it) }
                        header("Ya-Consumer-Authorization", "OAuth " + masterToken.b())
                    }
                    // This field is sent with the value "true" on every request.
                    addField("can_handle_neophonish", "true")
                }
                // This must run before build(), or its additions would be missing from the
                // returned Request.
                commonBackendQuery.execute(builder)
                builder.build()
            }
    }
}
