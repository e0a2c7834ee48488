/*
 * Logs out the account with the given uid on the IO dispatcher, and runCatching turns any thrown
 * failure into a failed Result. The steps run in order: drop the client token, disable auto-login
 * for all modern accounts, clear the current account, turn off push for the uid, then report the
 * logout.
 */
package unnamed

import com.yandex.passport.internal.entities.Uid

class LogoutUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val accountsRetriever: AccountsRetriever,
    private val clientTokenDroppingInteractor: ClientTokenDroppingInteractor,
    private val currentAccountManager: CurrentAccountManager,
    private val pushSubscriber: PushSubscriber,
    private val pushSubscriptionScheduler: PushSubscriptionScheduler,
    private val flagsRepository: FeatureFlagRepository,
    private val eventReporter: AuthEventReporter,
    private val disableAutoLoginUseCase: DisableAutoLoginUseCase
) : UseCase<Uid, Unit>(coroutineDispatchers.ioDispatcher) {
    override suspend fun doWork(params: Uid): Result<Unit> {
        return runCatching {
            val accounts = this.accountsRetriever.retrieve()
            // If no stored account matches the uid, token dropping is skipped but the remaining
            // steps still run.
            accounts.findAccount(params)?.let { account ->
                this.clientTokenDroppingInteractor.dropToken(account)
            }

            val modernAccounts = accounts.accounts
            this.disableAutoLoginUseCase.run(modernAccounts)

            val preferenceStorage = this.currentAccountManager.preferenceStorage
            // Both the stored current account and the live flow are cleared, so readers of either
            // see no current account.
            preferenceStorage.currentAccountUid = null
            preferenceStorage.currentAccountName = null
            this.currentAccountManager.currentAccountFlow.value = null

            this.pushSubscriber.preferenceStorage.forUid(params).isPushEnabled = false

            if (this.flagsRepository.isEnabled(FeatureFlags.MAKE_SUBSCRIPTIONS_GREAT_AGAIN)) {
                this.pushSubscriptionScheduler.scheduler
            }

            this.eventReporter.reportLogout(null)
        }
    }
}
