/*
 * Removes a master account on the IO dispatcher and suspends until the accounts updater reports
 * the outcome. run first reports the removal, then deletes child-account data: it passes
 * masterAccount.Q().b to removeChildAccount when X() is true, and otherwise deletes every children
 * row whose parent_name is this account's name. It then starts removeAccount with a callback that
 * resumes the coroutine. runCatching turns any thrown exception, including one passed to
 * onFailure, into a failed Result.
 */
package unnamed

import com.yandex.passport.internal.account.MasterAccount
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * UseCase для удаления аккаунта.
 */
class RemoveAccountUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    val accountsUpdater: AccountsUpdater,
    val eventReporter: EventReporter2,
    val databaseHelper: DatabaseHelper,
) : BaseCoroutineUseCase<MasterAccount, Unit>(coroutineDispatchers.io) {

    override suspend fun run(masterAccount: MasterAccount): Result<Unit> = runCatching {
        eventReporter.reportRemoveAccount(masterAccount)
        // The child-data deletes run before removeAccount starts, so they are not undone if the
        // removal later fails.
        suspendCancellableCoroutine<Unit> { continuation ->
            if (masterAccount.X()) {
                databaseHelper.removeChildAccount(masterAccount.Q().b)
            } else {
                val accountName = masterAccount.getAccountName()
                val sqLiteDatabase = databaseHelper.childrenTable.databaseProvider.invoke()
                sqLiteDatabase.delete("children", "parent_name  = ?", arrayOf(accountName))
            }
            val callback = RemoveAccountCallback(continuation)
            accountsUpdater.removeAccount(masterAccount, callback, true, 5)
        }
    }

    /**
     * Коллбек для отслеживания результата удаления аккаунта.
     */
    class RemoveAccountCallback(
        val cont: CancellableContinuation<Unit>
    ) : AccountsUpdater.Callback {

        override fun onSuccess() {
            // A cancelled or already resumed continuation is skipped, because resuming it a second
            // time would throw.
            if (cont.isActive) {
                cont.resume(Unit)
            }
        }

        override fun onFailure(e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(
                    LogLevel.ERROR, null, "Error remove account", e
                )
            }
            // The same guard applies here; the error is still logged even when the coroutine is no
            // longer waiting.
            if (cont.isActive) {
                cont.resumeWithException(e)
            }
        }
    }
}
