/*
 * Shows a card-binding form and hands the outcome to a host that implements BindCallbacks. Card
 * input is read through PaymentFormViewHolder, and tapping the host's pay button starts binding
 * through the payment API. CardBindViewModel holds the state that drives the screen: bindResult
 * decides whether the form or the progress view is visible and reports success or failure,
 * buttonState drives the host's pay button, and browserEvent forwards URL opens and page closes.
 * The activity-scoped SbpLoadingProgress model handles exit confirmation from the header and the
 * result view.
 */
package com.yandex.payment.sdk.ui.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.core.data.BoundCard
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.ui.view.ProgressResultView
import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView
import unnamed.CharityBinding
import unnamed.BaseBindingFragment
import com.yandex.payment.sdk.ui.PaymentFormViewHolder
import unnamed.SbpLoadingProgress
import unnamed.ProgressResultConstantsHolder
import com.yandex.payment.sdk.ui.PaymentAnalytics
import unnamed.CardBindingApi
import unnamed.PaymentBindMode
import unnamed.PaymentComponent
import unnamed.CardBindViewModelFactory
import unnamed.PayButtonCallbacks
import com.yandex.payment.sdk.ui.ComponentHolder
import unnamed.BindCardAnalyticsEvent
import unnamed.AnalyticsEvent
import unnamed.ResultObserver
import unnamed.findComponentHolder
import unnamed.hideKeyboard
import unnamed.beginTransitions
import com.yandex.payment.sdk.ui.bind.BindCardCallback

internal class BindCardFragment : BaseBindingFragment<CharityBinding>() {

    /**
     * Read inside onViewCreated, so the host must assign it before the fragment's view is created,
     * or a lateinit access exception is thrown.
     */
    lateinit var callbacks: BindCallbacks

    /**
     * Built in onViewCreated; the pay click listener reads it later to create the card from the
     * entered data.
     */
    private lateinit var delegate: PaymentFormViewHolder

    /**
     * Scoped to the activity, so the same instance is shared with other fragments there; only
     * showConfirmDialog is used here.
     */
    private val bindViewModel : SbpLoadingProgress by activityViewModels()
    /**
     * Scoped to this fragment and built lazily on first access. The factory pulls paymentApi and
     * sdkConfig from the PaymentComponent found through findComponentHolder, so the first access
     * must come after the fragment is attached.
     */
    private val cardViewModel: CardBindViewModel by viewModels {
        CardBindViewModelFactory(
            paymentApi = (findComponentHolder(this) as ComponentHolder).components()
                .get(PaymentComponent::class.java).paymentApi(),
            sdkConfig = (findComponentHolder(this) as ComponentHolder).components()
                .get(PaymentComponent::class.java).sdkConfig(),
            owner = this,
            args = arguments
        )
    }
    /**
     * Resolved on first use, which is normally the onStart event.
     */
    private val analytics: PaymentAnalytics by lazy {
        (findComponentHolder(this) as ComponentHolder).components()
            .get(PaymentComponent::class.java).analyticsSdk()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Storing the inflated binding in _binding is what lets the inherited binding accessor
        // work in the later callbacks.
        return CharityBinding.inflate(inflater, container).apply { _binding = this }.root
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start, including a return from the background, not only on first display.
        analytics.closedEvent(BindCardAnalyticsEvent.create(2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerView.setTitleText(null)
        binding.progressResultView.setExitButtonCallback(bindViewModel::showConfirmDialog)

        binding.paymethodTitle.setText(R.string.paymentsdk_bind_card_title)

        // This form reuses a layout with personal-info and save-card parts, which are hidden so
        // that only the card input and its title show.
        binding.personalInfoBackButton.isVisible = false
        binding.personalInfoTitle.isVisible = false
        binding.personalInfoView.isVisible = false
        binding.paymethodTitle.isVisible = true
        binding.paymethodBackButton.isVisible = false
        binding.saveCheckbox.isVisible = false

        // The keyboard callback hides the pay button while the keyboard is up. When the keyboard
        // goes away and bindResult is still Idle, it sets Disabled. In any other result, such as
        // Loading, it returns without touching buttonState.
        delegate = PaymentFormViewHolder(
            root = view,
            onKeyboardShown = { isShown, _ ->
                cardViewModel.buttonState.value = when {
                    isShown -> CardBindViewModel.ButtonState.Hidden.instance
                    cardViewModel.bindResult.value == CardBindViewModel.BindResult.Idle.instance -> CardBindViewModel.ButtonState.Disabled.instance
                    else -> return@PaymentFormViewHolder
                }
            },
            config = (findComponentHolder(this) as ComponentHolder).components()
                .get(PaymentComponent::class.java).paymentConfig(),
            shouldShowCvnHint = true,
            bindMode = PaymentBindMode.BindOnly,
            analytics = analytics,
        )

        callbacks.setButtonText(getString(R.string.paymentsdk_bind_card_button))

        // The click first switches state, then subscribes and binds, and then logs the tap.
        callbacks.setPayClickListener {
            val viewModel = cardViewModel
            val card = delegate.createNewCard()
            // Loading makes the bindResult observer replace the form with the progress view.
            // Enabled makes the buttonState observer call setPayButtonEnabled(false).
            viewModel.bindResult.value = CardBindViewModel.BindResult.Loading.instance
            viewModel.buttonState.value = CardBindViewModel.ButtonState.Enabled.instance
            // Subscribe to the binding result before starting the binding itself
            val paymentApi = viewModel.paymentApi
            ResultObserver(paymentApi.resultChannel()).invoke(BindCardCallback(viewModel))
            (paymentApi as CardBindingApi).bindCard(card)
            analytics.closedEvent(AnalyticsEvent.named("pay_button_tapped"))
        }

        // Runs only on first creation, so a restored fragment, for example after rotation, keeps
        // its keyboard state.
        if (savedInstanceState == null) {
            binding.cardInputView.getFocusableInput()?.hideKeyboard()
        }

        // beginTransitions looks up container_layout on the activity's root view, so that id must
        // exist there. Success and Failure only pass the result to the host and leave visibility
        // as it is.
        cardViewModel.bindResult.observe(viewLifecycleOwner) { result: CardBindViewModel.BindResult ->
            beginTransitions(binding.root, requireView().rootView.findViewById(R.id.container_layout))
            when (result) {
                is CardBindViewModel.BindResult.Idle -> {
                    binding.progressResultView.isVisible = false
                    binding.headerView.isVisible = true
                    binding.scrollView.isVisible = true
                }
                is CardBindViewModel.BindResult.Loading -> {
                    binding.progressResultView.isVisible = true
                    binding.progressResultView.setState(
                        ProgressResultView.State.Loading(
                            iconRes = ProgressResultConstantsHolder.loadingIcon,
                            hasBrowser = true
                        )
                    )
                    binding.headerView.isVisible = false
                    binding.scrollView.isVisible = false
                }
                is CardBindViewModel.BindResult.Success -> {
                    callbacks.onCardBound(result.card)
                }
                is CardBindViewModel.BindResult.Failure -> {
                    callbacks.onBindError(result.error)
                }
            }
        }

        // Disabled and Hidden both call setPayButtonEnabled(true) before setting the visual state,
        // while Enabled only calls setPayButtonEnabled(false).
        cardViewModel.buttonState.observe(viewLifecycleOwner) { state: CardBindViewModel.ButtonState ->
            when (state) {
                is CardBindViewModel.ButtonState.Enabled -> callbacks.setPayButtonEnabled(false)
                is CardBindViewModel.ButtonState.Disabled -> {
                    callbacks.setPayButtonEnabled(true)
                    callbacks.setPayButtonState(PaymentButtonView.State.Disabled)
                }
                is CardBindViewModel.ButtonState.Hidden -> {
                    callbacks.setPayButtonEnabled(true)
                    callbacks.setPayButtonState(PaymentButtonView.State.Hidden(PaymentButtonView.Mode.Default))
                }
            }
        }

        // A ClosePage event is reported to the host as a cancel rather than as a bind error.
        cardViewModel.browserEvent.observe(viewLifecycleOwner) { event: CardBindViewModel.BrowserEvent ->
            when (event) {
                is CardBindViewModel.BrowserEvent.IntentToOpenUrl -> {
                    callbacks.onNavigateToUrl(event.url)
                }
                is CardBindViewModel.BrowserEvent.ClosePage -> callbacks.onCancel()
            }
        }
        // Back from the header goes through the same confirmation dialog as the result view's exit
        // button.
        binding.headerView.setOnBackListener(bindViewModel::showConfirmDialog, true)
    }

    /**
     * Implemented by the host. The button methods called in onViewCreated, such as setButtonText
     * and setPayButtonState, come from PayButtonCallbacks.
     */
    interface BindCallbacks : PayButtonCallbacks {

        fun onNavigateToUrl(url: String)

        fun onCancel()

        /**
         * Called from the bindResult observer on each Success value while the view is alive.
         */
        fun onCardBound(card: BoundCard)

        fun onBindError(error: PaymentKitError)
    }
}
