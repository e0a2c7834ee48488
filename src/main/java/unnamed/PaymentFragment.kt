/*
 * Shows the progress and outcome of continuing a payment and hands each outcome to the host
 * through Callbacks. The host must assign callbacks before onCreate, because the
 * PaymentContinueViewModel is built there from the callbacks and polling holders that the host
 * supplies. In onViewCreated, the fragment observes the view model's state and redirect streams.
 * It turns Error and Pending into error display, Open into opening a URL, and Finished into hiding
 * progress. A theme flag decides whether errors also stop polling.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.yandex.payment.sdk.core.data.PaymentKitError

internal class PaymentFragment : BaseBindingFragment<PaymentFragmentBinding>() {

    /**
     * Assigned only in onCreate, and only when callbacks is non-null at that point.
     */
    private lateinit var viewModel: PaymentContinueViewModel
    var callbacks: Callbacks? = null

    private val confirmationViewModel by activityViewModels<ConfirmationViewModel>()
    /**
     * Read from the activity theme in onViewCreated; when true, Error and Pending states also call
     * stopPolling.
     */
    private var showFooterOnSelectOnly = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no callbacks, no view model is created.
        val callbacks = callbacks ?: return

        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(callbacks.getCallbacksHolder(), callbacks.getPollingHolder()),
        )[PaymentContinueViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val callbacks = callbacks ?: return

        showFooterOnSelectOnly = ThemeAttributes.getBoolean(
            requireActivity().theme,
            R.attr.paymentsdk_showFooterOnSelectOnly,
            false
        )

        viewModel.state.observe(viewLifecycleOwner) { state ->
            val callbacks = this.callbacks ?: return@observe
            when (state) {
                PaymentContinueViewModel.State.Idle -> {
                    // Idle only shows the progress view; it sends nothing to the host.
                    binding.progressResultView.visibility = View.VISIBLE
                }
                is PaymentContinueViewModel.State.Error -> {
                    if (showFooterOnSelectOnly) {
                        callbacks.stopPolling()
                    }
                    callbacks.hideProgress()
                    callbacks.showError(state.error)
                }
                is PaymentContinueViewModel.State.Pending -> {
                    if (showFooterOnSelectOnly) {
                        callbacks.stopPolling()
                    }
                    callbacks.hideProgress()
                    callbacks.showErrorMessage(state.messageRes)
                }
            }
        }
        viewModel.redirect.observe(viewLifecycleOwner) { state ->
            val callbacks = this.callbacks ?: return@observe
            when (state) {
                is RedirectState.Open -> {
                    callbacks.openUrl(state.uri.toString())
                }
                is RedirectState.Finished -> {
                    callbacks.hideProgress()
                }
            }
        }

        // Closing the screen asks for confirmation first
        binding.headerView.setCloseButton(true, confirmationViewModel::showConfirmDialog)
    }

    /**
     * Passes the holders from the host into the view model. Any class other than
     * PaymentContinueViewModel makes error throw IllegalStateException.
     */
    private class ViewModelFactory(
        private val callbacksHolder: PaymentCallbacksHolder,
        private val pollingHolder: PaymentPollingHolder
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            PaymentContinueViewModel::class.java -> {
                PaymentContinueViewModel(
                    callbacksHolder,
                    pollingHolder,
                ) as T
            }
            else -> error("Unknown view model")
        }

    }

    /**
     * Implemented by the host: it displays errors, hides progress, opens redirect URLs, stops
     * polling and provides both holders.
     */
    interface Callbacks {

        fun showError(error: PaymentKitError)
        fun showErrorMessage(@StringRes messageRes: Int)
        fun hideProgress()
        fun openUrl(url: String)
        fun stopPolling()

        fun getCallbacksHolder(): PaymentCallbacksHolder
        fun getPollingHolder(): PaymentPollingHolder
    }
}
