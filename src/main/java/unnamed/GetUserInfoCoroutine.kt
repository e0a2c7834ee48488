/*
 * Suspending shortcut that runs this user-info request through BackendCalls.execute.
 */
package unnamed

import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest

internal suspend fun GetUserInfoRequest.getUserInfoCoroutine(params: GetUserInfoRequest.a) = BackendCalls.execute(this, params)
