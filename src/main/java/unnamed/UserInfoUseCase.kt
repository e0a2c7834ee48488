/*
 * Builds request parameters from Params and sends them through getUserInfoRequest. A successful
 * response is reshaped into MegaUserInfo, which holds the user info, an optional
 * PassportAccountUpgradeStatus and the child members. A failed Result passes through map
 * unchanged.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest

class UserInfoUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    val getUserInfoRequest: GetUserInfoRequest
) : BaseCoroutineUseCase<UserInfoUseCase.Params, UserInfoUseCase.MegaUserInfo>(coroutineDispatchers.io) {

    data class MegaUserInfo(
        val userInfo: UserInfo,
        val passportAccountUpgradeStatus: PassportAccountUpgradeStatus?,
        val members: List<GetChildrenInfoRequest.Member>
    )

    public override suspend fun execute(params: Params): Result<MegaUserInfo> {
        return getUserInfoRequest.a(params.run {
            GetUserInfoRequest.a(masterToken, environment, needChildren, needCompletionStatus, language, eTag)
        }).map {
            // The status stays null when the response carries none. The checks run in order: a
            // status with both required and needed set yields REQUIRED. A status with all four
            // flags false yields NOT_NEEDED, because canSkip is false. SKIPPED comes only when
            // required, needed and done are false and canSkip is true.
            val completionStatus = it.b?.let { status ->
                when {
                    status.required -> PassportAccountUpgradeStatus.REQUIRED
                    status.needed -> PassportAccountUpgradeStatus.NEEDED
                    status.done || !status.canSkip -> PassportAccountUpgradeStatus.NOT_NEEDED
                    else -> PassportAccountUpgradeStatus.SKIPPED
                }
            }
            MegaUserInfo(it.a_5, completionStatus, it.c_4)
        }
    }

    /**
     * language and eTag may be null and are passed to the parameter builder as they are.
     */
    data class Params(
        val masterToken: MasterToken,
        val environment: Environment,
        val needChildren: Boolean,
        val needCompletionStatus: Boolean,
        val language: String?,
        val eTag: String?
    )
}
