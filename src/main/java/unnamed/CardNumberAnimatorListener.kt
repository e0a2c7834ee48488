/*
 * Resizes the prebuilt card number input on every animation frame, using the animator's current
 * value as the field's new width in pixels.
 */
package unnamed

import android.animation.ValueAnimator

class CardNumberAnimatorListener(
    val cardInputController: CardInputController
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val paymentInputCardNumber = cardInputController.binding.paymentsdkPrebuiltCardNumberInput
        val layoutParams = paymentInputCardNumber.layoutParams
        // The animator must produce Int values, otherwise this cast fails.
        layoutParams.width = animator.animatedValue as Int
        paymentInputCardNumber.layoutParams = layoutParams
    }
}
