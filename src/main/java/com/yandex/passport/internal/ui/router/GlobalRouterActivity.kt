/*
 * Routes an incoming intent to one passport screen and relays that screen's result. On first
 * creation the activity hands its intent to GlobalRouterViewModel, then collects the model's
 * state. A Route is launched through RouterResultContract, which maps the route's RoadSign to an
 * explicit intent that carries the route bundle. The result code is mapped to Ok, Canceled or
 * Error and passed, with the result intent, to ActivityResultFinisher. Cancelled finishes the
 * activity instead. Intents builds the intents that start this router, with the RoadSign and an
 * external flag in their extras.
 */
package com.yandex.passport.internal.ui.router

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.links.LinksHandlingActivity
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.push.NotificationsBuilderActivity
import com.yandex.passport.internal.ui.AccountNotAuthorizedActivity
import com.yandex.passport.internal.ui.AutoLoginActivity
import com.yandex.passport.internal.ui.SocialApplicationBindActivity
import com.yandex.passport.internal.ui.SocialBindActivity
import com.yandex.passport.internal.ui.authsdk.AuthSdkActivity
import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountActivity
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomsheetActivity
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity
import com.yandex.passport.internal.ui.tv.AuthInWebViewActivity
import com.yandex.passport.internal.ui.webview.WebViewActivity
import kotlinx.coroutines.launch
import unnamed.ActivityResultFinisher
import unnamed.BundleHelpers
import unnamed.GlobalRouterBinding
import unnamed.GlobalRouterViewModel
import unnamed.LogLevel
import unnamed.Logger
import unnamed.PassportHelpers
import unnamed.ResultCode.Canceled
import unnamed.ResultCode.Error
import unnamed.ResultCode.Ok
import unnamed.RoadSign
import unnamed.RouterResult

internal class GlobalRouterActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before anything reads it, so touching it earlier throws.
     */
    private lateinit var ui: GlobalRouterBinding

    private val viewModel: GlobalRouterViewModel by viewModels()
    /**
     * Registered as a field initializer, before the activity starts, as the result API requires.
     * The contract gets a lambda, so viewModel is only read when a route is actually launched.
     */
    private val resultLauncher = registerForActivityResult(
        RouterResultContract { viewModel },
        ActivityResultFinisher(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Logger.isEnabled()) {
            // The isEnabled check means the intent is only turned into a string when logging is
            // on.
            Logger.log(LogLevel.DEBUG, null, "Global Route with $intent", null)
        }
        super.onCreate(savedInstanceState)

        ui = GlobalRouterBinding(this)

        setContentView(ui.root)

        lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    GlobalRouterViewModel.Cancelled -> {
                        if (Logger.isEnabled()) {
                            Logger.log(LogLevel.ERROR, null, "Global Route was cancelled", null)
                        }
                        // Nothing is launched on cancel, so the activity just closes.
                        finish()
                    }
                    is GlobalRouterViewModel.Route -> {
                        // не показываем прогресс при успешной отработке роутера
                        ui.progress.visibility = View.GONE
                        // This calls RouterResultContract.createIntent with this Route and starts
                        // the resulting screen for a result.
                        resultLauncher.launch(state)
                    }
                }
            }
        }

        // Only on first creation. After a configuration change the retained view model already
        // holds the routing work, so handling the intent again would route twice.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                viewModel.handleIntent(intent)
            }
        }
    }

    /**
     * Translates a Route into a screen intent and the screen's reply into a RouterResult.
     */
    internal class RouterResultContract(
        private val viewModelProvider: () -> GlobalRouterViewModel
    ) : ActivityResultContract<GlobalRouterViewModel.Route, RouterResult>() {

        override fun createIntent(context: Context, input: GlobalRouterViewModel.Route): Intent {
            // The model is resolved through the provider here, at launch time, not when the
            // contract is constructed.
            val vm = viewModelProvider()
            // Records the route in the diary when diary recording is on
            val diaryRecorder = vm.component.diaryRecorder
            if (diaryRecorder.settings.isEnabled()) {
                // Recording runs in the recorder's own coroutine scope, so building and returning
                // the intent does not wait for it.
                diaryRecorder.coroutineScope.launch {
                    diaryRecorder.recordGlobalRoute(input.extra, input.roadSign, input.bundle)
                }
            }
            // The when is used as a value and has no else branch, so every RoadSign needs a branch
            // here. A new sign will not compile until it is mapped.
            val intent = when (input.roadSign) {
                RoadSign.LOGIN ->
                    PassportHelpers.createIntent(context, LoginRouterActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.AUTOLOGIN ->
                    PassportHelpers.createIntent(context, AutoLoginActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.SOCIAL_BIND ->
                    PassportHelpers.createIntent(context, SocialBindActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.SOCIAL_BIND_APPLICATION ->
                    PassportHelpers.createIntent(context, SocialApplicationBindActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.ACCOUNT_NOT_AUTHORIZED ->
                    PassportHelpers.createIntent(context, AccountNotAuthorizedActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.AUTH_IN_WEBVIEW_AUTOLOGIN ->
                    PassportHelpers.createIntent(context, AuthInWebViewActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.AUTH_SDK ->
                    PassportHelpers.createIntent(context, AuthSdkActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.ULINK -> {
                    // ULINK is the only branch that reads the bundle itself. A route without a URI
                    // parcelable throws IllegalStateException, and the launch fails.
                    val uri: Uri = input.bundle.getParcelable("URI")
                        ?: error("can't get required parcelable URI")
                    Intent(
                        Intent.ACTION_VIEW,
                        uri
                    ).apply {
                        // The explicit component means this VIEW intent reaches only
                        // LinksHandlingActivity instead of being resolved against other apps.
                        component = ComponentName(context, LinksHandlingActivity::class.java)
                    }
                }
                RoadSign.LOGOUT_BOTTOMSHEET ->
                    PassportHelpers.createIntent(context, LogoutBottomsheetActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.SETCURRENT ->
                    PassportHelpers.createIntent(context, SetCurrentAccountActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.IN_WEB_VIEW ->
                    PassportHelpers.createIntent(context, WebViewActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.AUTOLOGIN_RETRY ->
                    PassportHelpers.createIntent(context, AutoLoginRetryActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.NOTIFICATION ->
                    PassportHelpers.createIntent(context, NotificationsBuilderActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.USER_MENU ->
                    PassportHelpers.createIntent(context, UserMenuActivity::class.java, BundleHelpers.bundleOf())
                RoadSign.DELETE_FOREVER ->
                    PassportHelpers.createIntent(context, DeleteForeverActivity::class.java, BundleHelpers.bundleOf())
            }
            // This discards the empty extras built above and gives the target screen exactly the
            // route bundle, including the URI for ULINK.
            intent.replaceExtras(input.bundle)
            return intent
        }

        /**
         * For example, RESULT_OK maps to Ok, RESULT_CANCELED to Canceled, and any other code such
         * as 1 to Error(1). The intent is passed through unchanged and may be null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): RouterResult {
            val code = when (resultCode) {
                Activity.RESULT_OK -> Ok
                Activity.RESULT_CANCELED -> Canceled
                else -> Error(resultCode)
            }
            return RouterResult(code, intent)
        }
    }

    internal object Intents {
        fun createLoginIntent(
            context: Context,
            properties: LoginProperties?,
            isFromAutoLogin: Boolean = true,
            correction: String? = null,
            passportAction: String? = null
        ): Intent {
            // A null properties bundle is skipped by createRouteIntent. The passport_action key is
            // always added, even when its value is null.
            val intent = createRouteIntent(
                context,
                RoadSign.LOGIN,
                properties?.toBundle(),
                bundleOf("passport_action" to passportAction)
            )
            // This overrides the true that createRouteIntent stored, so the default
            // isFromAutoLogin = true yields EXTERNAL_EXTRA false.
            intent.putExtra("EXTERNAL_EXTRA", !isFromAutoLogin)
            intent.putExtra("CORRECTION_EXTRA", correction)
            return intent
        }

        fun createRouteIntent(
            context: Context,
            roadSign: RoadSign,
            vararg additionalExtras: Bundle?
        ): Intent {
            // The defaults go in first, so any later extras carrying the same keys replace them.
            val bundle = Bundle().apply {
                putSerializable("ROAD_SIGN_EXTRA", roadSign)
                putBoolean("EXTERNAL_EXTRA", true)
            }
            // Bundles are merged in argument order, and later keys win. For example, if two
            // bundles set passport_action, the last value stays.
            additionalExtras.filterNotNull().forEach { bundle.putAll(it) }
            return PassportHelpers.createIntent(context, GlobalRouterActivity::class.java, bundle)
        }
    }
}
