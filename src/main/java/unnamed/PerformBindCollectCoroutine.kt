/*
 * Replays a fade-in of the wait-connection views each time the flow emits, and makes the secondary
 * view cancel auth unless the state hides the close button.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.flow.Flow

internal suspend fun performBindCollect(
    isAnimatorAvailable: Flow<Boolean>,
    presenter: WaitConnectionSlab,
    state: LoginState.WaitConnectionState
) {
    // The emitted value is ignored; every emission replays the appear animation.
    isAnimatorAvailable.collect { _ ->
        val primaryView = presenter.ui.primaryView
        // Only visible views are reset to transparent and animated; hidden ones are left as they
        // are.
        if (primaryView.visibility == View.VISIBLE) {
            primaryView.alpha = 0f
            animateView(primaryView)
        }
        val secondaryView = presenter.ui.secondaryView
        if (!state.hideCloseButton) {
            // The click action is set again on every emission, not once.
            secondaryView.setClickAction {
                presenter.interactor.handleAction(
                    LoginAction.CancelAuth
                )
            }
            if (secondaryView.visibility == View.VISIBLE) {
                secondaryView.alpha = 0f
                animateView(secondaryView)
            }
        }
    }
}
