/*
 * Drives a password login screen. onCreate reads the auth track and feature flags, picks which
 * login buttons to offer, and stores them in one LoginButtonsConfig. onViewCreated then binds that
 * config to views and click listeners, and reportDismissed reads its extras, so onCreate must run
 * first. A web-view result under request code 102 carries a cookie, which is saved in the
 * arguments and used to log in through the view model's coroutine scope. While loading, the
 * alternative buttons are disabled unless frozenExperiments.b is set.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.yandex.passport.R
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.legacy.UiUtil
import kotlinx.coroutines.launch

class PasswordFragment : BaseDomikFragment() {

    /**
     * Assigned in onViewCreated. onLoadingChanged reads it, so reaching that method before the
     * view exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: PasswordBinding
    /**
     * Taken from the global component in onCreate and used to start the avatar load in
     * onViewCreated.
     */
    private lateinit var imageLoadingClient: BitmapLoaderFactory

    /**
     * Built once in onCreate and not changed afterwards; the view binding and the dismissal report
     * both read it.
     */
    private lateinit var passwordScreenModel: LoginButtonsConfig
    /**
     * Set only when an avatar URL exists, and kept so onDestroyView can cancel a load that is
     * still pending.
     */
    private var avatarLoadingSubscription: Canceller? = null

    override fun createViewModel(component: PassportProcessGlobalComponent): PasswordViewModel {
        return this.component().newPasswordViewModel()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        // onViewCreated uses the same gate on frozenExperiments.b to decide whether to observe
        // progress, so the two stay in step.
        if (!component().frozenExperiments.b) {
            viewBinding.toSmsAuthButton.isEnabled = !isLoading
            viewBinding.toMagicAuthButton.isEnabled = !isLoading
            viewBinding.portalAuthButton.isEnabled = !isLoading
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 102 is handled here. super.onActivityResult below still runs for every
        // request code, this one included.
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                // A result that is OK and has extras but lacks the cookie throws
                // IllegalStateException instead of silently doing nothing.
                val cookie = data.getParcelableExtra<Cookie>("webview-result")
                    ?: error("webview-result is missing")
                // Putting the cookie into the fragment arguments keeps it with the fragment's
                // saved state.
                requireArguments().putAll(bundleOf("passport-cookie" to cookie))
                statefulReporter.e(4, 27, emptyMap())
                val passwordViewModel = viewModel as PasswordViewModel
                val track = currentTrack as AuthTrack
                // Progress is posted before the launch, so the loading state is visible while
                // LoginWithCookieBlock runs.
                passwordViewModel.showProgressData.postValue(true)
                passwordViewModel.viewModelScope.launch(
                    block = LoginWithCookieBlock(passwordViewModel, cookie, track, null)
                )
            } else {
                // A cancelled result, or one with no data or extras, reports event 28 instead of
                // 27.
                statefulReporter.e(4, 28, emptyMap())
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are required here; newInstance always creates them.
        val arguments = arguments!!

        val errorCode = arguments.getParcelable<EventError>(Factory.ARG_ERROR_CODE)
        if (errorCode != null) {
            (viewModel as PasswordViewModel).errorEvent.value = errorCode
        }
        // The error is removed after it is posted once, so re-creating the fragment from the same
        // arguments does not show it again.
        arguments.remove(Factory.ARG_ERROR_CODE)

        arguments.getParcelable<Uid>(Factory.ARG_UID_FOR_RELOGIN)

        // The reporter, flags and image client are fetched here, before onViewCreated and the
        // button logic below use them.
        val component = PassportComponentProvider.getPassportProcessGlobalComponent()
        statefulReporter = component.getStatefulReporter()
        flagRepository = component.getFlagRepository()
        imageLoadingClient = component.getImageLoadingClient()

        val track = currentTrack as AuthTrack

        // Keep only the auth methods that are available for this track
        val authMethods = track.n
        // Ordinal 1 is kept only when track.r holds and either allowSecondAuthMethod is on or
        // track.m == 2. Ordinal 3 is kept when allowFourthAuthMethod is on or it is the only
        // method; for example, a list holding just that one method keeps it even with the flag
        // off. A null list becomes empty, which then reaches the exception below.
        val supportedAuthMethods = authMethods?.filter {
            when (it.ordinal) {
                1 -> (flagRepository.get(FeatureFlags.allowSecondAuthMethod) || track.m == 2) && track.r
                3 -> flagRepository.get(FeatureFlags.allowFourthAuthMethod) || authMethods.size == 1
                else -> true
            }
        } ?: emptyList()
        val authMethodsCount = supportedAuthMethods.size
        val hasDomainCreds = track.q != null
        val isCardBindUsed = track.f.p.d

        val primaryButton: LoginButtonsConfig.ButtonConfig
        val buttonConfig: LoginButtonsConfig.ButtonConfig

        val isLogin = supportedAuthMethods.contains(AuthMethod.PASSWORD)
                || supportedAuthMethods.contains(AuthMethod.OTP)

        // The primary button is chosen in priority order: password/OTP, then magic link, then SMS.
        // For example, [PASSWORD] alone gives count 1 and the passport_login text, while
        // [PASSWORD, SMS_CODE] gives the "enter with password" text.
        if (isLogin) {
            val loginButtonResourceId = if (authMethodsCount == 1) R.string.passport_login
            else R.string.passport_enter_with_password_button
            // The middle number is an action type; getButtonAction maps 1 to password, 2 to SMS, 3
            // to magic link, 4 to neophonish restore and 5 to social.
            buttonConfig = LoginButtonsConfig.ButtonConfig(loginButtonResourceId, 1, 0)
        } else if (supportedAuthMethods.contains(AuthMethod.MAGIC_LINK)) {
            buttonConfig = LoginButtonsConfig.ButtonConfig(
                R.string.passport_login_magiclink_button, 3, 0)
        } else if (supportedAuthMethods.contains(AuthMethod.SMS_CODE)) {
            buttonConfig = LoginButtonsConfig.ButtonConfig(
                R.string.passport_auth_by_sms_button, 2, 0)
        } else {
            // None of password, OTP, magic link or SMS survived the filter, so the screen has no
            // primary action and creation fails.
            throw RuntimeException("nextButton should not be null")
        }
        primaryButton = buttonConfig

        val secondaryButton: LoginButtonsConfig.ButtonConfig?
        val buttonConfig1: LoginButtonsConfig.ButtonConfig?

        val withMagicLink = isLogin && supportedAuthMethods.contains(AuthMethod.MAGIC_LINK)

        // Magic link becomes secondary only when the primary is password/OTP. SMS becomes
        // secondary only when something else holds the primary; for example, [MAGIC_LINK,
        // SMS_CODE] gives magic link as primary and SMS as secondary, while [SMS_CODE] alone gives
        // no secondary.
        if (withMagicLink) {
            buttonConfig1 = LoginButtonsConfig.ButtonConfig(
                R.string.passport_login_magiclink_button, 3, 0)
        } else if (supportedAuthMethods.contains(AuthMethod.SMS_CODE)
            && (isLogin || supportedAuthMethods.contains(AuthMethod.MAGIC_LINK))) {
            buttonConfig1 = LoginButtonsConfig.ButtonConfig(
                R.string.passport_auth_by_sms_button, 2, 0)
        } else {
            buttonConfig1 = null
        }

        secondaryButton = buttonConfig1

        val tertiaryButton: LoginButtonsConfig.ButtonConfig?

        val isPortal = supportedAuthMethods.find { authMethod -> authMethod.isSocial }

        // The social button appears only when there is no secondary button, a social method
        // exists, and track.f.p.d is true. The first social method in list order is used.
        if (secondaryButton == null && isPortal != null && isCardBindUsed) {
            tertiaryButton = LoginButtonsConfig.ButtonConfig(isPortal.textRes, 5, isPortal.iconRes)
        } else {
            tertiaryButton = null
        }

        val supportsNeophonish: Boolean

        if (hasDomainCreds) {
            // The neophonish restore button needs track.q to be non-null and SMS to be absent from
            // the supported methods.
            supportsNeophonish = !supportedAuthMethods.contains(AuthMethod.SMS_CODE)
        } else supportsNeophonish = false

        // Отдельный вид кнопки для восстановления пароля для бренда neophonish
        val domainCredsButton: LoginButtonsConfig.ButtonConfig?

        if (supportsNeophonish) {
            domainCredsButton = LoginButtonsConfig.ButtonConfig(
                R.string.passport_password_neophonish_restore, 4, 0)
        } else {
            domainCredsButton = null
        }
        val secondarySilentButton = domainCredsButton

        val withQRAuth = supportedAuthMethods.contains(AuthMethod.OTP)
        val authenticatorIcon: SocialConfiguration?

        val socialType = isPortal?.socialType
        if (socialType == null) {
            authenticatorIcon = null
        } else {
            // Stays null when no social method was found, so the config then carries no social
            // configuration.
            authenticatorIcon = SocialConfiguration.a.a(socialType, null)
        }
        passwordScreenModel = LoginButtonsConfig(
            primaryButton,
            secondaryButton,
            tertiaryButton,
            secondarySilentButton,
            isLogin,
            withQRAuth,
            authenticatorIcon,
            mutableMapOf<String, String>().apply {
                if (supportedAuthMethods.contains(AuthMethod.SMS_CODE)) {
                    this["auth_by_sms_code_button_showed"] = "1"
                }
                if (supportedAuthMethods.contains(AuthMethod.MAGIC_LINK)) {
                    this["magic_link_button_showed"] = "1"
                }
                if (secondarySilentButton != null) {
                    this["neophonish_button_showed"] = "1"
                }
                val button = isPortal
                if (button != null) {
                    this["social_button_showed"] = button.trackingName
                }
            }
        )

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from the design provider, so the same fragment can inflate different
        // layouts.
        return inflater.inflate(component().getDomikDesignProvider().e, container, false)
    }

    override fun onDestroyView() {
        // Cancelling before super lets a pending avatar load stop before the view it targets is
        // torn down.
        avatarLoadingSubscription?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = PasswordBinding(view)

        val authTrack = currentTrack as AuthTrack

        val title = authTrack.o
        val titleView = viewBinding.title
        val subtitleView = viewBinding.subtitle

        // A title from track.o replaces the default title and always hides the subtitle. Otherwise
        // the title comes from track.i with the UI language string, and the subtitle is shown only
        // when track.k is set.
        if (title != null) {
            titleView.text = title
            subtitleView.visibility = View.GONE
        } else {
            titleView.text = authTrack.i(getString(R.string.passport_ui_language))

            val subtitle = authTrack.k
            if (subtitle != null) {
                subtitleView.text = subtitle
            } else {
                subtitleView.visibility = View.GONE
            }
        }

        val masterAccount = authTrack.l
        // The master account's URL is used only when q0() is non-null and f0() is false; in every
        // other case the track's own URL is used, which may also be null.
        val avatarUrl = if (masterAccount?.q0() != null && !masterAccount.f0()) {
            masterAccount.q0()
        } else {
            authTrack.v
        }

        with(viewBinding.avatar) {
            if (avatarUrl != null) {
                avatarLoadingSubscription = ObservableTask(imageLoadingClient.newLoader(avatarUrl))
                    .subscribe(AvatarBitmapCallback(this, 2), ErrorCallback(26))
            }
            // The placeholder is applied on every path, including when there is no URL to load.
            setImageResource(R.drawable.passport_next_avatar_placeholder)
        }

        viewBinding.authCaptchaButton.setOnClickListener(AuthCaptchaClickListener(this, 2))

        viewBinding.password.addTextChangedListener(SimpleTextWatcher(PasswordTextCallback(this, 2)))

        val model = passwordScreenModel

        // The primary button is always shown; only the three alternative buttons can be hidden.
        viewBinding.loginButton.setText(model.primaryButton.textRes)
        viewBinding.loginButton.setOnClickListener(LoginButtonClickListener(this, model))

        val secondaryButton = model.secondaryButton
        if (secondaryButton != null) {
            viewBinding.toSmsAuthButton.visibility = View.VISIBLE
            viewBinding.toSmsAuthButton.setText(secondaryButton.textRes)
            viewBinding.toSmsAuthButton.setOnClickListener(ToSmsAuthClickListener(1, this, model))
        } else {
            viewBinding.toSmsAuthButton.visibility = View.GONE
        }

        val tertiaryButton = model.quaternaryButton
        if (tertiaryButton != null) {
            viewBinding.toMagicAuthButton.visibility = View.VISIBLE
            viewBinding.toMagicAuthButton.setText(tertiaryButton.textRes)
            viewBinding.toMagicAuthButton.setOnClickListener(ToMagicAuthClickListener(0, this, model))
        } else {
            viewBinding.toMagicAuthButton.visibility = View.GONE
        }

        val portalAuthButton = model.tertiaryButton
        if (portalAuthButton != null) {
            viewBinding.portalAuthButton.visibility = View.VISIBLE
            viewBinding.portalAuthButton.setText(portalAuthButton.textRes)
            viewBinding.portalAuthButton.setIcon(portalAuthButton.iconRes)
            viewBinding.portalAuthButton.setOnClickListener(PortalAuthClickListener(0, this, model))
        } else {
            viewBinding.portalAuthButton.visibility = View.GONE
        }

        // When enabled is false, the password field and the captcha button are both hidden. When
        // visible is true, the field becomes a code entry with a TOTP placeholder, the extra view
        // is hidden and a hint is shown.
        if (model.enabled) {
            if (authTrack.f.d.a.c()) {
                viewBinding.authCaptchaButton.visibility = View.GONE
            }
            if (model.visible) {
                viewBinding.passwordEdit.hint = getString(R.string.passport_totp_placeholder)
                viewBinding.passwordExtraView.visibility = View.GONE
                viewBinding.textHint.visibility = View.VISIBLE

                val at = authTrack
                val displayName = at.k
                val clientName = at.q

                // The two-argument hint needs both track.k and track.q. If either is missing, the
                // hint falls back to the same track.i text used for the title.
                val hintText: String = if (displayName != null && clientName != null) {
                    getString(R.string.passport_password_enter_text_for_phone_w_login_yakey, displayName, clientName)
                } else {
                    getString(R.string.passport_password_enter_text_yakey, at.i(getString(R.string.passport_ui_language)))
                }

                viewBinding.textHint.text = hintText
                // The hint is also announced, so accessibility users hear the same instruction.
                view.announceForAccessibility(hintText)
            } else {
                viewBinding.passwordEdit.hint = getString(R.string.passport_password_enter_placeholder)
                view.announceForAccessibility(getString(R.string.passport_enter_password))
            }
        } else {
            viewBinding.passwordEdit.visibility = View.GONE
            viewBinding.authCaptchaButton.visibility = View.GONE
        }

        // UiUtil.m runs on the password field only on first creation, not on restore, and only
        // when every alternative button is hidden.
        if (savedInstanceState == null && secondaryButton == null && tertiaryButton == null && portalAuthButton == null) {
            UiUtil.m(viewBinding.password, null)
        }

        val progressObserver = ProgressObserver(this, model)
        if (!component().frozenExperiments.b) {
            commonViewModel.progressData.observe(viewLifecycleOwner, progressObserver)
        }

        // The portal hint is shown, and its event tracked, only in checkbox prompt mode when no
        // browser is available. This repeats each time the view is created.
        val isPasswordAsCheckbox = flagRepository.get(FeatureFlags.portalPromptMode) == PromptMode.AS_CHECKBOX
        if (isPasswordAsCheckbox) {
            val packageManager = requireActivity().packageManager
            if (!SocialBrowserIntents.isBrowserAvailable(packageManager)) {
                viewBinding.portalHint.visibility = View.VISIBLE
                eventReporter.analyticsTracker.trackEvent(AnalyticsEvents.PortalHintShown, emptyMap())
            }
        }

        // The observer is bound to the view lifecycle, so it ends when the view is destroyed
        // rather than with the fragment.
        viewLifecycleOwner.lifecycle.addObserver(viewBinding.lifecycleObserver)
    }

    /**
     * True only for these three exact codes; any other code, including an empty one, gives false.
     */
    override fun isHandledError(errorCode: String): Boolean {
        return "password.not_matched" == errorCode ||
                "password.empty" == errorCode ||
                "action.required_external_or_native" == errorCode
    }

    /**
     * Returns the action started by a button of the given action type.
     */
    fun getButtonAction(type: Int): () -> Unit {
        // Valid types are 1 to 5, matching the numbers placed in each ButtonConfig. Type 0 throws
        // NullPointerException, and any other value outside that range throws
        // NoWhenBranchMatchedException.
        if (type == 0) {
            throw NullPointerException()
        }
        return when (type - 1) {
            0 -> PasswordLoginAction(this)
            1 -> SmsAuthAction(this)
            2 -> MagicLinkAuthAction(this)
            3 -> NeophonishRestoreAction(this)
            4 -> SocialAuthAction(this)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getPageId(): Int {
        // 4 is also the page number passed first to every statefulReporter call in this class.
        return 4
    }

    override fun reportDismissed() {
        // Reports dismissal with the extras map built in onCreate.
        statefulReporter.g(4, passwordScreenModel.extras)
    }
    companion object Factory {

        /**
         * Removed in onCreate right after it is read, so it is consumed once.
         */
        private const val ARG_ERROR_CODE = "error_code"
        private const val ARG_UID_FOR_RELOGIN = "uid_for_relogin"
        private const val ARG_IS_ACCOUNT_CHANGING_ALLOWED = "is_account_changing_allowed"
        val TAG: String = PasswordFragment::class.java.canonicalName!!

        /**
         * hasLoggedInAccounts is stored under the account-changing key, and the relogin UID is
         * always written as null here.
         */
        fun newInstance(
            track: AuthTrack, hasLoggedInAccounts: Boolean,
            error: EventError?): PasswordFragment {
            // createFragment attaches the track first; the arguments it creates are then filled
            // in, and onCreate relies on them being present.
            val fragment = BaseDomikFragment.createFragment(track) {
                PasswordFragment()
            } as PasswordFragment
            return fragment.also {
                val arguments = it.arguments!!
                arguments.putParcelable(ARG_ERROR_CODE, error)
                arguments.putParcelable(ARG_UID_FOR_RELOGIN, null)
                arguments.putBoolean(ARG_IS_ACCOUNT_CHANGING_ALLOWED, hasLoggedInAccounts)
            }
        }
    }
}
