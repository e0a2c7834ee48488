/*
 * On each animation frame, sets the card number input's width to the animator's current value.
 * Reassigning layoutParams applies the change.
 */
package unnamed

import android.animation.ValueAnimator

internal class PaymentCardWidthAnimatorListener(
    private val host: CardInputController
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val cardNumberInput = host.binding.paymentsdkPrebuiltCardNumberInput
        val layoutParams = cardNumberInput.layoutParams
        // The cast needs an animator that produces Int values; any other value type throws.
        layoutParams.width = valueAnimator.getAnimatedValue() as Int
        cardNumberInput.layoutParams = layoutParams
    }
}
