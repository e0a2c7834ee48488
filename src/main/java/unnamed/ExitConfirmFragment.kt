/*
 * Shows a confirmation screen for leaving, titled for payment cancellation or a generic exit
 * depending on the isPaymentContext argument. Its two buttons report the user's choice to the
 * activity-scoped SbpLoadingProgress view model, so the decision is shared with everything else
 * scoped to that activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels

class ExitConfirmFragment : BaseBindingFragment<ConfirmExitBinding>(), ExitConfirmCallbacks {

    private val viewModel: SbpLoadingProgress by activityViewModels()

    override fun setCallbacks(callbacks: FragmentScreenFactory) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = ConfirmExitBinding.bind(inflater.inflate(R.layout.paymentsdk_layout_confirm_exit, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getTitleRes()
        binding.titleView.setText(title)
        binding.exitButton.setOnClickListener { viewModel.closeConfirmed() }
        binding.cancelButton.setOnClickListener { viewModel.closeCanceled() }
    }

    @StringRes
    private fun getTitleRes(): Int {
        // requireArguments throws if the fragment has no arguments; a missing key falls back to
        // false, which selects the exit title.
        val isPaymentContext = requireArguments().getBoolean("isPaymentContext", false)
        return when {
            isPaymentContext -> R.string.paymentsdk_cancel_payment_title
            else -> R.string.paymentsdk_exit_title
        }
    }

    companion object {
        @JvmField
        val NO_FLAGS = 0
    }
}
