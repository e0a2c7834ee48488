// Stand-in for the payment SDK's card input (the payment SDK is not served): number, expiry month and
// year, and CVN fields.
package com.yandex.payment.sdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

class CardInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val numberInput = EditText(context).apply { hint = "0000 0000 0000 0000" }
    val monthInput = EditText(context).apply { hint = "MM" }
    val yearInput = EditText(context).apply { hint = "YY" }
    val cvnInput = EditText(context).apply { hint = "CVN" }

    init {
        orientation = VERTICAL
        listOf(numberInput, monthInput, yearInput, cvnInput).forEach { addView(it) }
    }

    /** The field that takes the focus first. */
    fun getFocusableInput(): View? = numberInput
}
