// Stand-in for the payment SDK's input of a bank check's answer (the payment SDK is not served): a text field that
// takes a code, a number or text and hands the entered value on when the payer is done.
package com.yandex.payment.sdk.ui.view

import android.content.Context
import android.text.InputType as TextInputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

class ChallengerInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    enum class InputType { Code, Numeric, Text }

    /** Takes input of the type; the entered value goes to onEntered when the payer presses Done. */
    fun setInput(type: InputType, onEntered: (String) -> Unit) {
        inputType = when (type) {
            InputType.Code -> TextInputType.TYPE_CLASS_NUMBER
            InputType.Numeric -> TextInputType.TYPE_CLASS_NUMBER or TextInputType.TYPE_NUMBER_FLAG_DECIMAL
            InputType.Text -> TextInputType.TYPE_CLASS_TEXT
        }
        imeOptions = EditorInfo.IME_ACTION_DONE
        setOnEditorActionListener { _, actionId, _ ->
            val done = actionId == EditorInfo.IME_ACTION_DONE
            if (done) {
                onEntered(text?.toString().orEmpty())
            }
            done
        }
    }
}
