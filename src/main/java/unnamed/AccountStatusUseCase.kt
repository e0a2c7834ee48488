/*
 * Works out whether an account needs an upgrade. execute runs on the io dispatcher and looks the
 * account up by uid. It sends the account's master token, the app language and its last stamp to
 * CompleteStatusRequest, reports the outcome, and maps the response flags to a
 * PassportAccountUpgradeStatus. On success the status is written to the stash of the account as it
 * is looked up again after the request.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.entities.Uid

internal class AccountStatusUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val accountsRetriever: AccountsRetriever,
    private val completeStatusRequest: CompleteStatusRequest,
    private val contextUtils: ContextUtils,
    private val stashUpdater: UpgradeStatusStashUpdaterContract,
    private val reporter: AccountUpgradeReporter
) : UseCase<AccountStatusUseCase.Params, Result<PassportAccountUpgradeStatus>>(
    coroutineDispatchers.io
) {
    override suspend fun execute(params: Params): Result<PassportAccountUpgradeStatus> {
        val environment: Environment = params.uid.environment
        val account: ModernAccount? = accountsRetriever.retrieve().findByUid(params.uid)
        val token: MasterToken? = account?.masterToken
        val locale = contextUtils.getLanguage()
        // The accounts are retrieved again here. An unknown uid gives stamp 0, and a missing
        // account also sends MasterToken(null) below instead of stopping early.
        val lastStamp: Long = accountsRetriever.retrieve().findByUid(params.uid)?.stamp ?: 0

        val result = completeStatusRequest.execute(
            CompleteStatusRequest.Params(
                token ?: MasterToken(null),
                environment,
                locale,
                lastStamp
            )
        )
        // The report is sent before mapping, so failed requests are reported too.
        reporter.reportEvent(
            AnalyticsEvent.AccountUpgrade.StatusRequest,
            UidParam(params.uid),
            UpgradeSourceParam(params.source),
            ResultParam({ it.toString() }, result)
        )

        // Maps the backend completion flags to an upgrade status
        return result.mapCatching { response ->
            when {
                // The first match wins. If upgradeRequired and upgradeNeeded are both true the
                // result is REQUIRED, and isComplete false with completion available gives
                // SKIPPED.
                response.upgradeRequired -> PassportAccountUpgradeStatus.REQUIRED
                response.upgradeNeeded -> PassportAccountUpgradeStatus.NEEDED
                response.isComplete || !response.isCompletionAvailable -> PassportAccountUpgradeStatus.NOT_NEEDED
                else -> PassportAccountUpgradeStatus.SKIPPED
            }
        }.onSuccess { status ->
            accountsRetriever.retrieve().findByUid(params.uid)?.let { account ->
                stashUpdater.update(account, status)
            }
        }
    }

    internal data class Params(val uid: Uid, val source: PassportAccountUpgradeSource)
}
