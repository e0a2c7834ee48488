/*
 * Turns a master token into a ModernAccount. run asks UserInfoUseCase for user info, and a failed
 * Result passes through map untouched. On success it reports the token action, builds a stash and
 * wraps everything with ModernAccount.a. When MegaUserInfoFeature is on, it then saves children
 * info and records any upgrade status, both on the returned account and through AccountsUpdater.
 * The same flag decides the language sent and whether children and completion status are
 * requested.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.stash.Stash

internal class AccountFromTokenUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getAllUserInfoUseCase: UserInfoUseCase,
    private val tokenActionReporter: AnalyticsReporter2,
    private val megaUserInfoFeature: MegaUserInfoFeature,
    private val databaseHelper: DatabaseHelper,
    private val uiLanguage: BindUiLanguage,
    private val accountsUpdater: AccountsUpdater,
) : BaseCoroutineUseCase<AccountFromTokenUseCase.Params, ModernAccount>(coroutineDispatchers.mainDispatcher) {

    override suspend fun run(params: Params): Result<ModernAccount> {
        // A language code is sent only when the feature is on; otherwise the request carries null.
        val uiLanguage = if (megaUserInfoFeature.isEnabled()) {
            getLanguageCode(this.uiLanguage.getLanguage())
        } else null
        return getAllUserInfoUseCase(
            params = UserInfoUseCase.UserInfoParams(
                masterToken = params.masterToken,
                environment = params.environment,
                needChildren = megaUserInfoFeature.isEnabled(),
                needCompletionStatus = megaUserInfoFeature.isEnabled(),
                uiLanguage = uiLanguage,
                null,
            )
        ).map { megaUserInfo ->
            tokenActionReporter.reportFromValue(megaUserInfo.userInfo.d.toString(), params.analyticsFromValue)

            var stash = Stash(emptyMap())
            if (megaUserInfo.userInfo.g == 12) {
                // если аккаунт почтоид залогинился соцкнопкой
                val cell = StashCell.MAILISH_SOCIAL_CODE
                // Social code 0 means none, so the cell gets null; any other code goes through
                // SocialCodeUtils.getCode.
                val value = params.socialCode.takeIf { it != 0 }?.let { SocialCodeUtils.getCode(it) }
                stash = stash.c(cell, value, true)
            }

            ModernAccount.a(
                environment = params.environment,
                masterToken = params.masterToken,
                userInfo = megaUserInfo.userInfo,
                stash = stash,
                null,
            ).let { newAccount ->
                if (megaUserInfoFeature.isEnabled()) {
                    databaseHelper.saveChildrenInfo(newAccount.i, megaUserInfo.members)
                    // With no upgrade status, the freshly built account is returned as is.
                    // Otherwise the ordinal is stored as text (ordinal 2 becomes "2") in a stash
                    // that still holds any mailish social entry.
                    megaUserInfo.upgradeStatus?.let { upgradeStatus ->
                        val cell = StashCell.UPGRADE_STATUS
                        newAccount.b(newStash = stash.c(cell, upgradeStatus.ordinal.toString(), true))
                            .also {
                                // The same cell and value are pushed through AccountsUpdater, and
                                // also hands back the updated account rather than the updater's
                                // result.
                                accountsUpdater.updateStash(it, cell to upgradeStatus.ordinal.toString())
                            }
                    } ?: newAccount
                } else {
                    newAccount
                }
            }
        }
    }

    data class Params(
        val socialCode: Int,
        val masterToken: MasterToken,
        val environment: Environment,
        val analyticsFromValue: AnalyticsFromValue,
    ) {
        override fun hashCode(): Int {
            var result = environment.hashCode() * 31
            result = (masterToken.hashCode() + result) * 31
            // Social code 0 adds nothing: with environment hash e and token hash t, the value
            // before the last line is (t + 31e) * 31 * 31.
            result = (result + if (socialCode == 0) 0 else HashUtils.hashOf(socialCode)) * 31
            return analyticsFromValue.hashCode() + result
        }

        override fun toString() = "Params(environment=$environment, masterToken=$masterToken, socialCode=${SocialCodeUtils.describe(socialCode)}, analyticsFromValue=$analyticsFromValue)"
    }
}
