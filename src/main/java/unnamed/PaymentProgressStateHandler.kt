/*
 * Applies each payment result state to a progress fragment's views and callbacks. Every call first
 * hides the soft keyboard and starts delayed transitions on the binding root and the activity's
 * container_layout. Because of that, the visibility changes that follow are animated.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.payment.sdk.ui.view.ProgressResultView

class PaymentProgressStateHandler(private val fragment: PaymentProgressFragment) : (PaymentResult) -> Unit {
    override fun invoke(state: PaymentResult) {
        hideKeyboardAndBeginTransitions(
            fragment.binding.root,
            fragment.requireView().rootView.findViewById<View>(R.id.container_layout) as ViewGroup,
        )
        when (state) {
            // Cancellation restores the form: the result view is hidden and the header and scroll
            // content are shown again.
            PaymentResult.Cancelled -> {
                fragment.binding.progressResultView.visibility = View.GONE
                fragment.binding.headerView.visibility = View.VISIBLE
                fragment.binding.scrollView.visibility = View.VISIBLE
            }
            PaymentResult.Finished -> {
                // Finished still means waiting, so the view switches to the progress result view
                // with the processing message and the form is hidden.
                fragment.callbacks.showProgress()
                fragment.binding.progressResultView.apply {
                    visibility = View.VISIBLE
                    setState(ProgressResultView.a.c(TextProvider.strings.processingMessage, true))
                }
                fragment.binding.headerView.visibility = View.GONE
                fragment.binding.scrollView.visibility = View.GONE
            }
            is PaymentResult.PollingTimeout -> {
                // A polling timeout is shown to the user as the success message, not as an error.
                fragment.callbacks.hideProgress()
                fragment.callbacks.showResultState(TextProvider.strings.successMessage)
            }
            is PaymentResult.Failure -> {
                fragment.callbacks.hideProgress()
                fragment.callbacks.showError(state.error)
            }
            is PaymentResult.CardBound -> {
                // Card-binding results must never reach this handler, so it fails fast with an
                // exception.
                throw IllegalStateException("Illegal model state $state")
            }
        }
    }
}
