/*
 * Fetches children info for an account and, if the request succeeds, writes the returned data to
 * the database through the helper; the base use case receives the IO dispatcher of the given
 * dispatchers.
 */
package unnamed

import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest

internal class ChildrenInfoUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getChildrenInfoRequest: GetChildrenInfoRequest,
    private val databaseHelper: DatabaseHelper,
) : BaseCoroutineUseCase<ModernAccount, Unit>(coroutineDispatchers.ioDispatcher) {

    override suspend fun fetchChildrenInfo(account: ModernAccount): Result<Unit> {
        // Request parameters are built from two of the account's values; the request returns a
        // Result, so on failure the database update is skipped.
        val params = GetChildrenInfoRequest.a(account.c_4, account.b.a)
        return getChildrenInfoRequest.a(params)
            .onSuccess { childrenInfo -> databaseHelper.updateChildrenInfo(account.i, childrenInfo.b) }
            // Only success or failure is passed on, a failure unchanged.
            .map { }
    }
}
