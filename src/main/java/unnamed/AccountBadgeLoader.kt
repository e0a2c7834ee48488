/*
 * A middleware that turns a LoadAccounts action into one BouncerParameters. It loads an account
 * snapshot, resolves a selected account and loads the allowed badge types once. It then goes
 * through the accounts in order, giving each one its badge types and, when the account qualifies,
 * its child accounts. createStateFlow wraps the incoming actions in AcceptFilterFlow and hands
 * them, together with this middleware, to LoadAccountsFlow.
 */
package unnamed

import android.text.TextUtils
import com.yandex.passport.internal.AccountRow

/**
 * Loads the accounts together with their badges and child accounts.
 */
class AccountBadgeLoader(
    private val loadAccountsUseCase: AccountsLoadUseCase,
    private val getChildrenInfoUseCase: ChildrenQueryTask,
    private val getAllowedBadgesUseCase: PackageBadgesLoader,
    private val getBadgesForAccountUseCase: GetBadgesForAccountUseCase,
) : Middleware<BouncerAction> {
    private suspend fun loadBadgedAccounts(action: BouncerAction.LoadAccounts): BouncerParameters {
        val loadAccountsResult = loadAccountsUseCase.execute(action.loginProperties)

        val accountsSnapshot = loadAccountsResult.accountsSnapshot
        // Every later step uses the login properties returned by the load, not the ones carried in
        // the action.
        val loginProperties = loadAccountsResult.loginProperties

        val selectedAccountUid = loginProperties.g
        // A non-null g always wins. If no account has that uid, selectedAccount stays null and the
        // name in k is not tried. If both g and k are null, there is no selection.
        val selectedAccount = if (selectedAccountUid != null) {
            accountsSnapshot.getAccountByUid(selectedAccountUid)
        } else {
            loginProperties.k?.let { currentAccountName ->
                findAccount(
                    database = accountsSnapshot.database,
                    accountsProvider = null,
                    name = currentAccountName,
                )
            }
        }

        // This is loaded once and shared by all accounts. An empty result skips the database row
        // read for every account.
        val allowedBadgeTypes = getAllowedBadgesUseCase.loadBadges(Unit)

        val allAccounts = accountsSnapshot.accounts
        val badgedAccounts = mutableListOf<AccountItem.AccountBadges>()
        val allChildAccounts = mutableMapOf<String, List<Account>>()

        allAccounts.forEach { account ->
            val badgeTypes: List<Account.BadgeType> =
                if(allowedBadgeTypes.isEmpty()) {
                    emptyList()
                } else {
                    val accountRow: AccountRow? = getAccountRow(
                        database = accountsSnapshot.database,
                        account = account.account,
                        requestedColumns = null,
                        logTag = null,
                    )

                    // An account with no row, or with a null d, gets an empty badge list.
                    val acceptedTips: String? = accountRow?.d

                    if(acceptedTips != null) {
                        getBadgesForAccountUseCase.execute(
                            GetBadgesForAccountUseCase.Params(
                                acceptedTipsVersion = acceptedTips,
                                allowedBadgeTypes = allowedBadgeTypes,
                            )
                        )
                    } else {
                        emptyList()
                    }
                }

            badgedAccounts.add(
                AccountItem.AccountBadges(
                    account = account,
                    badgeTypes = badgeTypes,
                )
            )

            // Children are queried only when X() is false. A failed query leaves no map entry, so
            // the map can hold fewer keys than there are accounts. Two accounts with the same name
            // would overwrite each other's entry.
            if (!account.X()) {
                val result = getChildrenInfoUseCase.doWork(
                    params = ChildrenQueryTask.Params(
                        ownerName = account.accountName,
                        requestContext = loginProperties.d,
                    )
                )

                result.onSuccess { childAccounts ->
                    allChildAccounts[account.accountName] = childAccounts
                }
            }
        }

        // For example, if g is set but no account matches it and k is empty, the result is false.
        // Any non-empty k gives true.
        val canShortcut =
            (loginProperties.g != null && selectedAccount != null)
                    || !TextUtils.isEmpty(loginProperties.k)

        // The flag isFirstLaunchForFlow is always true on this path.
        return BouncerParameters(
            loginProperties = loginProperties,
            badgedAccounts = badgedAccounts,
            childAccounts = allChildAccounts,
            selectedAccount = selectedAccount,
            canShortcut = canShortcut,
            isFirstLaunchForFlow = true,
        )
    }

    override fun createStateFlow(
        actions: j57<BouncerAction>
    ): w73<BouncerAction> {
        return LoadAccountsFlow(
            outFlow = AcceptFilterFlow(actions),
            middleware = this@AccountBadgeLoader,
        )
    }
}
