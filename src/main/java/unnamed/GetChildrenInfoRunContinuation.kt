/*
 * Runs this children-info request with the given parameters through BackendRequestRunner.execute
 * and returns its untyped result.
 */
package unnamed

import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest

internal suspend fun GetChildrenInfoRequest.getChildrenInfoRun(params: GetChildrenInfoRequest.a): Any? {
  return BackendRequestRunner.execute(this, params)
}
