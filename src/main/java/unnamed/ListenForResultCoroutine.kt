/*
 * Suspends until a boolean challenge result completes, then emits the owner's outcome. On true, it
 * emits EmptyState first and then the success state; on false, it emits only the failure state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ListenForResultCoroutine(
    private val owner: ChallengeModel,
    private val result: ChallengeResult<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.actions.emit(
            if (result.result.await()) {
                owner.actions.emit(SocialAuthViewModel.AuthState.EmptyState)
                owner.createSuccessState()
            } else owner.createFailureState()
        )
    }
}
