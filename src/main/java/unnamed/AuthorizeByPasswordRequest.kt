/*
 * Logs in with a password against the backend for an existing track and turns the reply into an
 * AuthResult or a thrown exception. RequestFactory builds the form request, and the base request
 * runs it. A success body is decoded through ResponseTransformingSerializer into Response, and an
 * error body is decoded as ErrorResponse. ResultTransformer then maps either one, reporting
 * Success or Failure on the way. After the base run returns, run reports a Completed event.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.UserInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import okhttp3.Request

class AuthorizeByPasswordRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    override val requestFactory: RequestFactory,
    private val authorizationReporter: AuthorizationReporter
) : BaseBackendRequest<AuthorizeByPasswordRequest.Params, AuthResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    ResponseSerializers(
        AuthorizeByPasswordRequest.ResponseTransformingSerializer(),
        serializer<AuthorizeByPasswordRequest.ErrorResponse>()
    ),
    resultTransformer
) {
    override suspend fun run(params: Params): Result<AuthResult> {
        // The Completed event is reported only once super.run has returned; its Result is passed
        // back unchanged.
        val result = super.run(params)
        authorizationReporter.report(AuthorizationEvent.PasswordAuth.Completed, TrackIdParam(params.trackId, 1))
        return result
    }

    /**
     * userInfo is read from the nested object that ResponseTransformingSerializer builds, not from
     * a "userInfo" key in the raw body.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest.Response")
    data class Response(
        val status: String,
        @SerialName("x_token") val xToken: String? = null,
        @SerialName("access_token") val accessToken: String? = null,
        @Serializable(UserInfoSerializer::class) val userInfo: UserInfo
    )

    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest.ErrorResponse")
    data class ErrorResponse(
        val errors: List<BackendError>,
        val state: String? = null,
        @SerialName("captcha_image_url") val captchaImageUrl: String? = null,
        @SerialName("request_id") val requestId: String? = null
    ) : BackendErrorResponse {
        /**
         * The message is the errors list's toString, and requestId is carried so a failure can be
         * matched to the backend call.
         */
        override fun toResult(): BackendErrorReport = BackendErrorReport(
            errors.toString(),
            null,
            requestId
        )
    }

    /**
     * Keeps status and tokens at the top level and moves every other field into a nested "userInfo" object.
     */
    class ResponseTransformingSerializer : JsonTransformingSerializer<Response>(Response.serializer()) {
        override fun transformDeserialize(element: JsonElement): JsonElement {
            val element = element.jsonObject
            // For example, {"status":"ok","x_token":"t","uid":1,"login":"a"} becomes
            // {"status":"ok","x_token":"t","userInfo":{"uid":1,"login":"a"}}. Absent keys are
            // dropped here, so access_token falls back to its null default in Response.
            val extractedValues = listOf("status", "x_token", "access_token").associateWith { element[it] }
                .filterValues { it != null }.toMutableMap()
            // Every field whose key is not one of the extracted keys goes into the
            // nested "userInfo" object.
            val other = element.filter { (key, _) -> key !in extractedValues.keys }
            // Added after the remainder is computed, so "userInfo" is always present, as an empty
            // object if only the extracted keys were sent.
            extractedValues["userInfo"] = JsonObject(other)
            @Suppress("UNCHECKED_CAST")
            return JsonObject(extractedValues.filterValues { it != null } as Map<String, JsonElement>)
        }
    }

    class UserInfoSerializer : KSerializer<UserInfo> {
        override val descriptor: SerialDescriptor = UserInfo.serializer().descriptor
        private val clock = CurrentTimeProvider()

        /**
         * Instead of decoding field by field, the whole userInfo object is re-encoded to JSON text
         * and passed with the current time in milliseconds to UserInfo.Companion.b.
         */
        override fun deserialize(decoder: Decoder): UserInfo {
            if (decoder is JsonDecoder) {
                return UserInfo.Companion.b(
                    clock.currentTimeMillis(),
                    decoder.decodeJsonElement().toString(),
                    null
                )
            } else {
                error("Can be deserialized only by JSON")
            }
        }

        /**
         * Encoding delegates to UserInfo's generated serializer rather than mirroring deserialize.
         */
        override fun serialize(encoder: Encoder, value: UserInfo) {
            UserInfo.serializer().serialize(encoder, value)
        }
    }

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : RequestFactory2<AuthorizeByPasswordRequest.Params> {

        override suspend fun createRequest(params: AuthorizeByPasswordRequest.Params): Request {
            // The base URL depends on params.environment, so the same params can target different
            // backends.
            val baseUrl = requestCreator.forEnvironment(params.environment).baseUrl

            return FormRequest(baseUrl).apply {
                addPathSegment("/1/bundle/mobile/auth/password/")
                addField("track_id", params.trackId)
                addField("password", params.password)
                // avatar_url is sent only when an avatar URL is given.
                params.avatarUrl?.let { addField("avatar_url", it) }
                addField("captcha_answer", params.captchaAnswer)
                addField("password_source", params.passwordSource)
                // Common backend query fields are added after the request-specific fields.
                commonBackendQuery.applyTo(this)
            }.build()
        }
    }

    class ResultTransformer(
        private val authorizationReporter: AuthorizationReporter
    ) : ResultTransformerContract<AuthorizeByPasswordRequest.Params, AuthResult> {

        override fun transform(
            params: AuthorizeByPasswordRequest.Params,
            result: RequestResult
        ): AuthResult = when (result) {
            is RequestResult.Success<*> -> {
                // The cast relies on the success body having been decoded by
                // ResponseTransformingSerializer into Response.
                val response = result.value as Response
                // An empty token or "-" means no master token was issued
                val masterToken = MasterToken(response.xToken.takeUnless { it.isNullOrEmpty() || it == "-" })
                val accessToken = with(response) {
                    // A client token exists only when access_token was returned, and it is tagged
                    // with the caller's clientId.
                    accessToken?.let { ClientToken(it, params.clientId) }
                }

                val authResult = AuthResult(
                    masterToken = masterToken,
                    userInfo = response.userInfo,
                    clientToken = accessToken
                )
                authorizationReporter.report(AuthorizationEvent.PasswordAuth.Success, TrackIdParam(params.trackId, 1))
                authResult
            }
            is RequestResult.Error -> {
                val error = result.errorResponse as ErrorResponse
                // A captcha exception needs both CAPTCHA_REQUIRED and an image URL; without the
                // URL, the later branches decide. This check runs before the rfc_totp state check.
                val exception = if (error.errors.contains(BackendError.CAPTCHA_REQUIRED) && error.captchaImageUrl != null) {
                    CaptchaRequiredException(error.captchaImageUrl)
                } else if (error.state == "rfc_totp") {
                    // An rfc_totp state becomes MessageException5 carrying the name of the first
                    // error.
                    MessageException5(error.errors.first().name)
                } else if (error.errors.contains(BackendError.RFC_OTD_INVALID) || error.errors.contains(BackendError.OTD_EMPTY)) {
                    // This is thrown directly, so of all the branches only the captcha and
                    // rfc_totp ones reach the Failure report below.
                    throw InvalidOtpException(error.errors.first().name)
                } else {
                    // Throws the mapped exception for the first error, or IllegalStateException if there is none.
                    if (error.errors.isNotEmpty()) BackendErrorMapper.throwAsException(error.errors.first())
                    throw IllegalStateException("Internal error: Can't throw exception for error list ${error.errors}")
                }
                // The Failure event carries the exception message and the track id before the
                // exception is rethrown.
                authorizationReporter.report(
                    AuthorizationEvent.PasswordAuth.Failure,
                    ErrorParam(exception.message.toString(), 0),
                    TrackIdParam(params.trackId, 1)
                )
                throw exception
            }
        }
    }

    /**
     * clientId is never sent in the form; it only tags the returned client token, while
     * environment only selects the base URL.
     */
    data class Params(
        val environment: Environment,
        val trackId: String,
        val password: String,
        val avatarUrl: String?,
        val captchaAnswer: String?,
        val clientId: String,
        val passwordSource: String
    )
}
