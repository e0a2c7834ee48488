/*
 * Sends an avatar image to the backend's change_avatar endpoint and decodes the reply.
 * ComponentHolder extends BaseBackendRequest, passing it the dispatchers, reporter, executor and a
 * serializer for Result2, and returns the ComponentOptions factory through requestFactory(). The
 * caller supplies Params. ComponentOptions turns them into a multipart OkHttp request carrying an
 * OAuth header. The reply is decoded into Result2, which holds a status and the new avatar URL.
 */
package unnamed

import com.yandex.passport.internal.Environment
import java.util.Arrays
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody

class ComponentHolder(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    backendReporter: BackendReporter,
    requestFactory: ComponentOptions
) : BaseBackendRequest<ComponentHolder.Params, ComponentHolder.Result2>(coroutineDispatchers, backendReporter, okHttpRequestUseCase, serializer<ComponentHolder.Result2>()) {
    val requestFactory: ComponentOptions

    init {
        this.requestFactory = requestFactory;
    }

    /**
     * Gives the base class the factory that builds the HTTP request from Params.
     */
    public override fun requestFactory(): BackendRequestFactory<ComponentHolder.Params> {
        return requestFactory;
    }

    /**
     * The serial name is fixed, so renaming or moving Result2 does not change its serialized
     * descriptor. The avatar_url key maps onto avatarUrl.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.UpdateAvatarRequest.Result")
    class Result2 constructor(val status: String, @SerialName("avatar_url") val avatarUrl: AuthUrl) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true;
            }
            // The as? cast yields null for null or any other type, so both compare unequal.
            val result: Result2? = other as? Result2
            if (result == null) {
                return false;
            }
            return if (status != result.status) {
                false;
            } else avatarUrl == result.avatarUrl;
        }

        public override fun hashCode(): Int {
            // Combines the two hashes as url + 31 * status. For example, a status hash of 2 and a
            // url hash of 5 give 67.
            val statusHash: Int = status.hashCode() * 31;
            return avatarUrl.hashCode() + statusHash;
        }

        public override fun toString(): String {
            val url: String = avatarUrl.toString();
            return "Result(status=${status}, avatarUrl=${url})";
        }
    }

    class Params constructor(val environment: Environment, val masterTokenValue: String, val avatarBody: ByteArray) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true;
            }
            // Requires the exact class, so a subclass instance never equals a Params. Environment
            // takes no part in equality or hashing.
            if (other?.javaClass != Params::class.java) {
                return false;
            }
            val params: Params = other as Params
            return if (masterTokenValue != params.masterTokenValue) {
                // Arrays.equals compares the bytes, because == on ByteArray compares references
                // only.
                false;
            } else Arrays.equals(avatarBody, params.avatarBody);
        }

        public override fun hashCode(): Int {
            val tokenHash: Int = masterTokenValue.hashCode() * 31;
            // Hashes the array contents so that the hash agrees with the content-based equals.
            return Arrays.hashCode(avatarBody) + tokenHash;
        }

        public override fun toString(): String {
            val bodyText: String = Arrays.toString(avatarBody);
            return "Params(environment=${environment}, masterTokenValue=${masterTokenValue}, avatarBody=${bodyText})";
        }
    }

    class ComponentOptions constructor(requestCreator: RequestCreator, commonBackendQuery: CommonBackendQuery) : BackendRequestFactory<ComponentHolder.Params> {
        val requestCreator: RequestCreator;
        val commonBackendQuery: CommonBackendQuery;

        /**
         * Builds the request in this order: base URL from the environment, the endpoint path, the
         * consumer authorization header, default=true, and the JPEG file part named avatar.jpg.
         * The common backend query is applied last.
         */
        override suspend fun createRequest(params: ComponentHolder.Params): Request {
            val environment: Environment = params.environment;
            val builderResult: BuilderResult = requestCreator.buildBaseUrl(environment)
            val builder: RequestBuilder = RequestBuilder(builderResult.name)
            builder.appendPath("/2/change_avatar/")
            val bearerToken: String? = "OAuth " + params.masterTokenValue
            if (bearerToken != null) {
                builder.requestBuilder.header("Ya-Consumer-Authorization", bearerToken)
            }
            builder.addQueryParam("default", "true")
            // This literal parses, so the content type is image/jpeg rather than null.
            val mediaType: MediaType? = "image/jpeg".toMediaTypeOrNull()
            val body: RequestBody = RequestBody.create(mediaType, params.avatarBody)
            builder.multipartBuilder.addFormDataPart("file", "avatar.jpg", body)
            // Adds the shared backend parameters after the endpoint's own, just before the request
            // is built.
            commonBackendQuery.prepare(builder)
            return builder.build()
        }

        init {
            this.requestCreator = requestCreator;
            this.commonBackendQuery = commonBackendQuery;
        }
    }


}
