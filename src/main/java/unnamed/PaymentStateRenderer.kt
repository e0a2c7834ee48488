/*
 * Renders each payment screen state onto a result fragment, and is passed around as a plain
 * function of the state. Each call first invokes hideKeyboardAndBeginTransitions on the root
 * layout with the container view. It then shows the content, shows a loading indicator, reports
 * success or error, or closes the screen.
 */
package unnamed

import android.view.View
import com.yandex.payment.sdk.ui.view.ProgressResultView

class PaymentStateRenderer(
    private val fragment: PaymentResultFragment
) : (PaymentState.ScreenState) -> Unit {
    override fun invoke(state: PaymentState.ScreenState) {
        fragment.binding.rootLayout.hideKeyboardAndBeginTransitions(
            fragment.requireView().rootView.findViewById(R.id.container_layout)
        )
        when (state) {
            is PaymentState.ScreenState.Content -> {
                // Content and Loading set the same three views to opposite visibility, so only one
                // of them is ever on screen.
                fragment.binding.progressResultView.visibility = View.GONE
                fragment.binding.headerView.visibility = View.VISIBLE
                fragment.binding.scrollView.visibility = View.VISIBLE
            }
            is PaymentState.ScreenState.Loading -> {
                fragment.binding.progressResultView.visibility = View.VISIBLE
                fragment.binding.progressResultView.setState(
                    ProgressResultView.State.Loading(
                        ProgressResultConstantsHolder.constants.loadingResId,
                        true
                    )
                )
                fragment.binding.headerView.visibility = View.GONE
                fragment.binding.scrollView.visibility = View.GONE
            }
            is PaymentState.ScreenState.Success -> {
                // Success and Error hand the outcome to selectCallbacks when notifySelectCallbacks
                // is set, and otherwise show it in the fragment's own progress view.
                if (state.notifySelectCallbacks) {
                    fragment.selectCallbacks.onSelectSuccess(ProgressResultConstantsHolder.constants.successResId)
                } else {
                    fragment.showResult(
                        ProgressResultView.State.Done(ProgressResultConstantsHolder.constants.successResId)
                    )
                }
            }
            is PaymentState.ScreenState.Error -> {
                if (state.notifySelectCallbacks) {
                    fragment.selectCallbacks.onSelectResult(state.error)
                } else {
                    // The raw error is converted by PaymentErrorMapper together with errorResId
                    // before it is displayed.
                    fragment.showResult(
                        ProgressResultView.State.Failure(
                            PaymentErrorMapper.map(
                                state.error, ProgressResultConstantsHolder.constants.errorResId
                            )
                        )
                    )
                }
            }
            is PaymentState.ScreenState.Close -> {
                // Close does nothing unless the fragment is attached and its parent manager has
                // not saved state. When it does act, dismiss runs before navigateBack.
                if (fragment.isAdded && !fragment.parentFragmentManager.isStateSaved) {
                    fragment.callbacks.dismiss(null)
                    fragment.callbacks.navigateBack()
                }
            }
        }
    }
}
