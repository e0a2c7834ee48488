/*
 * Runs a card-binding screen. It builds a card input view, points the host's payment button at the
 * view model's pay action, and turns three LiveData streams (binding result, button state and
 * redirect state) into calls on BindCardCallbacks. Each stream comes from the view model's own
 * LiveData or from its PaymentStateHolder, chosen by useLocalState. callbacks must be assigned
 * before onViewCreated, because that method and every observer use it. The SDK objects are looked
 * up lazily through the component host, so they can only be read once the fragment is attached.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.yandex.payment.sdk.core.camerascanner.CameraCardScannerProvider
import com.yandex.payment.sdk.core.data.BoundCard
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.ui.view.ProgressResultView
import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView

internal class BindCardFragment :
    BaseBindingFragment<SdkPaymentBinding>() {
    private val sdk by lazy { requireSdk() }

    private val paymentViewModel by activityViewModels<SbpLoadingProgress>()
    /**
     * The holder is created on first use and handed to the view model factory as mediator.
     */
    private val inputMediator: PaymentStateHolder by lazy { PaymentStateHolder(sdk) }
    /**
     * Created eagerly in BindOnly mode. It receives the card input view in onViewCreated and loses
     * it in onDestroyView, so it never keeps a destroyed view.
     */
    private val cardInputBridge = CardInputPresenter(
        bindMode = PaymentBindMode.BindOnly
    )

    /**
     * The factory is built on first access, which happens in onViewCreated. Passing this fragment
     * and its arguments lets the view model get a SavedStateHandle that is restored after
     * recreation.
     */
    private val bindCardViewModel: CardVerificationViewModel by viewModels {
        val api = requireParentSdk().paymentApi
        BindCardViewModelFactory(
            api,
            requireParentSdk().paymentCallbacksHolder,
            inputMediator,
            cardInputBridge,
            this,
            arguments,
        )
    }

    /**
     * ShowTitle and HideTitle both show the button with a label from titleResId but set different
     * button states. For example, HideTitle with id 2 labels it with paymentsdk_bind_card_button
     * and also reports an analytics event. Dismiss hides the button, and other states are ignored.
     */
    private val screenActionsListener: (ScreenEventHandler.State) -> Unit = {
        when (it) {
            is ScreenEventHandler.State.ShowTitle -> {
                callbacks.setPaymentButtonText(getButtonLabel(it.titleResId))
                callbacks.setPaymentButtonVisible(true)
                callbacks.setPaymentButtonState(PaymentButtonView.b.a)
            }

            is ScreenEventHandler.State.HideTitle -> {
                callbacks.setPaymentButtonText(getButtonLabel(it.titleResId))
                callbacks.setPaymentButtonVisible(true)
                callbacks.setPaymentButtonState(
                    PaymentButtonView.b.b_2(
                        PaymentButtonView.a.b
                    )
                )

                // Only mode 2, the final bind step, reports the pay-button-active event; mode 1
                // does not.
                if (it.titleResId == 2) {
                    sdk.report(PaymentAnalytics.newCardPayButtonActiveEvent(2))
                }
            }

            is ScreenEventHandler.State.Dismiss -> {
                callbacks.setPaymentButtonVisible(false)
            }

            else -> {}
        }
    }

    /**
     * A transition starts before each result so that the visibility changes below animate. An
     * Unsupported result crashes on purpose, because the model should never emit it.
     */
    private val stateObserver: (CardBindingHandler.PaymentResult) -> Unit = { result ->
        beginTransition(
            binding.rootLayout,
            requireView().rootView.findViewById<ViewGroup>(R.id.container_layout)
        )

        when (result) {
            is CardBindingHandler.PaymentResult.CardBound -> {
                callbacks.onCardBound(result.card)
            }

            is CardBindingHandler.PaymentResult.PollingTimeout -> {
                // On a polling timeout the form gives way to the result view with the time-limit
                // title, and Finished reverses exactly these three visibility changes.
                binding.progressResultView.isVisible = true
                binding.progressResultView.setState(
                    ProgressResultView.a.c(
                        ProgressResultConstantsHolder.PROGRESS_RESULT_CONSTANTS.TIME_LIMIT_ERROR_TITLE,
                        true
                    )
                )

                binding.headerView.isVisible = false
                binding.scrollView.isVisible = false
            }

            is CardBindingHandler.PaymentResult.Failure -> {
                callbacks.onError(result.error)
            }

            is CardBindingHandler.PaymentResult.Finished -> {
                binding.progressResultView.isVisible = false
                binding.headerView.isVisible = true
                binding.scrollView.isVisible = true
            }

            is CardBindingHandler.PaymentResult.Unsupported -> {
                throw IllegalStateException("Illegal model state $result")
            }

            else -> {}
        }
    }

    private val redirectStateObserver: (RedirectHandler.RedirectState) -> Unit = {
        when (it) {
            is RedirectHandler.RedirectState.Redirect -> {
                callbacks.onRedirectUrl(it.uri.toString())
            }

            is RedirectHandler.RedirectState.Completed -> {
                callbacks.onFinished()
            }

            else -> {}
        }
    }

    /**
     * Must be set by the host before the view is created. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbacks: BindCardCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle. If the provider key is
        // absent, the call is skipped.
        requireArguments().getParcelable<CameraCardScannerProvider>("CAMERA_CARD_SCANNER_PROVIDER")
            ?.p()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SdkPaymentBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the presenter's reference so it does not outlive the view hierarchy.
        cardInputBridge.setCardInputView(null)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background reports the form as shown again.
        sdk.report(PaymentAnalytics.cardDataFormShownEvent(2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is shared with the payment screen, so the personal-info section, the back
        // buttons and the save checkbox are hidden here.
        binding.headerView.setTitleText(null)
        binding.paymethodTitle.setText(R.string.paymentsdk_bind_card_title)
        binding.personalInfoBackButton.isVisible = false
        binding.personalInfoTitle.isVisible = false
        binding.personalInfoView.isVisible = false
        binding.paymethodTitle.isVisible = true
        binding.paymethodBackButton.isVisible = false
        binding.saveCheckbox.isVisible = false

        callbacks.setPaymentButtonText(getString(R.string.paymentsdk_bind_card_next_button))
        // payAction is read at tap time, not at setup. When it is null, a tap only reports the
        // event.
        callbacks.setPaymentButtonAction {
            sdk.report(PaymentEvents.create("pay_button_tapped"))
            bindCardViewModel.inputMediator.payAction?.invoke()
        }

        val cardInputViewFactory = CardInputViewFactory(
            screenSize = ScreenSizeProvider
                .from(requireContext()).screenSize()
        )
        val cardInputView = cardInputViewFactory.create(
            context = requireContext(),
            paymentBindMode = PaymentBindMode.BindOnly,
            settings = requireParentSdk().cardInputConfig.settings,
            sdk = sdk,
        )
        cardInputView.setPaymentApi(requireParentSdk().paymentApi)
        cardInputBridge.setCardInputView(cardInputView)
        binding.cardInputContainer.addView(cardInputView)
        // The view's c() runs only on first creation, not after recreation from saved state.
        if (savedInstanceState == null) {
            cardInputView.c()
        }

        // Both exit paths ask the activity-scoped view model to show its confirmation dialog
        // instead of closing directly.
        binding.headerView.setExitCallback(paymentViewModel::showConfirmDialog, true)

        binding.progressResultView.setExitButtonCallback(paymentViewModel::showConfirmDialog)


        // All three streams are observed with viewLifecycleOwner, so the observers detach in
        // onDestroyView and never touch a stale binding.
        bindCardViewModel
            .let {
                val cardStateLiveData: LiveData<CardBindingHandler.PaymentResult> = if (it.useLocalState) {
                    it.cardStateLiveData
                } else {
                    it.inputMediator.resultStateLiveData
                }

                cardStateLiveData
            }
            .observe(viewLifecycleOwner, stateObserver)

        (if (bindCardViewModel.useLocalState) {
            bindCardViewModel.cardInputLiveData
        } else bindCardViewModel.inputMediator.buttonStateLiveData)
            .observe(viewLifecycleOwner, screenActionsListener)

        bindCardViewModel
            .let {
                val observer: LiveData<RedirectHandler.RedirectState> = if (it.useLocalState) {
                    it.resultLiveData
                } else {
                    it.inputMediator.redirectStateLiveData
                }

                observer
            }
            .observe(viewLifecycleOwner, redirectStateObserver)
    }

    private fun requireSdk(): RequestDecorator {
        return requireParentSdk().requestDecorator
    }

    private fun requireParentSdk(): SdkApiProvider {
        return (findComponent(this) as ComponentHost).components.get(SdkApiProvider::class.java)
    }

    /**
     * Maps a mode number to a button label. Any value other than 1 or 2 throws, so a bad mode
     * fails loudly rather than showing a blank label.
     */
    fun getButtonLabel(i: Int): String {
        return when (i) {
            // modes are counted from 1; 0 means no mode was given
            0 -> throw NullPointerException()

            1 -> {
                getString(R.string.paymentsdk_bind_card_next_button)
            }

            2 -> {
                getString(R.string.paymentsdk_bind_card_button)
            }

            else -> throw InvalidValueException()
        }
    }

    /**
     * Implemented by the host. Redirects, completion, a bound card and errors are reported here,
     * and button control comes from ButtonCallbacks.
     */
    internal interface BindCardCallbacks : ButtonCallbacks {
        fun onFinished()

        fun onRedirectUrl(url: String)

        fun onCardBound(card: BoundCard)

        fun onError(error: PaymentKitError)
    }

    /**
     * create ignores modelClass and always builds a CardVerificationViewModel. The unchecked cast
     * therefore only works when that class is requested, as bindCardViewModel does.
     */
    internal class BindCardViewModelFactory(
        val paymentApi: CardBindingApi,
        val paymentCallbacksHolder: PaymentCallbacksHolder,
        val mediator: PaymentStateHolder,
        val cardInputBridge: CardInputPresenter,
        owner: BindCardFragment,
        defaultArgs: Bundle?
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return CardVerificationViewModel(
                paymentApi = paymentApi,
                paymentCallbacksHolder = paymentCallbacksHolder,
                mediator = mediator,
                cardInput = cardInputBridge,
                handle = handle
            ) as T
        }
    }

    /**
     * Empty; it declares nothing.
     */
    companion object
}
