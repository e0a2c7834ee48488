/*
 * A one-character cell for CVV input: it inflates a layout with a cursor view and a text view, and
 * setState maps each ViewState to their visibility, text and color. Kotlin runs the property
 * initializers and the init block in declaration order. So the binding exists before the two
 * colors are read, and both colors exist before init applies Hidden. The cursor's flash animation
 * runs only in the two cursor states, and every other state cancels it.
 */
package com.yandex.payment.divkit.select

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import com.yandex.payment.sdk.R

import unnamed.NumberViewBinding
import unnamed.TextUtils
import unnamed.ThemeUtils

internal class DivCvvNumber @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each child is looked up by id, cursor first. If one is missing, id still holds that child's
     * id, so the exception names the view that failed.
     */
    private val binding: NumberViewBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.paymentsdk_number_view, this, false)
        addView(view)
        var id = R.id.paymentsdk_number_view_cursor
        val cursor = ViewBindings.findChildViewById<View>(view, id)
        if (cursor != null) {
            id = R.id.paymentsdk_number_view_number
            val number = ViewBindings.findChildViewById<TextView>(view, id)
            if (number != null) {
                return@run NumberViewBinding(view as ConstraintLayout, cursor, number)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * The resolved value's data is used as the color int. If the theme lacks the attribute,
     * construction fails.
     */
    private val defaultTextColor: Int =
        ThemeUtils.resolveThemeValue(R.attr.paymentsdk_cvv_input_text_color, binding.root.context.theme)?.data
            ?: throw RuntimeException(
                TextUtils.buildMessage(
                    "Theme does not contains required color ",
                    R.attr.paymentsdk_cvv_input_text_color
                )
            )

    private val successTextColor: Int =
        ContextCompat.getColor(binding.root.context, R.color.paymentsdk_divkit_success_cvv_color)

    /**
     * Starts as Hidden and is overwritten at the end of each setState call; setState never reads
     * it.
     */
    private var currentState: ViewState = ViewState.Hidden

    init {
        setState(currentState)
    }

    /**
     * Singleton states are matched with == and the two classes with is. Digit carries the text to
     * show, and CursorToggle carries the cursor's visibility.
     */
    internal sealed class ViewState {
        object Placeholder : ViewState()
        object Hidden : ViewState()
        class Digit(val text: String) : ViewState()
        object CursorVisible : ViewState()
        object ErrorState : ViewState()
        class CursorToggle(val visible: Boolean) : ViewState()
        object SuccessState : ViewState()
    }

    fun setState(state: ViewState) {
        // Animations
        val startAnimation = state is ViewState.CursorToggle
                || state == ViewState.CursorVisible
        // Each CursorToggle or CursorVisible call loads and starts a new animation, so repeated
        // calls restart the flash. The else branch lists all remaining states, so any of them
        // stops it.
        if (startAnimation) {
            binding.paymentsdkNumberViewCursor
                .startAnimation(
                    AnimationUtils.loadAnimation(
                        binding.root.context,
                        R.anim.paymentsdk_flash_animation
                    )
                )
        } else if (state == ViewState.Placeholder
            || state == ViewState.ErrorState
            || state == ViewState.Hidden
            || state == ViewState.SuccessState
            || state is ViewState.Digit
        ) {
            // The safe call makes this a no-op when the cursor has no animation attached.
            binding.paymentsdkNumberViewCursor.animation?.cancel()
        }
        // State
        when {
            state == ViewState.Placeholder -> {
                binding.paymentsdkNumberViewCursor.isInvisible = true
                binding.paymentsdkNumberViewNumber.text = "·"
                binding.paymentsdkNumberViewNumber.isVisible = true
                binding.paymentsdkNumberViewNumber.setTextColor(defaultTextColor)
            }
            state == ViewState.Hidden -> {
                binding.paymentsdkNumberViewCursor.isInvisible = true
                binding.paymentsdkNumberViewNumber.isInvisible = true
            }
            // The digit is shown in the default color, then replaced by the dot about 200 ms later
            // through a callback posted on the text view.
            state is ViewState.Digit -> {
                binding.paymentsdkNumberViewNumber.setTextColor(defaultTextColor)
                binding.paymentsdkNumberViewCursor.isInvisible = true
                binding.paymentsdkNumberViewNumber.isVisible = true
                binding.paymentsdkNumberViewNumber.text = state.text
                // Mask the entered digit after a short delay
                binding.paymentsdkNumberViewNumber.postDelayed(
                    { binding.paymentsdkNumberViewNumber.text = "·" },
                    200L
                )
            }
            state == ViewState.ErrorState -> {
                binding.paymentsdkNumberViewCursor.isInvisible = true
                binding.paymentsdkNumberViewNumber.isVisible = true
                binding.paymentsdkNumberViewNumber.text = "·"
                // A later Placeholder or Digit state restores the default color, and SuccessState
                // switches to the success color.
                binding.paymentsdkNumberViewNumber.setTextColor(Color.RED)
            }
            state == ViewState.CursorVisible -> {
                binding.paymentsdkNumberViewCursor.isVisible = true
                binding.paymentsdkNumberViewNumber.isInvisible = true
            }
            // isGone removes the number from layout, unlike CursorVisible, where isInvisible keeps
            // its space. This can change how the cursor is positioned.
            state is ViewState.CursorToggle -> {
                binding.paymentsdkNumberViewCursor.isVisible = state.visible
                binding.paymentsdkNumberViewNumber.isGone = true
            }
            state == ViewState.SuccessState -> {
                binding.paymentsdkNumberViewCursor.isInvisible = true
                binding.paymentsdkNumberViewNumber.isVisible = true
                binding.paymentsdkNumberViewNumber.text = "·"
                binding.paymentsdkNumberViewNumber.setTextColor(successTextColor)
            }
        }

        // Recorded only after the views are updated.
        currentState = state
    }
}
