/*
 * Base screen for the payment UI that builds the shared SDK component from Parcelable intent
 * extras, stores the launch token, and reports setup events when the screen opens. Subclasses
 * record a result through setActivityResult, finishWithError or finishWithData, then call
 * finishPaymentFlow to report the close and end the screen. It also registers the dismiss receiver
 * and hides content through FLAG_SECURE while the screen is visible. The private GooglePayBridge
 * links Google Pay calls to the live activity through a weak reference and passes their results
 * back through onActivityResult.
 */
package com.yandex.payment.sdk.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.yandex.payment.sdk.FinishPaymentResult
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.core.data.ConsoleLoggingMode
import com.yandex.payment.sdk.core.data.Merchant
import com.yandex.payment.sdk.core.data.Payer
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment
import com.yandex.payment.sdk.core.data.PaymentToken
import com.yandex.payment.sdk.model.data.AdditionalSettings
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import unnamed.AnalyticsEvent
import unnamed.ApplicationModule
import unnamed.BooleanParamValue
import com.yandex.payment.sdk.ui.DivKitComponent
import unnamed.EventParams
import unnamed.EventParamsHelper
import unnamed.EventusEvents
import unnamed.EventusRegistry
import unnamed.GooglePayActivityBinder
import unnamed.Increments
import unnamed.MetricaReporterHolder
import unnamed.OnActivityResultListener
import unnamed.ParamValue
import com.yandex.payment.sdk.ui.PaymentAnalytics
import unnamed.PaymentModule
import unnamed.PaymentSdkComponent
import com.yandex.payment.sdk.ui.PaymentSdkHolder
import unnamed.PendingPaymentState
import unnamed.ServiceModule
import unnamed.SimpleEvents
import unnamed.ThemeResolver

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Stays null until setActivityResult runs, and finishPaymentFlow reads it to pick the close
     * event.
     */
    protected var resultCode: Int? = null
    protected var resultIntent: Intent? = null
    /**
     * Called from onNewIntent only when the incoming intent carries the final-state flag.
     */
    var paymentResultListener: PaymentResultListener? = null

    /**
     * Built on first access, which onCreate triggers. Each Parcelable extra read here is forced
     * non-null, so a missing extra throws, while a missing logger key becomes an empty string.
     * Building it also points GooglePayBridge at this activity.
     */
    val component: PaymentSdkComponent by lazy {
        GooglePayBridge.activityRef = WeakReference(this@BaseActivity)
        val paymentSdkHolder = PaymentSdkHolder
        val payerData: Payer =
            intent.getParcelableExtra("com.yandex.payment.sdk.ui.network.extra.PAYER_DATA")!!
        val merchantData: Merchant =
            intent.getParcelableExtra("com.yandex.payment.sdk.ui.network.extra.MERCHANT_DATA")!!
        val additionalSettings: AdditionalSettings =
            intent.getParcelableExtra("com.yandex.payment.sdk.ui.extra.ADDITIONAL_SETTINGS")!!
        val environment: PaymentSdkEnvironment =
            intent.getParcelableExtra("com.yandex.payment.sdk.ui.network.extra.ENVIRONMENT")!!
        val loggingMode: ConsoleLoggingMode =
            intent.getParcelableExtra("com.yandex.payment.sdk.ui.extra.CONSOLE_LOGGING_MODE")!!
        val loggerKey = intent.getStringExtra("com.yandex.payment.sdk.ui.network.extra.LOGGER_KEY") ?: ""

        paymentSdkHolder.getOrCreate(
            context = this@BaseActivity,
            consoleLoggingMode = loggingMode,
            customGooglePayBridge = GooglePayBridge,
            merchant = merchantData,
            payer = payerData,
            baseUrl = environment,
            additionalSettings = additionalSettings,
            externalLoggerKey = loggerKey
        ).apply {
            val reporter = eventReporter()
            val filter = settings().paymentMethodsFilter
            val params = LinkedHashMap<String, ParamValue>()
            // Reports the payment method filter as one readable string, for example "{
            // isStoredCardAvailable: true, isApplePayAvailable: false, ... }", and Apple Pay is
            // always written as false.
            val filterDescription = "{ isStoredCardAvailable: " + filter.isStoredCardAvailable +
                ", isApplePayAvailable: false, isGooglePayAvailable: " + filter.isGooglePayAvailable +
                ", isSBPAvailable: " + filter.isSBPAvailable +
                ", isNewSbpTokenAvailable: " + filter.isNewSbpTokenAvailable +
                ", isSBPTokensAvailable: " + filter.isSBPTokensAvailable +
                ", isYandexBankAccountAvailable: " + filter.isYandexBankAccountAvailable + " }"
            val eventParams = EventParamsHelper.withStringValue(filterDescription, params, "value", params)
            val registry = EventusRegistry.state
            // The shared registry counter is increased before each event is built, so every event
            // gets the next number in order.
            registry.counter = Increments.add(1, registry.counter)
            reporter.release(
                EventusEvents.build(
                    registry.timeProvider.now(),
                    registry.counter,
                    eventParams,
                    "eventus_id",
                    "payment_methods_filter",
                    "payment_methods_filter",
                    eventParams
                )
            )
        }
    }

    /**
     * Builds the DivKitComponent from parts of the SDK component, so reading it also forces the
     * component to be built.
     */
    private val paymentController: DivKitComponent by lazy {
        with(component) {
            DivKitComponent(
                ApplicationModule(),
                PaymentModule(),
                ServiceModule(),
                application,
                merchant(),
                payer(),
                eventReporter(),
                sessionState(),
                paymentApi()
            )
        }
    }

    protected val sessionState by lazy { component.sessionState() }

    /**
     * Must already exist when onCreate runs, because it is registered there and unregistered in
     * onDestroy.
     */
    abstract val dismissReceiver: BroadcastReceiver

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The flag is null when the intent is null, and only a true value passes the check. The
        // result given to the listener can be null if its extra is absent.
        val isFinishEventExists =
            intent?.getBooleanExtra("com.yandex.payment.sdk.ui.network.extra.PAYMENT_PROCESS_FINAL_STATE", false)
        if (isFinishEventExists == true) {
            paymentResultListener?.onPaymentFinished(
                intent?.getParcelableExtra<FinishPaymentResult>(
                    "com.yandex.payment.sdk.ui.network.extra.EXTRA_PAYMENT_FINAL_STATE_RESULT"
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so views inflated during creation use it, and
        // it is also set on the application context.
        val themeConfig = ThemeResolver.from(this).themeResId()
        setTheme(themeConfig)
        applicationContext.setTheme(themeConfig)
        super.onCreate(savedInstanceState)

        // Until a subclass records something else, leaving the screen returns RESULT_CANCELED with
        // CODE "NOT_STARTED".
        setActivityResult(
            DEFAULT_RESULT,
            Intent().putExtra("CODE", "NOT_STARTED")
        )
        // The token is stored only when both the extra and its token value are present.
        intent.getParcelableExtra<PaymentToken>("com.yandex.payment.sdk.ui.network.extra.PAYMENT_TOKEN")
            ?.let { paymentToken ->
                paymentToken.token?.let { authToken ->
                    component.authTokenStorage().setToken(authToken)
                }
            }

        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(
            dismissReceiver,
            IntentFilter("com.yandex.payment.sdk.ui.ui.notification.DISMISS_PAYMENT_INTERFACE")
        )

        // Reads the component, which builds it and sends the filter event before this flag event.
        val featureToggle = component.settings()
        val useNewCardInputForm = featureToggle.useNewCardInputForm
        val params: MutableMap<String, ParamValue> = LinkedHashMap()
        params["value"] = BooleanParamValue(useNewCardInputForm)
        val eventParams = EventParams(params)
        val registry = EventusRegistry.state
        registry.counter = Increments.add(1, registry.counter)
        reportEvent(
            EventusEvents.build(
                registry.timeProvider.now(),
                registry.counter,
                eventParams,
                "eventus_id",
                "use_new_card_input_form",
                "use_new_card_input_form",
                eventParams
            )
        )

        // When nothing is restored, which is the default, stale pending payment data and any
        // waiting Google Pay listener are cleared so they are not reused.
        if (restoreFromBundle(savedInstanceState).not()) {
            PendingPaymentState.state = null
            PendingPaymentState.callback = null
            GooglePayBridge.resultStorage = null
        }
    }

    /**
     * FLAG_SECURE is set here and cleared in onStop, so content is protected only while the screen
     * is started. These lifecycle methods are final, so subclasses cannot skip these steps.
     */
    final override fun onStart() {
        super.onStart()
        window.setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE)
    }

    final override fun onResume() {
        super.onResume()
        // The Metrica step is skipped when no holder or reporter exists.
        MetricaReporterHolder.instance?.getReporter()?.resumeSession()
        with(component) {
            eventReporter().release(SimpleEvents.create("application_did_enter_foreground"))
        }
    }

    /**
     * The background event is reported before super.onPause runs.
     */
    final override fun onPause() {
        MetricaReporterHolder.instance?.getReporter()?.pauseSession()
        with(component) {
            eventReporter().release(SimpleEvents.create("application_did_enter_background"))
        }
        super.onPause()
    }

    @CallSuper
    final override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dismissReceiver)
        super.onDestroy()
    }

    final override fun onStop() {
        super.onStop()
        window.clearFlags(LayoutParams.FLAG_SECURE)
    }

    /**
     * Empty hook, and any override must call super.
     */
    @CallSuper
    open fun onSetupComplete() {

    }

    /**
     * Returns true when a subclass restored its state from the bundle, which keeps the pending
     * payment and Google Pay state that onCreate would otherwise clear.
     */
    open fun restoreFromBundle(savedInstanceState: Bundle?): Boolean {
        return false
    }

    /**
     * Keeps the code and intent so finishPaymentFlow can read them later, and a null intent is
     * replaced with an empty Intent.
     */
    fun setActivityResult(code: Int, intent: Intent?) {
        resultCode = code
        resultIntent = intent ?: Intent()
        setResult(code, resultIntent)
    }

    /**
     * Only records the result and does not close the screen. Code 1 equals
     * Activity.RESULT_FIRST_USER, and CODE falls back to "ERROR" when the error has no code.
     */
    protected fun finishWithError(error: PaymentKitError) {
        setActivityResult(
            1,
            Intent()
                .putExtra("ERROR", error as Parcelable)
                .putExtra("CODE", error.code ?: "ERROR")
                .putExtra("MESSAGE", error.message)
        )
    }

    /**
     * With null data the result is RESULT_OK carrying an empty Intent.
     */
    protected fun finishWithData(data: Parcelable?) {
        setActivityResult(
            RESULT_OK,
            if (data == null) null else Intent().putExtra("DATA", data)
        )
    }

    /**
     * Does nothing if the container holds no fragment. commitAllowingStateLoss lets the removal
     * run after state is saved, but the change can be lost if the activity is recreated.
     */
    protected fun removeFragment(id: Int) {
        supportFragmentManager.findFragmentById(id)?.let { fragment ->
            supportFragmentManager.beginTransaction().run {
                remove(fragment)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Replace current fragment in container [id]
     *
     * @param fragment - fragment to show
     * @param addToBackStack - flag if we should add transaction to fragment back stack
     * @param id - target container
     */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = false, id: Int = R.id.fragment_container) {
        // The fragment's class name becomes its tag, so it can be found again by that name. Back
        // stack entries are added without a name.
        val transaction = supportFragmentManager.beginTransaction().run {
            if (addToBackStack) {
                addToBackStack(null)
            }
            replace(id, fragment, fragment.javaClass.name)
        }
        transaction.commitAllowingStateLoss()
    }

    fun popLastFragment() {
        supportFragmentManager.popBackStack()
    }

    fun popAllBackStack() {
        // The count is read once before any popping. For example, 2 entries lead to 3 calls, and
        // calls on an empty stack pop nothing.
        val entryCount = supportFragmentManager.backStackEntryCount
        if (entryCount >= 0) {
            // Pops once per back stack entry and once more
            repeat(entryCount + 1) {
                supportFragmentManager.popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }
    }

    fun finishPaymentFlow() {
        // If no result was ever recorded, the default is set first, which keeps the forced read of
        // resultCode below from failing.
        if (resultCode == null) {
            setActivityResult(DEFAULT_RESULT, Intent().putExtra("CODE", "NOT_STARTED"))
        }
        // MESSAGE is present only after finishWithError.
        val message = resultIntent?.getStringExtra("MESSAGE")
        // RESULT_OK is reported as 1 and RESULT_CANCELED as 3. Every other code, such as the 1
        // from finishWithError, is reported as 2.
        when (resultCode!!) {
            RESULT_OK -> reportEvent(PaymentAnalytics.closedEvent(1, message))
            RESULT_CANCELED -> reportEvent(PaymentAnalytics.closedEvent(3, message))
            else -> reportEvent(PaymentAnalytics.closedEvent(2, message))
        }
        finish()
    }

    /**
     * Goes through component, so the first call builds it if needed.
     */
    fun reportEvent(analyticsEvent: AnalyticsEvent) {
        component.eventReporter().release(analyticsEvent)
    }

    fun applyLargeScreenWidth(view: ViewGroup) {
        // Compares the current display width in pixels with the threshold, and below the threshold
        // the width is left unchanged.
        val minLargeScreenWidthThreshold = resources.displayMetrics.widthPixels

        if (minLargeScreenWidthThreshold >= resources.getDimensionPixelSize(R.dimen.paymentsdk_large_screen_width_threshold)) {
            // Assumes the view already has layout params. Only an explicit TRUE gives the compact
            // width, while FALSE or an unset value fills the parent.
            view.layoutParams.width = when (component.settings().compactLargeScreenWidth) {
                BooleanParamValue.BoolVal.TRUE -> resources.getDimensionPixelSize(R.dimen.paymentsdk_large_screen_compact_width)
                BooleanParamValue.BoolVal.FALSE -> ViewGroup.LayoutParams.MATCH_PARENT
                null -> ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result delivered to the pending Google Pay listener
            663 -> {
                // The listener is cleared after one delivery, so each Google Pay call gets at most
                // one result.
                GooglePayBridge.resultStorage?.onActivityResult(resultCode, data)
                GooglePayBridge.resultStorage = null
            }
            1111 -> {
                // Any other result code for request 1111 is ignored.
                if (resultCode == 1000) {
                    finish()
                }
            }
        }
    }

    interface PaymentResultListener {
        fun onPaymentFinished(result: FinishPaymentResult?)
    }

    /**
     * A single object shared by every BaseActivity. The weak reference means the bridge does not
     * keep a closed activity in memory.
     */
    private object GooglePayBridge : GooglePayActivityBinder {

        var resultStorage: OnActivityResultListener? = null

        var activityRef: WeakReference<BaseActivity> = WeakReference<BaseActivity>(null)

        /**
         * Throws if the activity has already been collected. Otherwise it keeps the listener that
         * onActivityResult feeds for request 663.
         */
        override fun bindActivity(resultStorage: OnActivityResultListener): BaseActivity {
            val activity = activityRef.get()
                ?: throw IllegalStateException("GooglePay called after activity finish")
            this.resultStorage = resultStorage
            return activity
        }

        override fun unbindActivity() {
        }
    }

    companion object {
        /**
         * RESULT_CANCELED serves as the result both when the screen opens and when no result was
         * recorded before finishPaymentFlow.
         */
        private const val DEFAULT_RESULT = Activity.RESULT_CANCELED
    }
}
