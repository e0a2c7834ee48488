/*
 * A composite view that switches one action between three states: an apply button, a progress
 * indicator, and a result icon with a message. Each show method sets the visibility of all four
 * children, and isLoading reads the state back from the progress indicator. Child views are looked
 * up by id on every access, so the layout must be inflated in init before any of them is used.
 */
package ru.yandex.direct.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView.clicks
import io.reactivex.Observable
import ru.yandex.direct.R

class ContextActionLayout : ConstraintLayout {

    private val progressIndicator: CircleProgressIndicatorView get() = findViewById(R.id.progressIndicator)
    private val applyButton: Button get() = findViewById(R.id.applyButton)
    private val resultIcon: ImageView get() = findViewById(R.id.resultIcon)
    private val resultMessage: TextView get() = findViewById(R.id.resultMessage)

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Every constructor calls this, so the children exist before any getter runs. showProgress is
     * called only here; later states only toggle the indicator's visibility.
     */
    private fun init(context: Context) {
        View.inflate(context, R.layout.layout_context_action, this)
        progressIndicator.showProgress()
    }

    fun setButtonText(text: String) {
        applyButton.text = text
    }

    fun getButtonText(): String {
        return applyButton.text.toString()
    }

    fun setOnButtonClickListener(onClickListener: OnClickListener) {
        applyButton.setOnClickListener(onClickListener)
    }

    fun setOnButtonClickListener(onClickListener: () -> Unit) {
        applyButton.setOnClickListener { onClickListener() }
    }

    fun showAction() {
        applyButton.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the space of each hidden child in the layout.
        resultIcon.visibility = View.INVISIBLE
        resultMessage.visibility = View.INVISIBLE
        progressIndicator.visibility = View.INVISIBLE
    }

    fun showLoading() {
        resultIcon.visibility = View.INVISIBLE
        resultMessage.visibility = View.INVISIBLE
        applyButton.visibility = View.INVISIBLE
        progressIndicator.visibility = View.VISIBLE
    }

    fun showResult(resultText: String, @DrawableRes iconRes: Int) {
        progressIndicator.visibility = View.INVISIBLE

        resultIcon.visibility = View.VISIBLE
        resultIcon.setImageResource(iconRes)

        resultMessage.visibility = View.VISIBLE
        resultMessage.text = resultText

        applyButton.visibility = View.VISIBLE
        // After a result the same button is reused with the close label, so a click listener set
        // earlier still fires.
        applyButton.setText(R.string.payment_close)
    }

    /**
     * Each read creates a new observable over the button's clicks.
     */
    val buttonClicks: Observable<Any>
        get() = clicks(applyButton)

    fun getButtonWidth(): Int {
        return applyButton.width
    }

    var isButtonEnabled: Boolean
        get() = applyButton.isEnabled
        set(enabled) {
            applyButton.isEnabled = enabled
        }

    /**
     * Among these methods only showLoading makes the indicator visible. So this is true from
     * showLoading until the next showAction or showResult.
     */
    val isLoading: Boolean
        get() = progressIndicator.visibility == View.VISIBLE

}
