/*
 * Drives the screen where a user grants an external application access to an account. The
 * presenter made in createViewModel publishes a state that onViewCreated applies to this fragment
 * through onAccountSelected (progress), onPermissionsGranted (icon, avatar, prompt, scopes) or
 * onError. Results and cancellation go to a view model shared with the host activity. Fragment
 * arguments pick the layout design, may forbid account changes and carry the presenter's
 * properties.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.yandex.passport.R
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.ui.BaseActivity
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.authsdk.AuthSdkPresenter
import com.yandex.passport.internal.ui.authsdk.AuthSdkProperties
import com.yandex.passport.internal.ui.authsdk.AuthSdkResultContainer
import com.yandex.passport.legacy.UiUtil

import java.io.IOException

class AuthSdkFragment : BaseFragment3<AuthSdkPresenter>(), AuthSdkView {

    /**
     * Assigned in onCreateView. Reading it before then throws IllegalStateException with this
     * message, so screen callbacks must not run without a view.
     */
    private var viewHolder: PermissionsScreen? = null
        get() {
            checkNotNull(field) { "Illegal access to viewHolder" }
            return field
        }

    /**
     * Resolved from the process-wide component on first use, which is in onCreateView when it is
     * handed to PermissionsScreen.
     */
    private val imageLoadingClient: BitmapLoaderFactory by lazy(ImageLoadingClientGetter)
    /**
     * Scoped to the host activity rather than this fragment, so the cancel and result events set
     * here reach observers of the activity's instance.
     */
    private val viewModelDelegate: AuthSdkSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthSdkSharedViewModel::class.java)
    }
    /**
     * Copied from the arguments in onCreate. When true, the change-account menu item is hidden and
     * retry asks for automatic login instead of an account change.
     */
    private var disallowAccountChange = false
    /**
     * Read lazily from the arguments, defaulting to false. It selects the layout in onCreateView
     * and the text and button setup in onPermissionsGranted.
     */
    private val newDesignDelegate by lazy { requireArguments().getBoolean("new_design_on", false) }
    private var savedState: Bundle? = null
    val isNewDesign: Boolean get() = newDesignDelegate
    override fun onCancel() {
        viewModelDelegate.cancelEvent.value = true
    }

    /**
     * Logs the exception when logging is on, then shows only the error panel. An IOException gives
     * the network message. A ValidationException whose message is exactly app_id.not_matched or
     * fingerprint.not_matched gives the developer-error message. Everything else gives try-again.
     */
    override fun onError(errorCode: EventError, masterAccount: MasterAccount) {
        if (Logger.isEnabled()) {
            val logLevel = LogLevel.ERROR
            val message = "Auth sdk error"
            val tag: String? = null
            val exc = errorCode.exception
            Logger.log(logLevel, tag, message, exc)
        }
        viewHolder!!.hideAll()
        viewHolder!!.errorLayout.visibility = View.VISIBLE
        val exc = errorCode.exception

        if (exc is IOException) {
            viewHolder!!.errorText.setText(R.string.passport_error_network)
        } else if (exc is ValidationException) {
            val msg = exc.message
            if ("app_id.not_matched" == msg || "fingerprint.not_matched" == msg) {
                viewHolder!!.errorText.setText(
                    R.string.passport_error_auth_sdk_developer_error
                )
            } else {
                viewHolder!!.errorText.setText(R.string.passport_am_error_try_again)
            }
        } else {
            viewHolder!!.errorText.setText(R.string.passport_am_error_try_again)
        }
    }

    override fun onResult(resultContainer: AuthSdkResultContainer) {
        viewModelDelegate.resultEvent.value = resultContainer
    }

    /**
     * The account is not used; the screen only switches to its progress state. Both views are
     * nullable, so one missing from the current layout is skipped.
     */
    override fun onAccountSelected(account: MasterAccount?) {
        val screen = viewHolder!!
        screen.hideAll()
        screen.progressView?.visibility = View.VISIBLE
        screen.progressDialog?.show()
    }

    override fun onPermissionsGranted(
        permissionsResult: ExternalApplicationPermissionsResult,
        selectedAccount: MasterAccount
    ) {
        viewHolder!!.hideAll()
        viewHolder!!.contentLayout.visibility = View.VISIBLE

        // Application icon; the avatar margin depends on whether the icon is shown
        val iconScreen = viewHolder!!
        val avatarView = iconScreen.avatarView
        val layoutParams = avatarView?.layoutParams as ViewGroup.MarginLayoutParams?
        val iconUrl = permissionsResult.iconUrl
        val appIconView = iconScreen.appIconView
        // The URL is kept as the view's tag and compared again when the bitmap arrives, so a stale
        // load finishing late cannot overwrite a newer image. The task is registered with the
        // presenter as a canceller, and a failed load leaves the view unchanged.
        if (!TextUtils.isEmpty(iconUrl)) {
            appIconView.tag = iconUrl
            val iconCall = iconScreen.imageLoadingClient.load(iconUrl!!)
            viewModel.addCanceller(BackgroundTask(iconCall).start({ bitmap ->
                if (iconUrl == appIconView.tag) {
                    appIconView.setImageBitmap(bitmap)
                }
            }, { }))
            // With the icon shown, the avatar gets the left margin from resources. Without it, the
            // margin is 0 and the icon is hidden.
            if (layoutParams != null) {
                layoutParams.leftMargin = appIconView.context.resources
                    .getDimension(R.dimen.passport_authsdk_avatar_margin_left).toInt()
            }
        } else {
            if (layoutParams != null) {
                layoutParams.leftMargin = 0
            }
            appIconView.visibility = View.GONE
        }
        if (avatarView != null) {
            // Assigning the params back makes the view apply the changed margin.
            avatarView.layoutParams = layoutParams
        }

        // Account avatar
        val avatarScreen = viewHolder!!
        val avatarUrl = selectedAccount.avatarUrl
        val avatar = avatarScreen.avatarView
        // Same tag check as the app icon. With no avatar URL, the avatar view is hidden.
        if (avatar != null) {
            if (!TextUtils.isEmpty(avatarUrl)) {
                avatar.tag = avatarUrl
                val avatarCall = avatarScreen.imageLoadingClient.load(avatarUrl!!)
                viewModel.addCanceller(BackgroundTask(avatarCall).start({ bitmap ->
                    if (avatarUrl == avatar.tag) {
                        avatar.setImageBitmap(bitmap)
                    }
                }, { }))
            } else {
                avatar.visibility = View.GONE
            }
        }

        val appName: CharSequence
        val accountName = selectedAccount.accountName
        if (isNewDesign) {
            appName = getString(R.string.passport_sdk_ask_access_text_redesign, permissionsResult.title)
        } else {
            val text = getString(
                R.string.passport_sdk_ask_access_text,
                permissionsResult.title, accountName
            )
            // Bolds the last accountName.length characters, which relies on the formatted text
            // ending with the account name. For a 30-character text and the name bob, indices 27
            // up to 30 are bold.
            val builder = SpannableStringBuilder(text)
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                text.length - accountName.length, text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            appName = builder
        }
        viewHolder!!.appNameText.text = appName
        viewHolder!!.permissionsAdapter.setItems(permissionsResult.scopes)
        // New design only: the other-account button shows the account name with a themed down
        // arrow at its end. The accept button names the login, falling back to the plain allow
        // text when the login is null or blank.
        if (isNewDesign) {
            viewHolder!!.otherAccountButton?.text = selectedAccount.accountName
            val acceptButtonText =
                if (selectedAccount.login.isNullOrBlank()) getString(R.string.passport_sdk_ask_access_allow_button)
                else getString(R.string.passport_auth_sdk_accept_button, selectedAccount.login)
            viewHolder!!.acceptButton.text = acceptButtonText
            val imageDrawable = UiUtil.getThemedDrawable(
                requireContext(),
                requireContext().theme,
                R.attr.passportIcDownArrow,
                R.drawable.passport_ic_down_arrow_light
            )
            viewHolder!!.otherAccountButton?.setCompoundDrawablesWithIntrinsicBounds(null, null, imageDrawable, null)
        }
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): AuthSdkPresenter {
        // The properties are required: a missing argument fails the non-null assertion, and a
        // value of another type fails the cast.
        val parcelable = requireArguments().getParcelable<Parcelable>("auth_sdk_properties")
        val authSdkProperties = parcelable!! as AuthSdkProperties

        return AuthSdkPresenter(
            component.eventReporter,
            component.accountsRetriever,
            component.accountsUpdater,
            component.clientChooser,
            requireActivity().application,
            authSdkProperties,
            component.personProfileHelper,
            component.suggestedLanguageUseCase,
            savedState
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        disallowAccountChange = requireArguments()
                .getBoolean("com.yandex.auth.DISALLOW_ACCOUNT_CHANGE")
        // createViewModel passes savedState to the presenter, so it must be set before the model
        // is created.
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.passport_auth_sdk, menu)

        // Keeps the user from picking another account when the arguments forbid it.
        if (disallowAccountChange) {
            menu.findItem(R.id.action_change_account).isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The two layouts differ: the toolbar, progress views and other-account button may be
        // absent, which is why those are null-checked.
        val view = inflater.inflate(
            if (isNewDesign) R.layout.passport_fragment_sdk_login_redesign else R.layout.passport_fragment_sdk_login,
            container,
            false
        )
        viewHolder = PermissionsScreen(view, isNewDesign, imageLoadingClient)
        if (viewHolder!!.toolbar != null) {
            (requireActivity() as BaseActivity).setSupportActionBar(viewHolder!!.toolbar!!)
            (requireActivity() as BaseActivity).displayHomeAsUp()
        }
        // Declining bypasses the presenter and the shared view model, finishing the activity with
        // RESULT_CANCELED directly.
        viewHolder!!.declineButton.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }
        viewHolder!!.acceptButton.setOnClickListener {
            viewModel.requestGrantPermissions()
        }
        // Retry repeats the path the arguments allow: automatic login when account change is
        // forbidden, otherwise an account change with false. The other-account button and the menu
        // item pass true.
        viewHolder!!.retryButton.setOnClickListener {
            if (disallowAccountChange) {
                viewModel.requestAutoLogin()
            } else {
                viewModel.requestAccountChange(false)
            }
        }
        viewHolder!!.otherAccountButton?.setOnClickListener {
            viewModel.requestAccountChange(true)
        }
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_change_account) {
            viewModel.requestAccountChange(true)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers follow the view lifecycle. applyTo dispatches presenter state to the callbacks
        // above, and result intents are started for a result that onActivityResult passes back to
        // the presenter.
        viewModel.state.observe(viewLifecycleOwner) { state -> state.applyTo(this) }
        viewModel.resultIntentEvent.observe(viewLifecycleOwner) { info ->
            startActivityForResult(info.intent, info.requestCode)
        }
    }

    override fun onErrorCode(errorCode: EventError) {
    }

    override fun onFlagChanged(flag: Boolean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.handleActivityResult(requestCode, resultCode, data)
    }
}
