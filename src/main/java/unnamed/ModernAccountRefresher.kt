/*
 * Refreshes a stored modern account and records the result through accountStorage. fetchUserInfo
 * asks the backend for user info using the account's master token and environment.
 * refreshModernAccountIfNecessary applies the results of two DataCheck instances to copies of the
 * account, one for user info and one for the upgrade-status stash cell, and persists each part
 * that has data. updateUserInfoMeta writes a newly built meta string into the system account's
 * user data, announces the change, and returns a copy carrying the rebuilt UserInfo. The DataCheck
 * steps call check() several times, so they expect it to return the same value each time.
 */
package unnamed

import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ModernAccountRefresher(
    coroutineDispatchers: CoroutineDispatchers,
    private val timestamp: Long,
    private val accountStorage: AccountStorage,
    private val tokenProvider: TokenProvider,
    private val userInfoRequest: GetUserInfoRequest,
    private val updater: ModernAccountSettingsUpdater,
    private val tokenStore: TokenStore,
    private val dataSource: DataSource,
    private val reporter: Reporter,
    private val logger: Logger,
    private val dispatchers: DispatcherProvider,
    private val settings: PreferenceStore,
) {
    /**
     * The new Job gives this scope its own lifetime, separate from any caller's scope, and its
     * work runs on the default dispatcher.
     */
    private val scope = CoroutineScope(coroutineDispatchers.default + Job())

    private suspend fun fetchUserInfo(
        account: ModernAccount,
        language: String?,
    ): UserInfo? {
        // Only the language varies between calls; the token and environment come from the account.
        val result = userInfoRequest(
            GetUserInfoRequest.Params(
                account.masterToken,
                account.uid.environment,
                false,
                false,
                null,
                language,
            )
        )

        // A failure is handled first: TokenWasInvalidated falls through to getOrNull(), which is
        // null on failure, so the method returns null. Any other error is rethrown. On success the
        // response's userInfo is returned, which may itself be null.
        return result.exceptionOrNull()?.let { e ->
            when (e) {
                TokenWasInvalidated -> null
                is NetworkCancelledException -> {
                    // The error is reported before the rethrow, because the throw ends the method.
                    accountStorage.reportError(account, ErrorCause.REFRESH_MODERN_ACCOUNT)
                    throw e
                }
                else -> throw e
            }
        } ?: result.getOrNull()?.userInfo
    }

    /**
     * This is true once any check yields non-null, and any stops at that point, so later checks
     * are not run. With zero checks it returns false.
     */
    private suspend fun hasAnyData(vararg checks: DataCheck<*>): Boolean {
        return checks.any { it.hasData() }
    }

    private suspend fun refreshModernAccountIfNecessary(
        account: ModernAccount,
        userInfoCheck: DataCheck<UserInfo>,
        upgradeStatusCheck: DataCheck<PassportAccountUpgradeStatus>,
        updateTrigger: AnalyticsEvent.AccountUpdate
    ): ModernAccount {
        // Both checks are applied to copies, so the account passed in is left unchanged.
        var updatedAccount = account
            .withUserInfo(userInfoCheck)
            .withUpgradeStatus(upgradeStatusCheck)
        // The account is written only when user info is present; if only the upgrade status is
        // present, it is persisted solely through updateStash below.
        if (userInfoCheck.hasData()) {
            accountStorage.updateAccount(updatedAccount, updateTrigger)
        }
        if (upgradeStatusCheck.hasData()) {
            // The status is stored as its ordinal in decimal text, for example ordinal 2 becomes
            // "2", matching withUpgradeStatus. The !! relies on check() still being non-null right
            // after hasData.
            val status = upgradeStatusCheck.check()!!.ordinal.toString()
            accountStorage.updateStash(updatedAccount, StashCell.UPGRADE_STATUS to status)
        }

        if (Logging.isEnabled()) {
            Logging.log(
                LogLevel.DEBUG,
                null,
                "refreshModernAccountIfNecessary: refreshed $updatedAccount",
                null
            )
        }
        return updatedAccount
    }

    private fun updateUserInfoMeta(
        account: ModernAccount,
        timestamp: Long,
        language: String?,
        userUid: String,
    ): ModernAccount {
        val meta = UserInfo.createUserInfoMeta(timestamp, language)
        val systemAccount = account.account
        val accountManagerHelper = accountStorage.accountManagerHelper
        // The helper must be ready before its accountManager is used.
        accountManagerHelper.ensureReady()
        accountManagerHelper.accountManager.setUserData(systemAccount, "user_info_meta", meta)
        if (Logging.isEnabled()) {
            Logging.log(
                LogLevel.DEBUG,
                null,
                "updateUserInfoMeta: account=$systemAccount userInfoMeta=$meta",
                null
            )
        }

        // The announcement follows the write, so anything reacting to it can read the new meta.
        accountStorage.announcer.announce(true)

        // This logs the account as passed in, not the copy that is returned.
        if (Logging.isEnabled()) Logging.log(
            LogLevel.DEBUG,
            null,
            "refreshModernAccountIfNecessary: touched $account",
            null
        )

        // The returned copy carries the new UserInfo; the only account data written here is the
        // "user_info_meta" entry.
        val userInfo = UserInfo.createUserInfo(userUid, meta)
        return account.copy(userInfo = userInfo)
    }

    /**
     * Nothing is cached: each call runs check() again.
     */
    private suspend fun DataCheck<*>.hasData() = check() != null

    /**
     * A null status returns the same account; otherwise the stash cell holds the ordinal as text.
     */
    private suspend fun ModernAccount.withUpgradeStatus(
        upgradeStatusCheck: DataCheck<PassportAccountUpgradeStatus>
    ) = upgradeStatusCheck.check()?.let { upstatus ->
        copy(
            stash = stash.withValue(
                cell = StashCell.UPGRADE_STATUS,
                value = upstatus.ordinal.toString(),
                merge = true
            )
        )
    } ?: this

    /**
     * A null result returns this same instance.
     */
    private suspend fun ModernAccount.withUserInfo(userInfoCheck: DataCheck<UserInfo>) =
        userInfoCheck.check()
            ?.let { this.copy(userInfo = it) }
            ?: this
}
