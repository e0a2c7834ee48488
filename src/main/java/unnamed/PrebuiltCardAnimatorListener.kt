/*
 * Sets the prebuilt card number input to its expanded width once an animation ends. Start, cancel
 * and repeat do nothing, so a cancelled animation leaves the width unchanged.
 */
package unnamed

import android.animation.Animator
import android.view.ViewGroup

class PrebuiltCardAnimatorListener(private val binding: CardInputController) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Assigning layoutParams back, instead of only changing them in place, makes the view
        // request a new layout.
        binding.binding.paymentsdkPrebuiltCardNumberInput.layoutParams =
            (binding.binding.paymentsdkPrebuiltCardNumberInput.layoutParams as ViewGroup.LayoutParams).apply {
                width = binding.binding.root.resources.getDimensionPixelSize(PaymentsdkDimens.paymentsdk_prebuilt_card_number_input_expanded_width)
            }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
