/*
 * Handles a set-current-account request by challenging the current account: with no current uid it
 * succeeds at once, otherwise it runs the challenge use case and turns its response into success
 * or a ChallengeRequiredException failure.
 */
package unnamed

import com.yandex.passport.internal.entities.Uid

internal class AccountChallengeHandler(
    private val challengeUseCase: ChallengeUseCase,
    private val currentAccountManager: CurrentAccountManager,
    private val setCurrentAccountUseCase: SetCurrentAccountUseCase
) : RequestHandler<SetCurrentAccountMethod> {

    override fun perform(method: SetCurrentAccountMethod): Result<Unit> =
        runBlockingCatchingFlat { challengeCurrentAccount() }

    private suspend fun challengeCurrentAccount(): Result<Unit> {
        val uid: Uid = currentAccountManager.getCurrentUid() ?: return Result.success(Unit)
        // Typed Any since the response may be the result itself, a Result wrapper or a failure
        // holder.
        val response: Any = challengeUseCase.execute(uid)
        return runCatching {
            if (response is ChallengeUseCase.Result) {
                response
            } else {
                // Unwraps a boxed result or failure holder, rethrowing the carried exception
                if (response !is Result<*>) {
                    if (response is Throwable) throw response
                    // A missing exception field makes getDeclaredField throw, which runCatching
                    // also records as failure.
                    val exceptionField = response.javaClass.getDeclaredField("exception")
                    exceptionField.isAccessible = true
                    throw exceptionField.get(response) as Throwable
                }
                response.getOrThrow() as? ChallengeUseCase.Result
                    ?: throw ClassCastException("Can't cast $response to ${ChallengeUseCase.Result::class}")
            }
        }.mapCatching { result ->
            if (result is ChallengeUseCase.Result.Challenge) throw ChallengeRequiredException()
            // Only results other than Challenge get here and become success.
            Unit
        }
    }
}
