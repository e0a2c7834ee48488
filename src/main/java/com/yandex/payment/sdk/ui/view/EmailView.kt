/*
 * Wraps a Material text field that validates an email address as it is typed and keeps the last
 * accepted value. The constructor inflates the layout, checks that the required children exist,
 * and attaches a text watcher, so each edit runs validateEmail silently. A value counts as
 * accepted only when the Checker returns null for it. setValidator must be called before any
 * non-blank text is validated, because the validator is lateinit.
 */
package com.yandex.payment.sdk.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.yandex.payment.sdk.R
import unnamed.Checker
import unnamed.EmailInput
import unnamed.EmailViewBinding
import unnamed.FocusChangeListener

internal class EmailView : LinearLayout {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ): super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.paymentsdk_view_email, this)
        // All child views are required; the first one missing is reported by its id
        var missingId = R.id.field
        var foundLayout: TextInputLayout? = null
        if (ViewBindings.findChildViewById<TextInputEditText>(this, missingId) != null) {
            missingId = R.id.hint
            if (ViewBindings.findChildViewById<TextView>(this, missingId) != null) {
                missingId = R.id.layout
                foundLayout = ViewBindings.findChildViewById<TextInputLayout>(this, missingId)
            }
        }
        val layout = foundLayout
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        binding = EmailViewBinding(this, layout).apply {
            callback = NoOpCallback
            onFocusChanged = NoOpBooleanCallback

            orientation = VERTICAL

            val editText = layout.editText
            editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Passing false clears any shown error and updates currentEmail without
                    // displaying a new error while the user types.
                    validateEmail(false)
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            editText?.onFocusChangeListener = FocusChangeListener(this@EmailView)
        }
    }

    /**
     * Delegates with defStyle 0.
     */
    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, defaultValue)

    // Last valid email; updated by validation without touching the input field
    private var currentEmail: String? = null

    var email: String?
        get() = currentEmail
        set(value) {
            currentEmail = value
            // setText fires the text watcher, which revalidates and may replace currentEmail, so
            // an invalid value leaves email null.
            binding.layout.editText?.setText(value)
        }

    private var callback: () -> Unit = NoOpCallback
    var onFocusChanged: (Boolean) -> Unit = NoOpBooleanCallback

    private lateinit var validator: Checker<EmailInput>

    private val binding: EmailViewBinding

    fun setCallback(onEmailFinishEditing: () -> Unit) {
        callback = onEmailFinishEditing
    }

    fun setValidator(emailValidator: Checker<EmailInput>) {
        validator = emailValidator
    }

    fun validateEmail(showErrorAlways: Boolean) {
        // Validation starts from no email and no error, so a failed or blank check never keeps an
        // earlier value.
        currentEmail = null
        binding.layout.isErrorEnabled = false
        binding.layout.error = null

        // Blank text becomes "", so the validator is skipped; for example "  " leaves email null.
        val checkString = binding.layout.editText?.text?.let { if (it.isNotBlank()) it.toString() else null } ?: ""

        if (checkString.isNotBlank()) {
            // A non-null result means the input was rejected; its own error text wins over the
            // default string.
            validator.check(EmailInput(checkString))?.also { result ->
                if (showErrorAlways) {
                    binding.layout.isErrorEnabled = true
                    binding.layout.error = result.error
                        ?: resources.getString(R.string.paymentsdk_email_error)
                }
            } ?: run {
                currentEmail = checkString
            }
        }

        // Invoked on every validation, including blank or rejected input.
        callback()
    }

    /**
     * True only after a non-blank value passed validation.
     */
    fun hasEmail(): Boolean = !email.isNullOrBlank()

    /**
     * Default so callback() can be invoked without a null check.
     */
    private object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }

    private object NoOpBooleanCallback : (Boolean) -> Unit {
        override fun invoke(flag: Boolean) {}
    }

    companion object {
        const val defaultValue = 0
    }

}
