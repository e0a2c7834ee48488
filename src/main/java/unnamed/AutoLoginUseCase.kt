/*
 * Picks one account to log in automatically from a supplied list, running on the io dispatcher.
 * run reports whether the stored current uid is among the candidates, then branches on the mode.
 * Both paths accept an account only if its stored preferences are not marked logged out and a
 * client token can be obtained. When no account qualifies, the path reports an analytics event and
 * yields null.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid

internal class AutoLoginUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    val clientTokenGettingInteractor: ClientTokenGettingInteractor,
    val preferenceStorage: PreferenceStorage,
    val properties: AccountProperties,
    val autoLoginReporter: FeatureAction,
    val accountsRetriever: AccountsRetriever,
    val allowedBadgesUseCase: PackageBadgesLoader,
    val badgesForAccountUseCase: GetBadgesForAccountUseCase,
    val flagRepository: FlagRepository,
) : BaseCoroutineUseCase<AutoLoginUseCase.Params, MasterAccount?>(coroutineDispatchers.io) {

    /**
     * SINGLE_ACCOUNT needs exactly one candidate, while ONE_OR_MORE_ACCOUNTS ranks the candidates
     * and tries them in order.
     */
    enum class Mode {
        SINGLE_ACCOUNT,
        ONE_OR_MORE_ACCOUNTS,
    }

    data class Params(
        val mode: Mode,
        val masterAccounts: List<MasterAccount>,
    )

    @SuppressLint("CheckResult")
    fun obtainClientToken(account: MasterAccount): Boolean {
        /**
         * The result is true only if credentials exist for the account and the token request
         * returns without throwing. The token itself is discarded. Missing credentials give false
         * without any request.
         */
        return try {
            properties.clientCredentials(account.uid.a)?.let {
                clientTokenGettingInteractor.get(account, it, properties)
                true
            } ?: false
        } catch (e: Exception) {
            // Any exception becomes false, so the callers simply treat the account as unusable and
            // move on.
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Error get auth token", e)
            }
            false
        }
    }

    fun autoLoginSingleAccount(params: Params): MasterAccount? {
        // An empty list and a list of two or more accounts both end here. For example, with three
        // candidates nothing is tried and the result is null.
        if (params.masterAccounts.size != 1) {
            autoLoginReporter.reportEvent(AnalyticsEvent.AutoLogin.NotSingleAccount, ModeParam(params.mode))
            return null
        }
        return params.masterAccounts[0].let {
            // The && short-circuits, so no token is requested for an account whose preferences say
            // it is logged out.
            if (preferenceStorage.get(it.uid).isLoggedOut.not() && obtainClientToken(it)) {
                it
            } else {
                autoLoginReporter.reportEvent(AnalyticsEvent.AutoLogin.NoSuitableAccount, ModeParam(params.mode))
                null
            }
        }
    }

    suspend fun oneOrMoreAccountMode(params: Params): MasterAccount? {
        // With the flag on, accounts are ranked by badge count and none are filtered out. With the
        // flag off, the U() filter and MasterAccountComparator are used instead.
        val sorted = if (flagRepository.isEnabled(FeatureFlags.BADGED_CAROUSEL)) {
            val allowedBadges = allowedBadgesUseCase.loadBadges(Unit)
            val accountRowRepository = accountsRetriever.accountRowRepository()
            val accountsByUid = mutableMapOf<Uid, List<Badge>>()
            for (account in params.masterAccounts) {
                // If no allowed badges loaded, every account maps to an empty list. Every count is
                // then zero, and the stable sort keeps the input order.
                accountsByUid[account.uid] = if (allowedBadges.isNotEmpty()) {
                    val accountRow = accountRowRepository.getByBackendClientId(account.account)
                    val socialIds = accountRow?.d

                    // A missing account row or a null d gives the account an empty list.
                    socialIds?.let {
                        badgesForAccountUseCase.run(
                            GetBadgesForAccountUseCase.GetBadgesForAccountParams(socialIds, allowedBadges)
                        )
                    } ?: emptyList()
                } else {
                    emptyList()
                }
            }

            val accountsByCountComparator = AccountsByCountComparator(accountsByUid)
            // For example, badge counts 1, 3 and 0 give the order 3, 1, 0. Ties keep their input
            // order.
            params.masterAccounts.sortedWith(accountsByCountComparator)
        } else {
            val filteredAccounts =
                params.masterAccounts
                    .filter { !it.U() }
            val sorted = filteredAccounts
                .sortedWith(MasterAccountComparator(this))
            // Accounts for which g0() holds are tried last
            val inGold = sorted.filter { it.g0() }
            val notInGold = sorted.filter { !it.g0() }
            notInGold + inGold
        }

        // The first account that passes both checks is returned and the later ones are never
        // tried, so the ranking decides the result.
        for (account in sorted) {
            if (preferenceStorage.get(account.uid).isLoggedOut.not()
                && obtainClientToken(account)
            ) {
                return account
            }
        }

        autoLoginReporter.reportEvent(AnalyticsEvent.AutoLogin.NoSuitableAccount, ModeParam(params.mode))
        return null
    }

    @WorkerThread
    override suspend fun run(params: Params): Result<MasterAccount?> {
        // runCatching turns any thrown exception into a failed Result instead of propagating it.
        val masterAccount = runCatching {
            val currentUid = preferenceStorage.uid
            val isCurrentUser = params.masterAccounts
                .any { it.uid == currentUid }

            // This is analytics only and does not change which account is chosen.
            if (isCurrentUser) {
                autoLoginReporter.reportEvent(AnalyticsEvent.AutoLogin.CurrentAccountFound, ModeParam(params.mode))
            }

            when (params.mode) {
                Mode.SINGLE_ACCOUNT -> autoLoginSingleAccount(params)
                Mode.ONE_OR_MORE_ACCOUNTS -> oneOrMoreAccountMode(params)
            }
        }

        return masterAccount
    }
}
