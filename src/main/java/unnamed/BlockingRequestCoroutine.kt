/*
 * Runs one account method through a RequestCall built on this requester and returns its Result.
 */
package unnamed

internal suspend fun <T> Requester.requestMethodBlocking(resultHolder: AccountMethod<T>): Result<T> {
    return RequestCall(
        requester = this@requestMethodBlocking,
        resultHolder = resultHolder
    ).execute(Unit)
}
