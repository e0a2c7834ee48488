/*
 * Fetches a user's short account info from the backend with a master token and turns the reply
 * into a Result holding UserInfo, an optional completion status and child members. The nested
 * RequestFactory, ResponseTransformer and ResultTransformer are handed to BaseBackendRequest.
 * RequestFactory builds the HTTP request, ResponseTransformer decodes the JSON body into Response,
 * and ResultTransformer maps that Response to Result or throws the first backend error. Both
 * request entry points route the base call through usingMasterTokenRequestUseCase. Passing an eTag
 * lets the server answer 304, which surfaces as NotModifiedException rather than a Result.
 */
package com.yandex.passport.internal.network.backend.requests

import android.os.Parcelable
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.UserInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import okhttp3.Request
import unnamed.BackendErrorResponse
import unnamed.BackendReporter
import unnamed.BackendRequestFactory
import unnamed.BackendResponseTransformer
import unnamed.BackendResult
import unnamed.BackendResultTransformer
import unnamed.BaseBackendRequest
import unnamed.Clock
import unnamed.CommonBackendQuery
import unnamed.Completion
import unnamed.CoroutineDispatchers
import unnamed.MasterTokenParams
import unnamed.NotModifiedException
import unnamed.OkHttpRequestUseCase
import unnamed.RequestBuilder
import unnamed.RequestCreator
import unnamed.Timestamp
import unnamed.UsingMasterTokenRequestUseCase
import unnamed.backendJson
import unnamed.mapSuccess
import unnamed.readBodyString
import unnamed.throwBackendError
import java.io.IOException

/**
 * Only requestFactory and usingMasterTokenRequestUseCase are kept as fields. Every other
 * dependency goes straight to the base constructor, which is why the two transformer types must
 * match the generic Params and Result.
 */
class GetUserInfoRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory,
    private val usingMasterTokenRequestUseCase: UsingMasterTokenRequestUseCase<Params, Result>,
) : BaseBackendRequest<Params, Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    resultTransformer
) {

    /**
     * Wraps params together with a lambda that calls the base performRequest, and returns whatever
     * usingMasterTokenRequestUseCase produces. When, or how often, the lambda runs is decided by
     * that use case.
     */
    override suspend fun performRequest(params: Params): Result {
        return usingMasterTokenRequestUseCase(
            UsingMasterTokenRequestUseCase.Params(params) { super.performRequest(params) }
        )
    }

    /**
     * Has the same body as performRequest, so this entry point also ends in the base
     * performRequest inside the master-token wrapper.
     */
    override suspend fun performRequestWithToken(params: Params): Result {
        return usingMasterTokenRequestUseCase(
            UsingMasterTokenRequestUseCase.Params(params) { super.performRequest(params) }
        )
    }

    /**
     * Returns the injected factory, so the request shape is defined only by
     * RequestFactory.createRequest.
     */
    public override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    /**
     * masterToken fulfils MasterTokenParams for the wrapping use case. When language or eTag is
     * null, its query parameter or header is left out. needChildren and needCompletionStatus add
     * their query flag only when true.
     */
    data class Params(
        override val masterToken: MasterToken,
        val environment: Environment,
        val needChildren: Boolean,
        val needCompletionStatus: Boolean,
        val language: String?,
        val eTag: String?,
    ) : MasterTokenParams

    /**
     * completeStatus defaults to null and members to an empty list, so JSON without those keys
     * still decodes. Only user_info is required.
     */
    @Serializable
    data class Result(
        @SerialName("user_info") val userInfo: UserInfo,
        @SerialName("complete_status") val completeStatus: Completion.Status? = null,
        @SerialName("members") val members: List<GetChildrenInfoRequest.Member> = emptyList(),
    )

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            // Destructuring is positional and follows Params' declaration order. Reordering Params
            // fields would silently swap values here, for example language and eTag, which are
            // both String?.
            val (masterToken, environment, needChildren, needCompletionStatus, language, eTag) = params
            // The host is picked from the environment, and the resulting builder collects path,
            // headers and query parameters.
            val url = RequestBuilder(requestCreator.hostFor(environment).name).apply {
                path("/1/bundle/account/short_info/")
                // The master token goes out as an OAuth Authorization header. It is the only
                // credential this request carries.
                header("Authorization", "OAuth ${masterToken.value}")
                if (eTag != null) {
                    // A cached eTag turns this into a conditional request. An unchanged answer
                    // comes back as 304, which parse converts to NotModifiedException.
                    header("If-None-Match", eTag)
                }
                if (language != null) {
                    query("language", language)
                }
                // The avatar size is fixed and sent on every request, whatever the params say.
                query("avatar_size", "islands-300")
                if (needChildren) {
                    query("need_children", "true")
                }
                if (needCompletionStatus) {
                    query("need_completion_status", "true")
                }
                // The shared query parameters are added last, after all request-specific ones.
                commonBackendQuery.addTo(this)
            }
            return url.build()
        }
    }

    class ResponseTransformer(
        private val clock: Clock,
    ) : BackendResponseTransformer<Response, BackendErrorResponse.Errors> {
        /**
         * The 304 check comes first, because a not-modified reply has no JSON body to decode.
         */
        @Throws(IOException::class, NotModifiedException::class)
        override fun parse(response: okhttp3.Response): BackendResult<Response, BackendErrorResponse.Errors> {
            // 304: the data matching the sent eTag has not changed
            if (response.code == 304) throw NotModifiedException
            val body = readBodyString(response)
            // The body is decoded into either a success Response or an error list. Only on success
            // are the three transient fields filled in, since JSON decoding leaves them at their
            // defaults. A missing ETag header yields a null eTag.
            return backendJson.decodeFromString<BackendResult<Response, BackendErrorResponse.Errors>>(body)
                .mapSuccess {
                    // keep the raw body, its eTag and the time it was received
                    it.copy(body = body, eTag = response.header("ETag"), retrievalTime = clock.now())
                }
        }
    }

    class ResultTransformer : BackendResultTransformer<Params, Result> {
        override fun transform(params: Params, result: BackendResult<*, *>): Result {
            return when (result) {
                is BackendResult.Success<*> -> {
                    // This cast relies on a Success produced by ResponseTransformer, whose success
                    // type is Response.
                    val getUserInfoResponse = result.value as Response
                    // The arguments are positional and must match UserInfo's constructor order.
                    // The first three are fixed as null, null and 0L. The raw body, eTag and
                    // retrieval time are attached afterwards through withMetadata rather than
                    // through the constructor.
                    val userInfo = UserInfo.withMetadata(
                        UserInfo(
                            null,
                            null,
                            0L,
                            getUserInfoResponse.uidValue,
                            getUserInfoResponse.displayName,
                            getUserInfoResponse.normalizedDisplayLogin,
                            getUserInfoResponse.primaryAliasType,
                            getUserInfoResponse.nativeDefaultEmail,
                            getUserInfoResponse.avatarUrl,
                            getUserInfoResponse.isAvatarEmpty,
                            getUserInfoResponse.socialProviderCode,
                            getUserInfoResponse.hasPassword,
                            getUserInfoResponse.yandexoidLogin,
                            getUserInfoResponse.isBetaTester,
                            getUserInfoResponse.hasPlus,
                            getUserInfoResponse.hasMusicSubscription,
                            getUserInfoResponse.firstName,
                            getUserInfoResponse.lastName,
                            getUserInfoResponse.birthday,
                            getUserInfoResponse.xTokenIssuedAt,
                            getUserInfoResponse.displayLogin,
                            getUserInfoResponse.publicId,
                            getUserInfoResponse.isChild,
                            getUserInfoResponse.machineReadableLogin,
                            getUserInfoResponse.is2faEnabled,
                            getUserInfoResponse.isSms2faEnabled,
                            getUserInfoResponse.isRfc2faEnabled,
                            getUserInfoResponse.partitions,
                            getUserInfoResponse.isPictureLoginForbidden,
                            getUserInfoResponse.isXtokenTrusted,
                            getUserInfoResponse.hasPlusCard,
                            getUserInfoResponse.hasProCard,
                            getUserInfoResponse.hasFamily,
                            getUserInfoResponse.isDriveUser,
                            getUserInfoResponse.isTaxiCompanyBound,
                        ),
                        getUserInfoResponse.body,
                        getUserInfoResponse.eTag,
                        getUserInfoResponse.retrievalTime,
                    )
                    // A status is built only when the response has a non-null status string. A
                    // reply with is_complete true but no status key therefore yields null.
                    val completeStatus =
                        if (getUserInfoResponse.status != null) Completion.Status(
                            getUserInfoResponse.status,
                            getUserInfoResponse.isComplete,
                            getUserInfoResponse.isCompletionAvailable,
                            getUserInfoResponse.isCompletionRecommended,
                            getUserInfoResponse.isCompletionRequired,
                            getUserInfoResponse.completionUrl,
                        ) else null
                    // Members are passed through unchanged, and they are an empty list when the
                    // reply has no members key.
                    Result(userInfo, completeStatus, getUserInfoResponse.members)
                }

                is BackendResult.Error<*> -> {
                    // This cast relies on the error side produced by ResponseTransformer being
                    // BackendErrorResponse.Errors.
                    val errors = (result.errorResponse as BackendErrorResponse.Errors).errors
                    // Only the first error in the list is raised. An empty list cannot be mapped
                    // to a backend error, so it becomes an IllegalStateException that names the
                    // list.
                    val error = errors.firstOrNull()
                        ?: throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
                    throwBackendError(error)
                }
            }
        }
    }

    @Serializable
    @Parcelize
    data class Response(
        @Transient val body: String? = null,
        @Transient val eTag: String? = null,
        @Transient val retrievalTime: Timestamp = Timestamp(0),
        @SerialName("uid") val uidValue: Long,
        @SerialName("display_name") val displayName: String,
        @SerialName("normalized_display_login") val normalizedDisplayLogin: String? = null,
        @SerialName("primary_alias_type") val primaryAliasType: Int,
        @SerialName("native_default_email") val nativeDefaultEmail: String? = null,
        @SerialName("avatar_url") val avatarUrl: String,
        @SerialName("is_avatar_empty") val isAvatarEmpty: Boolean = false,
        @SerialName("social_provider") val socialProviderCode: String? = null,
        @SerialName("has_password") val hasPassword: Boolean = false,
        @SerialName("yandexoid_login") val yandexoidLogin: String? = null,
        @SerialName("is_beta_tester") val isBetaTester: Boolean = false,
        @SerialName("has_plus") val hasPlus: Boolean = false,
        @SerialName("has_music_subscription") val hasMusicSubscription: Boolean = false,
        @SerialName("firstname") val firstName: String? = null,
        @SerialName("lastname") val lastName: String? = null,
        @SerialName("birthday") val birthday: String? = null,
        @SerialName("x_token_issued_at") val xTokenIssuedAt: Int = 0,
        @SerialName("display_login") val displayLogin: String? = null,
        @SerialName("public_id") val publicId: String? = null,
        @SerialName("is_child") val isChild: Boolean = false,
        @SerialName("machine_readable_login") val machineReadableLogin: String? = null,
        @SerialName("is_2fa_enabled") val is2faEnabled: Boolean = false,
        @SerialName("is_sms_2fa_enabled") val isSms2faEnabled: Boolean = false,
        @SerialName("is_rfc_2fa_enabled") val isRfc2faEnabled: Boolean = false,
        @SerialName("partitions") val partitions: Partitions = Partitions.DEFAULT,
        @SerialName("picture_login_forbidden") val isPictureLoginForbidden: Boolean = false,
        @SerialName("is_xtoken_trusted") val isXtokenTrusted: Boolean = false,
        @SerialName("plus_card") val hasPlusCard: Boolean = false,
        @SerialName("pro_card") val hasProCard: Boolean = false,
        @SerialName("has_family") val hasFamily: Boolean = false,
        @SerialName("drive_user") val isDriveUser: Boolean = false,
        @SerialName("is_taxi_company_bound") val isTaxiCompanyBound: Boolean = false,
        @SerialName("status") val status: String? = null,
        @SerialName("is_complete") val isComplete: Boolean = false,
        @SerialName("is_completion_available") val isCompletionAvailable: Boolean = false,
        @SerialName("is_completion_recommended") val isCompletionRecommended: Boolean = false,
        @SerialName("is_completion_required") val isCompletionRequired: Boolean = false,
        @SerialName("completion_url") val completionUrl: String? = null,
        @SerialName("members") val members: List<GetChildrenInfoRequest.Member> = emptyList(),
    ) : Parcelable
}
