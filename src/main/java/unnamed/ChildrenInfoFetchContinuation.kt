/*
 * Runs tokenStore for the account. On a failed Result it reports CHILDREN_INFO_ERROR with the
 * stack trace under "error", and either way it returns the Result unchanged.
 */
package unnamed

import android.util.Log
import com.yandex.passport.internal.ModernAccount

internal suspend fun ModernAccountRefresher.childrenInfoFetchContinuation(modernAccount: ModernAccount) =
    tokenStore(modernAccount)
        .also { result ->
            result.exceptionOrNull()?.let { throwable ->
                dataSource.report(AnalyticsEvents.AnalyticsEvent2.CHILDREN_INFO_ERROR, "error" to Log.getStackTraceString(throwable))
            }
        }
