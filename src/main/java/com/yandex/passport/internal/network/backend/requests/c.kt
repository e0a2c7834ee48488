/*
 * Adds response metadata to a decoded user-info result. The mapper is a one-argument function
 * built from a user id string, the raw OkHttp response and the user-info transformer. Invoking it
 * returns a new GetUserInfoRequest.Response. Its leading fields are that id, the response's ETag
 * header and the transformer clock's current time. Every other field is copied from the decoded
 * result in order.
 */
package com.yandex.passport.internal.network.backend.requests

import kotlin.jvm.internal.Lambda

import okhttp3.Response

internal class ResponseWithEtagMapper(
    val uid: String,
    val response: Response,
    getUserInfoRequest: GetUserInfoRequest.ResponseTransformer
) : Lambda<GetUserInfoRequest.Response>(1), Function1<GetUserInfoRequest.Response, GetUserInfoRequest.Response> {

    private val getUserInfoRequest = getUserInfoRequest

    override fun invoke(result: GetUserInfoRequest.Response): GetUserInfoRequest.Response =
            GetUserInfoRequest.Response(
                uid,
                response.header("ETag"),
                getUserInfoRequest.clock.now(),
                result.uid,
                result.displayName,
                result.normalizedDisplayLogin,
                result.primaryAliasType,
                result.nativeDefaultEmail,
                result.avatarUrl,
                result.isAvatarEmpty,
                result.socialProviderCode,
                result.hasPassword,
                result.yandexoidLogin,
                result.isBetaTester,
                result.hasPlus,
                result.hasMusicSubscription,
                result.firstName,
                result.lastName,
                result.birthday,
                result.xTokenIssuedAt,
                result.displayLogin,
                result.publicId,
                result.isChild,
                result.machineReadableLogin,
                result.is2faEnabled,
                result.isSms2faEnabled,
                result.isRfc2faEnabled,
                result.partitions,
                result.isPictureLoginForbidden,
                result.isXtokenTrusted,
                result.hasPlusCard,
                result.hasProCard,
                result.hasFamily,
                result.isDriveUser,
                result.isTaxiCompanyBound,
                result.status,
                result.isComplete,
                result.isCompletionAvailable,
                result.isCompletionRecommended,
                result.isCompletionRequired,
                result.completionUrl,
                result.members
            )
}
