/*
 * Shows the SBP challenger error screen, sharing SbpChallengerViewModel with the host activity so
 * that error kinds posted there update the description text. The layout is inflated and bound
 * first, and only then are the close button and observer wired, since both read the binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

internal class ChallengerNoAttemptsFragment : BaseBindingFragment<PaymentsdkFragmentSbpChallengerNoAttemtsBinding>() {

    private val viewModel: SbpChallengerViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.paymentsdk_fragment_sbp_challenger_no_attemts,
            container,
            false
        )

        _binding = PaymentsdkFragmentSbpChallengerNoAttemtsBinding.bind(root)

        // Closing finishes the whole host activity, not just this fragment.
        binding.errorCloseButton.setOnClickListener { requireActivity().finish() }
        // Tied to the view lifecycle, so updates stop once the view and its binding are destroyed.
        viewModel.error.observe(viewLifecycleOwner, ::showError)

        return binding.root
    }

    /**
     * Kinds other than 10 and 11 leave the current description text as it is.
     */
    private fun showError(kind: Int) = with(binding) {
        when (kind) {
            // no attempts left
            10 -> {
                errorDescription.setText(R.string.paymentsdk_challenger_no_attempts_error_desc)
            }

            // withdrawal failed
            11 -> {
                errorDescription.setText(R.string.paymentsdk_challenger_withdraw_error_desc)
            }

            else -> Unit
        }
    }

    private companion object {
        const val DEFAULT_ERROR_KIND = 0
    }
}
