/*
 * Base fragment for login screens whose view model exposes a presenter and whose track supplies
 * login suggestions and an optional prefilled login. onViewCreated looks up the views and fills
 * the horizontal suggestion list from the track. It sends the login to presenter.validateLogin on
 * focus loss, on each text change through loginTextHelper, and on a suggestion tap, and the
 * presenter's loginValidation state drives the indicator. Errors whose codes mention login or
 * password are shown inline, and the next button hands both fields' raw text to the subclass
 * through onSuggestionSelected.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.yandex.passport.R
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.util.ScreenshotDisabler
import com.yandex.passport.internal.widget.LoginValidationIndicator
import com.yandex.passport.legacy.UiUtil

abstract class BaseLoginFragment2<V, T> : BaseDomikFragment<V, T>() where V : BaseViewModel, V : BaseLoginFragment2.PresenterHost, T : BaseTrack, T : BaseLoginFragment2.SuggestionsTrack {


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(domikComponent().domikDesignProvider.q, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both error views are set before super.onViewCreated, so showError and clearPasswordError
        // can read them if they are reached during the base setup.
        textErrorLogin = view.findViewById(R.id.text_error_login)
        textErrorPassword = view.findViewById(R.id.text_error_password)
        super.onViewCreated(view, savedInstanceState)
        textMessage = view.findViewById(R.id.text_message)
        editPassword = view.findViewById(R.id.edit_password)
        // The toggle is requested only for a fresh view; on restore this call is skipped.
        if (savedInstanceState == null) {
            val layoutPassword: TextInputLayout = view.findViewById(R.id.layout_password)
            layoutPassword.passwordVisibilityToggleRequested(true)
        }
        // The lambda reads editLogin only when clicked, and by then it has been assigned below.
        nextButton.setOnClickListener {
            onSuggestionSelected(editLogin.text.toString(), editPassword.text.toString())
        }

        editPassword.addTextChangedListener(SimpleTextWatcher({
            clearPasswordError()
        }))
        editLogin = view.findViewById(R.id.edit_login)
        editLogin.addTextChangedListener(SimpleTextWatcher { textErrorLogin.visibility = View.GONE })
        // Empty drawable reserves room at the end of the login field
        val prefixDrawable = ColorDrawable()
        // Bounds must be set by hand because setCompoundDrawablesRelative uses the drawable's
        // current bounds, and a fresh ColorDrawable has none.
        prefixDrawable.setBounds(0, 0, UiUtil.c(48, requireContext()), 1)
        TextViewCompat.setCompoundDrawablesRelative(editLogin, null, null, prefixDrawable, null)
        loginTextHelper.attach(editLogin)
        loginValidationIndicator = view.findViewById(R.id.indicator_login_validation)

        recyclerSuggestions = view.findViewById(R.id.recycler_login_suggestions)
        recyclerSuggestions.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        recyclerSuggestions.setAdapter(suggestionsAdapter)

        val suggestions = (currentTrack as SuggestionsTrack).suggestions

        // Clearing first keeps a re-created view from appending the same suggestions twice.
        with(suggestionsAdapter.items) {
            clear()
            addAll(suggestions)
        }
        // The whole list was replaced, so the adapter is told that all data changed.
        suggestionsAdapter.notifyDataSetChanged()

        if ((currentTrack as SuggestionsTrack).suggestions.isEmpty()) {
            recyclerSuggestions.setVisibility(View.GONE)
        }

        val prefilledLogin = (currentTrack as SuggestionsTrack).prefilledLogin
        if (!TextUtils.isEmpty(prefilledLogin)) {
            editLogin.setText(prefilledLogin)
        }

        // A prefilled login makes this pick editPassword; for example, with prefilledLogin "user",
        // editPassword goes to UiUtil.m.
        if (TextUtils.isEmpty(editLogin.text)) {
            UiUtil.m(editLogin, textMessage)
        } else {
            UiUtil.m(editPassword, textMessage)
        }

        (viewModel as PresenterHost).presenter.loginValidation.observe(viewLifecycleOwner) { state ->
            loginValidationIndicator.setState(state)
        }

        // Validation runs when focus leaves the field, with stripPattern matches removed, the same
        // cleaning that loginTextHelper applies.
        editLogin.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                (viewModel as PresenterHost).presenter.validateLogin(currentTrack, StringUtil.stripPattern.matcher(editLogin.text.toString()).replaceAll(""))
            }
        }

        // Accessibility focus moves to the message, if there is one, when the screen opens.
        textMessage?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        textMessage?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

        // The ScreenshotDisabler is created for each view with editPassword, which is assigned
        // earlier in this method.
        screenshotDisabler = ScreenshotDisabler(editPassword)
        // Tied to the view lifecycle rather than the fragment, so the observer ends with this view
        // and each new view registers its own.
        viewLifecycleOwner.lifecycle.addObserver(screenshotDisabler)
    }

    final override fun isSupportedError(errorCode: String): Boolean {
        // Any code containing either substring counts, such as "password.not_matched".
        return errorCode.contains("password") || errorCode.contains("login")
    }

    final override fun showError(stateStore: DomikStateStore, errorCode: String) {
        // "login" is checked first, so a code like "login.wrong_password" goes to the login view,
        // and every other code goes to the password view.
        val errorView: TextView = if (errorCode.contains("login")) textErrorLogin else textErrorPassword

        errorView.text = stateStore.getErrorText(errorCode)
        errorView.setVisibility(View.VISIBLE)
        errorView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

        // Posted so the scroll runs on a later pass, after the newly visible error view can be
        // laid out and its bottom is current.
        scrollView?.post { scrollView?.scrollTo(0, errorView.bottom) }
    }

    /**
     * Only the password error is cleared here; the login error is hidden by the watcher on
     * editLogin.
     */
    final override fun clearPasswordError() {
        textErrorPassword.setVisibility(View.GONE)
    }

    abstract fun onSuggestionSelected(login: String, password: String)

    /**
     * Required by the type bound on V, yet the code still casts viewModel to it before each use.
     */
    interface PresenterHost {
        val presenter: PresenterCallbackHolder
    }

    interface SuggestionsTrack {
        val suggestions: List<String>

        val prefilledLogin: String?
    }

    /**
     * Set in onViewCreated; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var editLogin: AppCompatEditText

    private lateinit var recyclerSuggestions: RecyclerView

    lateinit var editPassword: EditText

    private lateinit var textErrorLogin: TextView

    private lateinit var textErrorPassword: TextView

    private lateinit var loginValidationIndicator: LoginValidationIndicator

    private lateinit var screenshotDisabler: ScreenshotDisabler

    /**
     * Built with the fragment, but the listener touches editLogin only on a tap. A tap sets the
     * login, passes editPassword to UiUtil.m and validates the suggestion as given.
     */
    private val suggestionsAdapter =
        SuggestionsAdapter(suggestionClickListener = SuggestionsAdapter.SuggestionClickListener { suggestion: String ->
            editLogin.setText(suggestion)
            UiUtil.m(editPassword, textMessage)

            (viewModel as PresenterHost).presenter.validateLogin(currentTrack, suggestion)
        })

    /**
     * onTextChanged reads editLogin itself rather than the text argument, strips it and validates
     * it; onTextChanging does nothing.
     */
    private val loginTextHelper = TextChangeNotifier(object : BaseTextChangeNotifier.Listener {
        override fun onTextChanged(
            view: TextView,
            text: String
        ) { (viewModel as PresenterHost).presenter.validateLogin(currentTrack, StringUtil.stripPattern.matcher(editLogin.text.toString()).replaceAll("")) }

        override fun onTextChanging(view: TextView, text: String) {}
    })

    companion object {
        // canonicalName is non-null for this named class, so the assertion holds.
        val TAG: String = BaseLoginFragment2::class.java.canonicalName!!
    }
}
