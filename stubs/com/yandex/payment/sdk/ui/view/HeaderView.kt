// Stand-in for the payment SDK's screen header (the payment SDK is not served): a back button and a title.
package com.yandex.payment.sdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val backButton = Button(context).apply { text = "<"; visibility = View.GONE }
    private val title = TextView(context)

    init {
        addView(backButton)
        addView(title)
    }

    fun setTitleText(text: CharSequence?) {
        title.text = text
        title.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    fun setOnBackListener(listener: () -> Unit, showBackButton: Boolean) {
        backButton.setOnClickListener { listener() }
        backButton.visibility = if (showBackButton) View.VISIBLE else View.GONE
    }
}
