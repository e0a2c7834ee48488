/*
 * Shows a card form that either only binds a card or pays and then binds, chosen by a fragment
 * argument. onCreate reads the arguments and builds one of two view models through a factory; the
 * view model reaches the fragment's selection callback through a retained CallbacksHolder.
 * onViewCreated sets which views show, links the host's primary action to viewModel.pay with the
 * card taken from the form, and observes the view model's screen, button and event LiveData,
 * passing each state on to PaymentMethodCallbacks. The host must assign callbacks before
 * onViewCreated, since it and every handler read it.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.yandex.payment.sdk.core.data.PaymentMethod
import com.yandex.payment.sdk.ui.view.HeaderView
import com.yandex.payment.sdk.ui.view.ProgressResultView

internal class PaymentMethodFragment : BaseBindingFragment<CharityBinding>() {

    /**
     * Scoped to the activity, so the exit button and the header here both reach the same
     * instance's showConfirmDialog.
     */
    private val sharedViewModel by activityViewModels<SbpLoadingProgress>()

    /**
     * Scoped to this fragment like viewModel, so both are kept across configuration changes
     * together.
     */
    private val callbacksHolder by viewModels<CallbacksHolder>()

    private var backButtonEnabled = false

    private var payAndBind = false

    /**
     * Lazy, so the component lookup waits until first use in onViewCreated, when the fragment is
     * attached.
     */
    private val analytics by lazy {
        findComponent<PaymentComponent>().dependencies
            .getProvider<SdkConfigKey>().instance
    }

    /**
     * lateinit: reading it before the host assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var callbacks: PaymentMethodCallbacks

    private lateinit var viewModel: PaymentMethodViewModel
    private lateinit var delegate: PaymentFormViewHolder

    interface PaymentMethodCallbacks : ToolbarCallbacks {
        fun onProgressStarted()
        fun onMessageReceived(msg: String)
        fun onPaymentMethodsLoaded(paymentMethods: List<PaymentMethod>)
        fun onPaymentMethodSelected(item: PaymentMethodItem)
        fun onClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set; a missing key reads as false.
        backButtonEnabled = requireArguments().getBoolean("ARG_IS_BACK_BUTTON_ENABLED")
        payAndBind = requireArguments().getBoolean("START_PAYMENT_AFTER_SELECT")
        // The view model outlives this fragment, so its lambda goes through the retained holder,
        // which each new view points at the callbacks of the fragment now shown.
        val holder = callbacksHolder

        // On recreation the provider returns the stored instance and skips the factory, so the
        // lambda built the first time stays in use; it therefore reads callbacks through the
        // holder, not through this fragment.
        viewModel = ViewModelProvider(
            this,
            PaymentMethodViewModelFactory(
                paymentApi = findComponent<PaymentComponent>().dependencies.getProvider<SdkConfigKey>().paymentApi,
                paymentCallbacksHolder = findComponent<PaymentComponent>().dependencies.getProvider<SdkConfigKey>().callbacksHolder,
                mainHandler = Handler(Looper.getMainLooper()),
                onPaymentSelected = { holder.callbacks.onPaymentMethodSelected(it) }
            )
        ).run {
            // The argument picks the class that is built; the factory below handles exactly these
            // two.
            if (payAndBind) get(PayAndBindViewModel::class.java)
            else get(CardPaymentViewModel2::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CharityBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If focusableInput is null, no keyboard is shown.
        binding.cardInput.focusableInput?.let { view ->
            PaymentErrorMapper.showKeyboard(view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs both the argument and more than one back stack entry: a count of 2 shows the
        // button, a count of 1 hides it.
        if (backButtonEnabled && parentFragmentManager.backStackEntryCount > 1) {
            binding.paymethodBackButton.visibility = View.VISIBLE
            binding.paymethodBackButton.setOnClickListener({
                callbacks.onClose()
            })
        } else {
            HeaderView.c(binding.headerView)
            binding.paymethodBackButton.visibility = View.GONE
        }

        binding.headerView.setTitleText(null)

        binding.personalInfoBackButton.visibility = View.GONE
        binding.personalInfoTitle.visibility = View.GONE
        binding.personalInfoView.visibility = View.GONE
        binding.paymethodTitle.visibility = View.VISIBLE
        binding.paymethodTitle.setText(R.string.paymentsdk_bind_card_title)
        binding.saveCheckbox.visibility = if (payAndBind) View.VISIBLE else View.GONE

        binding.progressResultView.setExitButtonCallback(sharedViewModel::showConfirmDialog)
        binding.headerView.e(sharedViewModel::showConfirmDialog, true)

        // Repointed on each new view, so the view model's lambda reaches the current callbacks and
        // not those of a destroyed view.
        callbacksHolder.callbacks = callbacks
        val onPaymentMethodSelectedListener = viewModel::onValidationEnd
        delegate = PaymentFormViewHolder(
            view = view,
            onPaymentMethodSelectedListener = onPaymentMethodSelectedListener,
            observeSelectedPaymentMethod = true,
            bindMode = if (payAndBind) PaymentBindMode.PayAndBind else PaymentBindMode.BindOnly,
            config = findComponent<PaymentComponent>().dependencies.getProvider<SdkConfigKey>().config,
            analyticsDispatcher = analytics,
        )

        callbacks.setTitle(
            if (payAndBind) getString(R.string.paymentsdk_pay_title)
            else getString(R.string.paymentsdk_bind_card_button)
        )
        callbacks.setPrimaryActionListener {
            analytics.release(AnalyticsCreator.createEvent("pay_button_tapped"))
            // The card is read from the form at tap time, not when the view is built.
            viewModel.pay(delegate.createNewCard())
        }

        viewModel.run {
            // Both values are reset before observing, so each new view starts as Content with the
            // button disabled; observers receive them once the view lifecycle starts.
            screenState.value = PaymentMethodViewModel.ScreenState.Content
            buttonState.value = PaymentMethodViewModel.ButtonState.Disabled

            screenState.observe(viewLifecycleOwner, ScreenStateHandler())
            buttonState.observe(viewLifecycleOwner, ButtonStateHandler())
            eventLiveData.observe(viewLifecycleOwner, ResultDispatcher())
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Hides the header and scroll view so that only the progress result view is visible, and tells
     * the host that progress started.
     */
    private fun showProgressResult(state: ProgressResultView.a) = with(binding) {
        callbacks.onProgressStarted()
        progressResultView.visibility = View.VISIBLE
        progressResultView.setState(state)
        headerView.visibility = View.GONE
        scrollView.visibility = View.GONE
    }

    private inner class ScreenStateHandler : (PaymentMethodViewModel.ScreenState) -> Unit {
        override fun invoke(state: PaymentMethodViewModel.ScreenState) {
            when (state) {
                is PaymentMethodViewModel.ScreenState.Content -> Unit
                is PaymentMethodViewModel.ScreenState.Loading -> callbacks.onProgressStarted()
                is PaymentMethodViewModel.ScreenState.Result -> showProgressResult(state.resultState)
            }
        }
    }

    private inner class ButtonStateHandler : (PaymentMethodViewModel.ButtonState) -> Unit {
        /**
         * Loading disables the button the same way as Disabled, so no second pay tap is accepted
         * while a payment runs.
         */
        override fun invoke(state: PaymentMethodViewModel.ButtonState) = when (state) {
            is PaymentMethodViewModel.ButtonState.Enabled -> callbacks.setPrimaryActionEnabled(true)
            is PaymentMethodViewModel.ButtonState.Disabled -> callbacks.setPrimaryActionEnabled(false)
            is PaymentMethodViewModel.ButtonState.Loading -> callbacks.setPrimaryActionEnabled(false)
        }
    }

    private inner class ResultDispatcher : (PaymentEvent) -> Unit {
        /**
         * Only success and loaded events reach the host; PaymentError triggers nothing here.
         */
        override fun invoke(eventData: PaymentEvent) = when (eventData) {
            is PaymentEvent.PaymentSuccess -> callbacks.onMessageReceived(eventData.message)
            is PaymentEvent.PaymentMethodsLoaded -> run {
                // The event carries a single method, which is wrapped in a one-element list.
                callbacks.onPaymentMethodsLoaded(listOf(eventData.method))
            }
            is PaymentEvent.PaymentError -> Unit
        }
    }

    /**
     * Kept with the form view model across recreation; holds the current fragment's callbacks.
     */
    class CallbacksHolder : ViewModel() {
        /**
         * Assigned in onViewCreated; the view model's lambda throws if it runs before the first
         * assignment.
         */
        lateinit var callbacks: PaymentMethodCallbacks
    }

    class PaymentMethodViewModelFactory(
        private val paymentApi: CardBindingApi,
        private val paymentCallbacksHolder: PaymentCallbacks,
        private val mainHandler: Handler,
        private val onPaymentSelected: (PaymentMethodItem) -> Unit
    ) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Matches the exact class; any other class, subclasses included, reaches error and
            // throws IllegalStateException.
            val viewModel = when (modelClass) {
                PayAndBindViewModel::class.java -> {
                    PayAndBindViewModel(onPaymentSelected)
                }
                CardPaymentViewModel2::class.java -> {
                    CardPaymentViewModel2(paymentApi, paymentCallbacksHolder, mainHandler)
                }
                else -> error("Unknown view model")
            }
            // The unchecked cast holds because each branch builds exactly the class that was
            // requested.
            return viewModel as T
        }
    }
}
