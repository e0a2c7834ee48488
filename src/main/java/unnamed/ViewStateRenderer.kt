/*
 * Renders a State into the fragment's binding and callbacks. Every call first runs the
 * keyboard-and-transition step on the root container, then each state sets the visibility of the
 * progress, header and scroll views and tells the callbacks what happened; the two error states
 * and unmatched states leave visibility as it was.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.payment.sdk.ui.view.ProgressResultView

internal class ViewStateRenderer(
    private val fragment: SelectFragment,
) : (State) -> Unit {
    override fun invoke(state: State) {
        val binding = fragment.binding
        binding.root.hideKeyboardAndBeginTransitions(
            fragment.requireView().rootView
                .findViewById<ViewGroup>(ResourceIds.container_layout)
        )
        when (state) {
            is State.MethodRequested -> {
                binding.progressResultView.visibility = View.VISIBLE
                binding.progressResultView.setState(
                    ProgressResultView.State.Loading(ProgressResultConstantsHolder.current.methodRequestText)
                )
                binding.headerView.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
                // Navigation stays off while the method request is pending.
                fragment.callbacks.setNavigationEnabled(false)
                fragment.callbacks.requestMethod(state.method)
            }

            is State.MethodSelected -> {
                // The error message appears only for a new card; the selection is forwarded either
                // way.
                if (fragment.isNewCard) {
                    fragment.showErrorMessage(ProgressResultConstantsHolder.current.methodSelectedText)
                }
                fragment.callbacks.onMethodSelected(SelectMethodEvent(state.method))
            }

            is State.NewCardSelected -> {
                fragment.callbacks.onNewCardSelected(state.saveCard)
            }

            is State.MethodsLoaded -> {
                binding.progressResultView.visibility = View.GONE
                binding.headerView.visibility = View.VISIBLE
                binding.headerView.setAction(R.string.paymentsdk_unbind_done_button, DoneClickHandler(fragment))
                binding.scrollView.visibility = View.VISIBLE
                // Unlike SelectionState, navigation stays disabled and no index is selected.
                fragment.callbacks.setNavigationEnabled(false)
                fragment.adapter.updateOptions(state.options, null, false)
            }

            is State.SelectionState -> {
                binding.progressResultView.visibility = View.GONE
                binding.headerView.visibility = View.VISIBLE
                if (state.hasSelectableMethods) {
                    binding.headerView.setAction(R.string.paymentsdk_unbind_edit_button) { e ->
                        fragment.setInEdit(true)
                    }
                } else {
                    // With nothing selectable, the header action is cleared instead of offering
                    // edit.
                    binding.headerView.setAction(null, HeaderDefaults.NONE)
                }
                binding.scrollView.visibility = View.VISIBLE
                // Only this state enables navigation and installs the back handler.
                fragment.callbacks.setNavigationEnabled(true)
                fragment.callbacks.setBackHandler { fragment.handleBackPress() }
                fragment.adapter.updateOptions(state.options, state.selectedIndex, false)
            }

            is State.ErrorState -> {
                fragment.callbacks.showError(state.error, state.messageRes)
            }

            is State.ErrorMessageState -> {
                fragment.showErrorMessage(state.messageRes)
            }

            else -> Unit
        }
    }
}
