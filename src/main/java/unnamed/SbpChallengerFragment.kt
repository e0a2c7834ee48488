/*
 * Hosts the SbpChallenger screen. It inflates the binding, stores it and wires the views to a view
 * model scoped to the activity. Three handlers, each built with this fragment, get the challenge
 * state, wizard steps and input data through LiveData observers tied to the view lifecycle. The
 * close button finishes the whole activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import com.yandex.payment.sdk.ui.challenger.ChallengeStateHandler
import com.yandex.payment.sdk.ui.challenger.ChallengerInputHandler
import com.yandex.payment.sdk.ui.challenger.WizardStepAction

class SbpChallengerFragment : BaseBindingFragment<SbpChallengerBinding>() {

    /**
     * activityViewModels shares one instance with the host activity, so the state outlives this
     * fragment's view.
     */
    private val viewModel: SbpChallengerViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        SbpChallengerBinding.inflate(inflater, container, false)
            .apply {
                val challengeStateHandler = ChallengeStateHandler(this@SbpChallengerFragment)
                val wizardStepHandler = WizardStepAction(this@SbpChallengerFragment)
                val challengerInputHandler = ChallengerInputHandler(this@SbpChallengerFragment)

                closeButton.setOnClickListener { requireActivity().finish() }
                viewModel.challengeState.observe(viewLifecycleOwner, challengeStateHandler::invoke)
                viewModel.wizardStep.observe(viewLifecycleOwner, wizardStepHandler::invoke)
                viewModel.challengerInputData.observe(viewLifecycleOwner, challengerInputHandler::invoke)
            }
            .also { binding = it }
            .root
}
