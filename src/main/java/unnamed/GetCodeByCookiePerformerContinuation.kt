/*
 * Turns the cookie in the method params into a request, using the cookie's own environment, and
 * returns the use case's result.
 */
package unnamed

internal suspend fun GetCodeByCookiePerformer.performGetCodeByCookie(
    method: Method.Params
): Any? {
    val cookie = method.cookieParam.cookie
    val params = GetCodeByCookieRequest.Params(cookie.environment, cookie)
    return useCase.execute(params)
}
