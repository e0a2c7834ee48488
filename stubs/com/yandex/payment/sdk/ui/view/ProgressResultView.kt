// Stand-in for the payment SDK's progress and result view (the payment SDK is not served): the loading
// icon of the state it is given and an exit button.
package com.yandex.payment.sdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

class ProgressResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val icon = ImageView(context)
    private val exitButton = Button(context).apply { text = "X" }
    var state: State? = null
        private set

    init {
        orientation = VERTICAL
        addView(exitButton)
        addView(icon)
    }

    fun setState(state: State) {
        this.state = state
        when (state) {
            is State.Loading -> icon.setImageResource(state.iconRes)
        }
    }

    fun setExitButtonCallback(callback: () -> Unit) {
        exitButton.setOnClickListener { callback() }
    }

    sealed class State {
        class Loading(val iconRes: Int, val hasBrowser: Boolean) : State()
    }
}
