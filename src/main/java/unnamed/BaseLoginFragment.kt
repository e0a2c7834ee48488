/*
 * Fragment for entering a login that validates it as it is typed and offers suggestions. Text
 * edits, losing focus and suggestion taps all lead to submitLogin, which strips the text and
 * passes it to the view model's LoginValidationDelegate. The delegate's state LiveData drives the
 * validation indicator. The next button and the keyboard action call handleAuthState, which reads
 * that state to either re-validate or hand the trimmed login to performLogin.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yandex.passport.R
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.widget.LoginValidationIndicator
import com.yandex.passport.legacy.UiUtil

/**
 * Base fragment for entering a login with live validation and suggestions.
 */
abstract class BaseLoginFragment<V, T> : BaseDomikFragment<V, T>()
    where V: BaseViewModel, V: BaseLoginFragment.ViewModelHolder,
          T: BaseTrack, T: BaseLoginFragment.SuggestionsProvider {

    private lateinit var editLogin: AppCompatEditText
    private lateinit var loginIndicator: LoginValidationIndicator
    private lateinit var recyclerSuggestions: RecyclerView
    private var suppressTextChange = false

    /**
     * Tapping a suggestion only replaces the field text, so the text watcher added in
     * onViewCreated then runs validation on it.
     */
    private val suggestionsAdapter = SuggestionsAdapter {
        editLogin.setText(it)
    }

    private val inputValidator = LoginInputValidator(object : LoginInputWatcher.Listener {
        override fun onTextChanged(editText: TextView, text: String) {
            submitLogin()
        }

        // Clearing the field forces the invalid state right away and cancels any validation job
        // still running.
        override fun onTextCleared(editText: TextView, text: String) {
            val delegate = viewModel.viewModel
            delegate.state.value = LoginValidationDelegate.State(LoginValidationDelegate.TYPE_LOGIN_INVALID)
            delegate.validationJob?.cancel()
            suppressTextChange = false
        }
    })

    val fieldEditLogin: AppCompatEditText
        get() = editLogin

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(domikComponent.domikDesignProvider.layoutRes, container, false)

    /**
     * The match is case-sensitive, so "login_taken" counts as a login error but "LOGIN_TAKEN" does
     * not.
     */
    final override fun isLoginError(errorCode: String) = errorCode.contains("login", ignoreCase = false)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nextButton.setOnClickListener {
            handleAuthState()
        }

        editLogin = view.findViewById(R.id.edit_login)
        fieldEditLogin.addTextChangedListener(SimpleTextWatcher { submitLogin() })
        fieldEditLogin.setOnEditorActionListener(EditorActionAdapter {
            BaseFragment3.hideKeyboard(fieldEditLogin)
            handleAuthState()
        })
        // empty end drawable reserving 48dp of space
        TextViewCompat.setCompoundDrawablesRelative(fieldEditLogin, null, null, ColorDrawable().also {
            // The transparent drawable is 48dp wide and 1 px high, so it takes width at the end of
            // the field without adding visible height.
            it.setBounds(0, 0, UiUtil.c(48, requireContext()), 1)
        }, null)
        // Runs after editLogin is assigned, because the validator's listener reads the field
        // through it.
        inputValidator.attach(fieldEditLogin)

        loginIndicator = view.findViewById(R.id.indicator_login_validation)
        recyclerSuggestions = view.findViewById(R.id.recycler_login_suggestions)
        recyclerSuggestions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerSuggestions.adapter = suggestionsAdapter
        val suggestions = currentTrack.suggestions
        // The adapter's list is cleared before filling, so a view created again does not show the
        // suggestions twice.
        suggestionsAdapter.suggestions.clear()
        suggestionsAdapter.suggestions.addAll(suggestions)
        suggestionsAdapter.notifyDataSetChanged()
        if (currentTrack.suggestions.isEmpty()) recyclerSuggestions.visibility = View.GONE
        val trackLogin = currentTrack.login
        if (!TextUtils.isEmpty(trackLogin)) {
            // The text watcher is already attached here, so a login carried in the track is
            // validated as soon as the view opens.
            fieldEditLogin.setText(trackLogin)
        }

        UiUtil.m(fieldEditLogin, errorView)

        // Observing with viewLifecycleOwner stops indicator updates once the view is destroyed.
        viewModel.viewModel.state.observe(viewLifecycleOwner, Observer<LoginValidationDelegate.State> {
            loginIndicator.setState(it)
        })

        fieldEditLogin.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) submitLogin()
        }
    }

    fun submitLogin() {
        // Characters matched by StringStripper.pattern are removed only from the value sent for
        // validation; the field text stays as typed.
        val login = StringStripper.pattern.matcher(fieldEditLogin.text.toString()).replaceAll("")
        viewModel.viewModel.validate(currentTrack, login)
    }

    /**
     * Acts on the current validation state when the user confirms the entered login.
     */
    fun handleAuthState() {
        // With no state yet (null), or any other type, the else branch does nothing. Only
        // TYPE_OK_HINT goes on to log in.
        when (viewModel.viewModel.state.value?.type) {
            LoginValidationDelegate.TYPE_LOGIN_INVALID -> {
                suppressTextChange = true
                // force check if text has been typed
                submitLogin()
            }

            LoginValidationDelegate.TYPE_OK_HINT -> {
                trimLogin()
            }

            LoginValidationDelegate.TYPE_ALREADY_USED -> {
                suppressTextChange = true
            }
            else -> {}
        }
    }

    fun trimLogin() {
        // trim login and perform auth on it
        val login = fieldEditLogin.text.toString().trim { it <= ' ' }
        loginReporter.onLoginEntered()
        performLogin(login)

        suppressTextChange = false
    }

    abstract fun performLogin(login: String)

    interface ViewModelHolder {
        val viewModel: LoginValidationDelegate
    }

    interface SuggestionsProvider {
        val suggestions: List<String>
        val login: String
    }
}
