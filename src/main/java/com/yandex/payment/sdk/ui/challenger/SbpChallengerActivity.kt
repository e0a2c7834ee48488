/*
 * Runs the SBP challenge screen. onCreate applies a theme, binds the layout (or throws, naming the
 * first missing view), sizes the container on wide screens, wires the exit-confirmation buttons
 * and observes the view model's success and error streams. When the intent carries both challenge
 * info and an SBP token, it reports a screen-opened event, hands the pair to the view model,
 * chooses an input mode and shows the challenger fragment. The view model comes from a private
 * factory fed by the SDK instance that moduleArgs builds from the intent's module bundle.
 * toggleBlur and setSnackBarVisible re-constrain views with a transition, and FLAG_SECURE is set
 * only between onStart and onStop.
 */
package com.yandex.payment.sdk.ui.challenger

import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import com.yandex.payment.sdk.core.data.ConsoleLoggingMode
import com.yandex.payment.sdk.core.data.Merchant
import com.yandex.payment.sdk.core.data.Payer
import com.yandex.payment.sdk.core.data.PaymentMethod
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment
import com.yandex.payment.sdk.core.data.SbpChallengeInfo
import com.yandex.payment.sdk.model.data.AdditionalSettings
import com.yandex.payment.sdk.model.data.WidthMode
import com.yandex.payment.sdk.ui.view.ChallengerInputView
import com.yandex.payment.sdk.ui.challenger.ActionClickListener
import unnamed.CardBindingApi
import unnamed.ChallengerBinding
import com.yandex.payment.sdk.ui.challenger.ClickListenerAction
import unnamed.CodeInputHandler
import unnamed.ConfirmExitBinding
import com.yandex.payment.sdk.ui.challenger.ErrorHandler
import unnamed.EventFactory
import unnamed.EventParams
import unnamed.EventusRegistry
import unnamed.Increments
import unnamed.PaymentSdkHolder
import unnamed.PinInputHandler
import com.yandex.payment.sdk.ui.payment.sbp.EventReporter
import unnamed.ResourceDimens
import unnamed.ResourceIds3
import unnamed.ResourceLayouts
import unnamed.ResourceStrings
import unnamed.SbpChallengerFragment
import unnamed.SbpChallengerViewModel
import unnamed.SnackBarTimer
import unnamed.StringParamValue
import unnamed.SuccessHandler
import unnamed.ThemeHelper
import unnamed.ParamValue
import unnamed.unboxOrFalse

class SbpChallengerActivity : AppCompatActivity() {
    /**
     * Reads the intent's module bundle once and yields the SDK instance. As a side effect it fills
     * additionalSettings, which stays null until this lazy is first read. A missing bundle or a
     * missing payer, merchant, settings, environment or logging-mode entry makes its non-null cast
     * throw.
     */
    private val moduleArgs = lazy {
        val bundle = intent.getBundleExtra("MODULE_DATA")
        additionalSettings = bundle?.getParcelable("com.yandex.payment.sdk.ui.extra.ADDITIONAL_SETTINGS")
        val payer = bundle?.getParcelable<Parcelable>("com.yandex.payment.sdk.ui.network.extra.PAYER_DATA") as Payer
        // The bundle is used without a null check here because the payer cast above has already
        // thrown if the bundle was null.
        val merchant = bundle.getParcelable<Parcelable>("com.yandex.payment.sdk.ui.network.extra.MERCHANT_DATA") as Merchant
        val settings = additionalSettings as AdditionalSettings
        val environment =
            bundle.getParcelable<Parcelable>("com.yandex.payment.sdk.ui.network.extra.ENVIRONMENT") as PaymentSdkEnvironment
        val consoleLoggingMode =
            bundle.getParcelable<Parcelable>("com.yandex.payment.sdk.ui.extra.CONSOLE_LOGGING_MODE") as ConsoleLoggingMode
        // A missing logger key becomes an empty string instead of null.
        val loggerKey = bundle.getString("com.yandex.payment.sdk.ui.network.extra.LOGGER_KEY").orEmpty()
        // The returned instance is the lazy's value. The view model factory takes its
        // cardBindingApi and requestDecorator from it.
        PaymentSdkHolder.INSTANCE.getOrCreate(
            this,
            consoleLoggingMode,
            null,
            merchant,
            payer,
            environment,
            settings,
            loggerKey
        )
    }

    /**
     * Built on first access. ViewModelProvider returns the model already held in this activity's
     * store if there is one, so the factory, and with it moduleArgs, is only used when none is
     * stored.
     */
    private val viewModel: SbpChallengerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            ViewModelFactory(
                paymentApi = moduleArgs.value.cardBindingApi,
                eventReporter = moduleArgs.value.requestDecorator
            )
        ).get(SbpChallengerViewModel::class.java)
    }

    /**
     * Set as a side effect of reading moduleArgs. Code that needs it must read moduleArgs.value
     * first, as the wide-screen branch does.
     */
    private var additionalSettings: AdditionalSettings? = null

    private var _binding: ChallengerBinding? = null
    /**
     * Throws IllegalStateException if used before onCreate has bound the layout. toggleBlur and
     * setSnackBarVisible both go through it.
     */
    private val binding get() = checkNotNull(_binding) { "Binding is not initialized" }

    /**
     * Kept so that showing the snackbar again can cancel the running timer before starting a new
     * one.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val themeRes = ThemeHelper.resolve(this).themeRes
        // The theme is set before super.onCreate and before inflation so the inflated views pick
        // it up; the application context gets the same theme.
        setTheme(themeRes)
        applicationContext.setTheme(themeRes)
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind its views; the first missing view is reported by its id
        val view = layoutInflater.inflate(ResourceLayouts.paymentsdk_activity_challenger, null, false)
        // Each nested check first moves missingId to the view it is about to look up. If any
        // lookup fails, control falls through to the throw at the end with the id that failed.
        var missingId = ResourceIds3.blurView
        if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
            missingId = ResourceIds3.confirmExitContainer
            val confirmExitView = ViewBindings.findChildViewById<View>(view, missingId)
            if (confirmExitView != null) {
                val confirmExit = ConfirmExitBinding.bind(confirmExitView)
                missingId = ResourceIds3.container_layout
                val containerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
                if (containerLayout != null) {
                    missingId = ResourceIds3.exitFrame
                    if (ViewBindings.findChildViewById<FrameLayout>(view, missingId) != null) {
                        missingId = ResourceIds3.fragmentContainer
                        if (ViewBindings.findChildViewById<FrameLayout>(view, missingId) != null) {
                            // The inflated root is cast to ConstraintLayout and passed in two
                            // positions of the binding.
                            val rootLayout = view as ConstraintLayout
                            missingId = ResourceIds3.snackBarLayout
                            if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                                missingId = ResourceIds3.snackbarTextView
                                val snackbarTextView = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (snackbarTextView != null) {
                                    _binding = ChallengerBinding(
                                        rootLayout,
                                        confirmExit,
                                        containerLayout,
                                        rootLayout,
                                        snackbarTextView
                                    )
                                    setContentView(rootLayout)
                                    // Only screens at least as wide as the threshold dimension get
                                    // a width override. On narrower screens the container keeps
                                    // the width from the layout. COMPACT uses the compact-width
                                    // dimension; RESPONSIVE gives MATCH_PARENT.
                                    if (resources.displayMetrics.widthPixels >= resources.getDimensionPixelSize(ResourceDimens.paymentsdk_large_screen_width_threshold)) {
                                        // A null settings object or null widthMode is treated like
                                        // RESPONSIVE.
                                        // Reading moduleArgs fills additionalSettings from the module bundle.
                                        moduleArgs.value
                                        val exitLayoutSize = when (additionalSettings?.widthMode) {
                                            WidthMode.COMPACT -> resources.getDimensionPixelSize(ResourceDimens.paymentsdk_large_screen_compact_width)
                                            WidthMode.RESPONSIVE, null -> ViewGroup.LayoutParams.MATCH_PARENT
                                        }
                                        containerLayout.layoutParams.width = exitLayoutSize
                                    }

                                    // A missing extra reads as false, so the generic exit title is
                                    // the default. The cancel-payment title is used only when the
                                    // flag is true.
                                    val isPaymentContext = (
                                        intent?.getBooleanExtra("com.yandex.payment.sdk.ui.network.extra.PAYMENT_CONTEXT", false)
                                    ).unboxOrFalse()
                                    val titleTextResId = if (isPaymentContext) {
                                        ResourceStrings.paymentsdk_cancel_payment_title
                                    } else {
                                        ResourceStrings.paymentsdk_exit_title
                                    }
                                    confirmExit.title.setText(titleTextResId)
                                    confirmExit.confirmButton.setOnClickListener(ActionClickListener(this, 0))
                                    confirmExit.cancelButton.setOnClickListener(ClickListenerAction(this, 1))
                                    // Both observers are tied to this activity's lifecycle. Values
                                    // reach them only while it is at least started, and they are
                                    // removed when it is destroyed.
                                    viewModel.challengeSuccess.observe(this, DelegateObserver(SuccessHandler(this)))
                                    viewModel.challengeError.observe(this, DelegateObserver(ErrorHandler(this)))

                                    // If either extra is missing, the block below is skipped.
                                    // onCreate still returns normally, but no event is reported,
                                    // no input mode is set and no fragment is added.
                                    val challengeData = intent.getParcelableExtra<SbpChallengeInfo>("CHALLENGE_INFO_DATA")
                                    val sbpTokenData = intent.getParcelableExtra<PaymentMethod.SbpToken>("SBP_TOKEN_DATA")
                                    if (challengeData != null && sbpTokenData != null) {
                                        val challengerViewModel = viewModel
                                        val tokenId = sbpTokenData.id
                                        val verificationId = challengeData.verificationId
                                        // Report that the challenger screen was opened
                                        val params = LinkedHashMap<String, ParamValue>()
                                        params["sbp_token_id"] = StringParamValue(tokenId)
                                        params["verification_id"] = StringParamValue(verificationId)
                                        val eventParams = EventParams(params)
                                        val eventus = EventusRegistry.shared
                                        // The registry's eventIndex is updated before the event is
                                        // created, so the event carries the updated value.
                                        eventus.eventIndex = Increments.add(1, eventus.eventIndex)
                                        // The same EventParams object is passed in two argument
                                        // positions.
                                        val event = EventFactory.create(
                                            eventus.clock.now(),
                                            eventus.eventIndex,
                                            eventParams,
                                            "eventus_id",
                                            "sbp_challenger_screen_opened",
                                            "sbp_challenger_screen_opened",
                                            eventParams
                                        )
                                        challengerViewModel.eventReporter.report(event)
                                        // postValue delivers the pair later on the main thread.
                                        // The inputMode assignment below uses value and so applies
                                        // at once.
                                        challengerViewModel.challengeData.postValue(Pair(sbpTokenData, challengeData))
                                        val inputMode: Pair<ChallengerInputView.InputType, (String) -> Unit> =
                                            when (challengeData.method) {
                                                SbpChallengeInfo.SbpChallengeMethod.SMS_OTP -> {
                                                    // A code is requested only for SMS_OTP, using the
                                                    // challenge's challengeValue. Every other method
                                                    // expects a PIN, and no request is made.
                                                    challengerViewModel.requestCode(challengeData.challengeValue)
                                                    Pair(
                                                        ChallengerInputView.InputType.Code,
                                                        CodeInputHandler(challengerViewModel)
                                                    )
                                                }

                                                else -> {
                                                    // The input is Numeric only when the first '.' in
                                                    // the hint is at index 1. For example, "a.b" gives 1
                                                    // and so Numeric, while "ab.c" gives 2 and so Text.
                                                    // A null hint becomes "", gives -1 and so Text.
                                                    val type = if ((challengeData.hint ?: "").indexOf(".") == 1) {
                                                        ChallengerInputView.InputType.Numeric
                                                    } else {
                                                        ChallengerInputView.InputType.Text
                                                    }
                                                    Pair(type, PinInputHandler(challengerViewModel))
                                                }
                                            }
                                        challengerViewModel.inputMode.value = inputMode
                                        // This runs on every onCreate that receives both extras.
                                        // The transaction replaces whatever fragment the container
                                        // currently holds.
                                        supportFragmentManager.beginTransaction()
                                            .replace(ResourceIds3.fragmentContainer, SbpChallengerFragment())
                                            .commit()
                                    }
                                    // The return on success skips the throw below, which is
                                    // reached only when a lookup fails.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the view by its resource name, taken from missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // Keep the screen content out of screenshots while it is shown
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onStop() {
        super.onStop()
        // setFlags with value 0 and mask FLAG_SECURE clears only that bit and leaves the other
        // window flags as they are.
        window.setFlags(
            EMPTY_FLAG, WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * When visibility is true, blurView is shown and exitFrame's bottom is pinned to the parent's
     * bottom, bringing the frame up into view. When false, blurView is gone and exitFrame's top is
     * pinned to the parent's bottom, placing the frame just below the visible area. Each branch
     * clears the opposite vertical constraint so the two anchors never both hold.
     */
    fun toggleBlur(visibility: Boolean) {
        ConstraintSet().also { set ->
            set.clone(binding.rootLayout)
            if (visibility) {
                set.setVisibility(ResourceIds3.blurView, View.VISIBLE)
                set.apply {
                    clear(ResourceIds3.exitFrame, ConstraintSet.TOP)
                    connect(
                        ResourceIds3.exitFrame,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }
            } else {
                set.setVisibility(ResourceIds3.blurView, View.GONE)
                set.apply {
                    clear(ResourceIds3.exitFrame, ConstraintSet.BOTTOM)
                    connect(
                        ResourceIds3.exitFrame,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }
            }
        }.applyTo(binding.rootLayout)

        TransitionManager.beginDelayedTransition(binding.rootLayout)
    }

    /**
     * When visible is true, snackBarLayout's top is pinned to the container's top with a margin of
     * 16 px times the system display density (32 px at density 2.0). When false, its bottom is
     * pinned to the container's top, so it sits above the visible area. Each branch clears the
     * opposite constraint first.
     */
    fun setSnackBarVisible(visible: Boolean) {
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(binding.snackBarContainer)
            if (visible) {
                with(constraintSet) {
                    clear(ResourceIds3.snackBarLayout, ConstraintSet.BOTTOM)
                    connect(
                        ResourceIds3.snackBarLayout,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        (16 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                }
                // Cancelling first leaves at most one timer running. Each show restarts the
                // countdown, and CountDownTimer.start returns the timer, so it can be stored here.
                countDownTimer?.cancel()
                countDownTimer = SnackBarTimer(this).start()
            } else {
                with(constraintSet) {
                    clear(ResourceIds3.snackBarLayout, ConstraintSet.TOP)
                    connect(
                        ResourceIds3.snackBarLayout,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                }
            }
        }.applyTo(binding.snackBarContainer)

        TransitionManager.beginDelayedTransition(binding.snackBarContainer)
    }

    override fun onBackPressed() {
        // Back presses go only to the view model. super.onBackPressed is not called, so the
        // default finish on back does not happen here.
        viewModel.onBack()
    }

    /**
     * Builds only SbpChallengerViewModel, from the API and reporter it is given; any other
     * requested class throws IllegalStateException. The cast to T is unchecked.
     */
    private class ViewModelFactory(
        private val paymentApi: CardBindingApi,
        private val eventReporter: EventReporter

    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when (modelClass) {
                SbpChallengerViewModel::class.java -> SbpChallengerViewModel(
                    paymentApi,
                    eventReporter
                ) as T

                else -> throw IllegalStateException("Unknown view model")
            }
        }
    }

    companion object {
        /**
         * Passed as the flag value in onStop, so that the bits selected by the mask are cleared.
         */
        const val EMPTY_FLAG = 0
    }
}
