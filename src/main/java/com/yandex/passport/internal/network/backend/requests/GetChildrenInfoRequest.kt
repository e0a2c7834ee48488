/*
 * Builds and runs an authenticated backend call that returns a family's children info. Execution
 * goes through the master-token use case, which receives the params together with a block bound to
 * this request. The nested factory turns the params into an OkHttp request against the
 * environment's base URL. The response body is decoded into Result, and error bodies are decoded
 * as BackendError.Response. Member is both serializable and Parcelable, so decoded entries can be
 * passed through Android bundles.
 */
package com.yandex.passport.internal.network.backend.requests

import android.os.Parcelable
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import unnamed.BackendError
import unnamed.BackendReporter
import unnamed.BackendRequestFactory
import unnamed.BackendResultTransformer
import unnamed.BaseBackendRequest
import unnamed.CommonBackendQuery
import unnamed.CoroutineDispatchers
import unnamed.DefaultResultProcessor
import unnamed.MasterTokenParams
import unnamed.MasterTokenRequestBlock
import unnamed.OkHttpRequestUseCase
import unnamed.RequestBuilder
import unnamed.RequestCreator
import unnamed.UsingMasterTokenRequestUseCase

internal class GetChildrenInfoRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
    usingMasterTokenRequestUseCase: UsingMasterTokenRequestUseCase<Params, Result>
) : BaseBackendRequest<Params, Result, Unit>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    BackendResultTransformer(serializer<Result>(), BackendError.Response.serializer()),
    DefaultResultProcessor()
) {

    val usingMasterTokenRequestUseCase = usingMasterTokenRequestUseCase
    override fun getRequestFactory() = requestFactory

    /**
     * Both entry points hand the params and a MasterTokenRequestBlock bound to this request to the
     * use case, so the two paths behave the same way.
     */
    override suspend fun executeRequest(params: Params) =
        usingMasterTokenRequestUseCase(UsingMasterTokenRequestUseCase.Params(params, MasterTokenRequestBlock(this, params)))
    override suspend fun executeRequestInternal(params: Params) =
        usingMasterTokenRequestUseCase(UsingMasterTokenRequestUseCase.Params(params, MasterTokenRequestBlock(this, params)))

    class RequestFactory(private val requestCreator: RequestCreator, private val commonBackendQuery: CommonBackendQuery) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            // The base URL comes from the environment in the params, so one factory serves every
            // environment.
            val baseUrl = requestCreator.createUrl(params.environment).url
            val builder = RequestBuilder(baseUrl)
            builder.appendPath("/1/bundle/family/children_info/")
            // The authorization header is only added when a value is present
            val authorization: String? = "OAuth " + params.masterToken.value
            if (authorization != null) {
                // The value is the master token with an OAuth prefix, sent under a
                // consumer-specific header name.
                builder.requestBuilder.header("Ya-Consumer-Authorization", authorization)
            }
            // Every call asks for avatars in the islands-300 size.
            builder.addQueryParam("avatar_size", "islands-300")
            // The common query parameters are applied last, after the path, header and avatar size
            // are set.
            commonBackendQuery.apply(builder)
            return builder.build()
        }
    }

    /**
     * Params implements MasterTokenParams through masterToken, which lets the master-token use
     * case receive them.
     */
    data class Params(
        override val masterToken: MasterToken,
        val environment: Environment
    ) : MasterTokenParams

    @Serializable
    internal data class Result(
        val status: String,
        val members: List<Member>
    )

    /**
     * Only uid, is_child and has_plus are required in the JSON. Missing display fields decode as
     * empty strings, and a missing avatar_url decodes as null.
     */
    @Serializable
    @Parcelize
    data class Member(
        val uid: Long,
        @SerialName("is_child")
        val isChild: Boolean,
        @SerialName("has_plus")
        val hasPlus: Boolean,
        @SerialName("display_login")
        val displayLogin: String = "",
        @SerialName("display_name")
        val displayName: String = "",
        @SerialName("public_name")
        val publicName: String = "",
        @SerialName("avatar_url")
        val avatarUrl: String? = null
    ) : Parcelable
}
