/*
 * Hosts the Compose UI and, when the activity is created, sets up the web bridge, the notification
 * permission and channel, and account updates. A push payload from the launch intent or a new
 * intent is passed once to the web bridge. A handled flag, kept both as an intent extra and in
 * saved state, stops that payload from being sent again after the activity is recreated. Bridge
 * work runs in a MainScope; onDestroy cancels that scope and clears the launcher lambda the bridge
 * holds.
 */
package ru.yandex.direct.main

import accounts.AccountSwitcher

import activity.BaseActivity

import analytics.AnalyticsBridge

import bouncer.BouncerResult

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import com.yandex.passport.internal.ui.base.PassportAccountRepository

import contracts.ActivityLaunchContract

import domik.ActivityReporterOwner
import domik.DomikRouter

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import metrica.MetricaReporter

import passportui.PassportUiController

import permissions.PermissionGranted
import permissions.PermissionMissing
import permissions.PermissionNotGranted
import permissions.PermissionRationale
import permissions.Permissions

import push.PushNotificationRequirement

import reporting.ActivityEvent
import reporting.ActivityReporter

import router.IntentRouter
import router.MainViewModelHolder
import router.SystemSettingsIntentFactory

import services.NotificationChannelsInitializer
import services.SessionManager

import webbridge.WebBridgeController

class MainActivity : BaseActivity(), ActivityReporterOwner {

    @Inject
    lateinit var domikRouter: DomikRouter

    @Inject
    lateinit var intentRouter: IntentRouter

    @Inject
    lateinit var notificationChannelsInitializer: NotificationChannelsInitializer

    @Inject
    lateinit var systemSettingsIntentFactory: SystemSettingsIntentFactory

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var accountSwitcher: AccountSwitcher

    /**
     * Not injected. onCreate builds it, so any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pushNotificationRequirement: PushNotificationRequirement

    @Inject
    lateinit var bouncerResult: BouncerResult

    @Inject
    lateinit var mainViewModelHolder: MainViewModelHolder

    @Inject
    lateinit var passportUiController: PassportUiController

    @Inject
    lateinit var metricaReporter: MetricaReporter

    @Inject
    lateinit var analyticsBridge: AnalyticsBridge

    @Inject
    lateinit var webBridgeController: WebBridgeController

    @Inject
    lateinit var passportAccountRepository: PassportAccountRepository

    @Inject
    override lateinit var activityReporter: ActivityReporter

    @Inject
    lateinit var permissions: Permissions

    /**
     * Separate from lifecycleScope; cancelled by hand in onDestroy.
     */
    private val coroutineScope = MainScope()

    /**
     * Checks run in a fixed order, and each early exit reports its reason with handled = false.
     * Only an intent that carries a payload and has no handled mark, in either the intent or the
     * saved bundle, reaches the web bridge.
     */
    private fun handleIntent(intent: Intent?, savedInstanceState: Bundle?) {
        if (intent == null) {
            activityReporter.reportIntentHandling("intent is null", handled = false)
            return
        }

        if (intent.getBooleanExtra(INTENT_HANDLED_KEY, false)) {
            activityReporter.reportIntentHandling("marked handled", handled = false)
            return
        }

        // A null bundle gives null, and comparing with true turns that into false.
        val savedHandled = savedInstanceState?.getBoolean(INTENT_HANDLED_KEY, false) == true
        if (savedHandled) {
            // Copies the saved mark onto the intent, because onSaveInstanceState reads it from the
            // intent and would otherwise drop it on the next save.
            intent.putExtra(INTENT_HANDLED_KEY, true)
            activityReporter.reportIntentHandling("marked handled in saved state", handled = false)
            return
        }

        val pushPayload = intent.extras?.getString(PUSH_PAYLOAD_KEY)
        if (pushPayload == null) {
            activityReporter.reportIntentHandling("pushData is null", handled = false)
            return
        }

        // The payload is removed and the intent marked only after the bridge has it, so a later
        // call on the same intent stops at the handled check.
        webBridgeController.handleJsown(pushPayload)
        intent.removeExtra(PUSH_PAYLOAD_KEY)
        intent.putExtra(INTENT_HANDLED_KEY, true)
        activityReporter.reportIntentHandling("", handled = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getBoolean defaults to false, so a first launch reports intentHandled = false.
        activityReporter.reportActivityEvent(
            intent = intent,
            activityEvent = ActivityEvent.ON_CREATE,
            intentHandled = savedInstanceState?.getBoolean(INTENT_HANDLED_KEY) == true
        )

        handleIntent(intent, savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // registerForActivityResult has to run before the activity is started, which is why this
        // is done in onCreate.
        val callCameraCallback = registerForActivityResult(ActivityLaunchContract()) { result ->
            webBridgeController.onActivityResult(result)
        }

        // The bridge starts activities through this lambda; onDestroy sets it back to null.
        webBridgeController.activityLauncher = { input -> callCameraCallback.launch(input) }

        pushNotificationRequirement = PushNotificationRequirement(
            this,
            permissions,
            intentRouter,
            systemSettingsIntentFactory,
            metricaReporter
        )

        // Reports the notification permission state and asks for it when it is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            val activity = permissions.activity
            // Granted wins first. Otherwise the status is rationale when the system says to
            // explain, and not granted in every other case. For example, a user who denied once
            // gets PermissionRationale.
            val status = when {
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_GRANTED -> PermissionGranted
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.POST_NOTIFICATIONS
                ) -> PermissionRationale
                else -> PermissionNotGranted
            }

            // Sends the status class name, such as "PermissionGranted", and "unknown" when the
            // class has no simple name.
            metricaReporter.reportEvent(
                NOTIFICATION_PERMISSION_STATUS, mapOf(STATUS to (status::class.simpleName ?: "unknown"))
            )

            // The request runs only when the status is a PermissionMissing.
            if (status is PermissionMissing) {
                val pushNotificationRepo = pushNotificationRequirement
                // lifecycleScope cancels this request if the activity is destroyed first.
                lifecycleScope.launch {
                    pushNotificationRepo.request()
                }
            }
        } else {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices report
            // a fixed value.
            metricaReporter.reportEvent(NOTIFICATION_PERMISSION_STATUS, mapOf(STATUS to PRE_API_33))
        }

        // Creates the default notification channel if it does not exist yet.
        val notificationManager = notificationChannelsInitializer.notificationManager
        // An existing channel is left as it is. Apps cannot change a channel's importance after
        // creating it, so the settings below apply only on first creation.
        if (notificationManager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            val channel = NotificationChannelCompat.Builder(
                DEFAULT_CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_HIGH
            )
                .setName(notificationChannelsInitializer.context.getString(2131886728))
                .setLightsEnabled(true)
                .setVibrationEnabled(true)
                .build()
            notificationManager.createNotificationChannel(channel)
        }

        // Kept as two launches, so one suspending call does not hold back the other.
        coroutineScope.launch {
            webBridgeController.registerAccountChangeCallback()
        }

        coroutineScope.launch {
            webBridgeController.registerWebAuthn()
        }

        val accounts = passportAccountRepository.accounts
        // Every account list the repository emits is forwarded to the bridge until coroutineScope
        // is cancelled.
        val accountsFlow = accounts.onEach { webBridgeController.onAccountsChanged(it) }

        accountsFlow.launchIn(coroutineScope)

        installSplashScreen()

        // Both bars are transparent. WindowCompat above already lets the content draw under them.
        val statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        val navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdge(statusBarStyle, navigationBarStyle)

        setContent { DirectTheme { Navigation() } }
    }

    /**
     * Clearing the launcher stops the bridge from starting activities through a destroyed
     * activity, and cancelling the scope ends the collectors started in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        webBridgeController.activityLauncher = null
        coroutineScope.cancel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        activityReporter.reportActivityEvent(intent, ActivityEvent.ON_NEW_INTENT, intentHandled = false)
        // Null saved state means only the new intent's own extra can mark it handled.
        handleIntent(intent, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Mirrors the intent's mark into the bundle; onCreate and handleIntent read it back after
        // recreation.
        outState.putBoolean(INTENT_HANDLED_KEY, intent.getBooleanExtra(INTENT_HANDLED_KEY, false))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Used as both the intent extra key and the bundle key.
         */
        private const val INTENT_HANDLED_KEY = "ru.yandex.direct.is_handled"
        private const val PUSH_PAYLOAD_KEY = ".extra.payload"
        private const val NOTIFICATION_PERMISSION_STATUS = "notification_permission_status"
        private const val STATUS = "status"
        private const val PRE_API_33 = "pre_api_33"
        private const val DEFAULT_CHANNEL_ID = "DEFAULT"
    }
}
