/*
 * Launches an account upgrade: it takes the uid from the upgrader extras, reports that a URL is
 * being requested, fetches the upgrade URL, and reports the outcome. A successful URL is then
 * wrapped together with the caller's context and the account found for that uid. Work runs on the
 * calculation dispatcher handed to the base class.
 */
package unnamed

import android.content.Context
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.ui.UpgraderExtras

internal class AccountUpgradeLaunchUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getUpgradeUrlUseCase: GetUpgradeUrlUseCase,
    private val accountsRetriever: AccountsRetriever,
    private val reporter: AccountUpgradeReporter
) : BadgeInfoUseCase<AccountUpgradeLaunchUseCase.Params, Result<AccountUpgradeLaunchUseCase.AccountUpgradeLaunchResult>>(
    coroutineDispatchers.calculationDispatcher
) {

    data class Params(
        val context: Context,
        val upgraderExtras: UpgraderExtras
    )

    override suspend fun execute(
        params: Params
    ): Result<AccountUpgradeLaunchResult> {
        val uid = params.upgraderExtras.a
        /**
         * The request event is sent before the fetch, and the result event after it. The result
         * event carries the whole Result, so it is reported whether the fetch succeeded or failed.
         */
        reporter.reportWithUid(AnalyticsEvents.AccountUpgrade.UrlRequest.event, uid)
        val result = getUpgradeUrlUseCase.execute(uid)
        reporter.reportWithParams(
            AnalyticsEvents.AccountUpgrade.UrlResult.event,
            UidParam(uid),
            ResultParam(UpgradeUrlFormatter.INSTANCE, result)
        )
        /**
         * A failed URL fetch passes through unchanged. If retrieving the accounts throws,
         * mapCatching turns that into a failure too. The account stays nullable when no account
         * matches the uid.
         */
        return result.mapCatching { url ->
            AccountUpgradeLaunchResult(
                context = params.context,
                url = url,
                account = accountsRetriever.retrieve().getAccount(uid)
            )
        }
    }

    data class AccountUpgradeLaunchResult(
        val context: Context,
        val url: Url,
        val account: MasterAccount?
    )
}
