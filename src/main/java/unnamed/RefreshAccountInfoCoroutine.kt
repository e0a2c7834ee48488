/*
 * Waits for resultSink, then builds the refreshed ModernAccount in one of two ways: from the two
 * deferred results when refresher reports that both succeeded, or from the raw response body
 * otherwise.
 */
package unnamed

import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.entities.UserInfo
import kotlinx.coroutines.Deferred

suspend fun refreshAccountInfoCoroutine(
    resultSink: Deferred<Result<Unit>>,
    refresher: ModernAccountRefresher,
    userInfoFlowFactory: Deferred<UserInfo>,
    accountInfoFlowFactory: Deferred<AccountInfo>,
    account: ModernAccount,
    welcomer: RefreshEvent.Source,
    envelopedUid: Long,
    login: String,
    currentApiCaseBody: String?
): ModernAccount {
    resultSink.await()
    return if (refresher.awaitAllSucceeded(arrayOf(userInfoFlowFactory, accountInfoFlowFactory))) {
        refresher.updateAccount(account, userInfoFlowFactory, accountInfoFlowFactory, welcomer)
    } else {
        // Without both deferred results the body is required; a null body ends the call with
        // IllegalStateException carrying this message.
        val body = checkNotNull(currentApiCaseBody) { "no body in this userinfo" }
        refresher.updateAccountFromBody(account, envelopedUid, login, body)
    }
}
