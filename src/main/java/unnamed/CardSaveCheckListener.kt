/*
 * Reacts to the save-card checkbox by logging an analytics event, passing the choice to the card
 * input view and, when the charity block is visible, animating the charity label out while the box
 * is checked and back in when it is unchecked.
 */
package unnamed

import android.view.ViewGroup
import android.widget.CompoundButton

class CardSaveCheckListener(private val fragment: PaymentProgressFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val n = PaymentProgressFragment.n
        // 8 is View.GONE and 0 is View.VISIBLE, so a checked box hides the label.
        val visibility = if (isChecked) 8 else 0
        val container = fragment.requestDecorator

        container.release(PaymentAnalytics.linkCardCheckboxEvent(isChecked, false))
        // If there is no card input view, the safe call skips this step.
        fragment.viewModel.cardInputView?.setSaveCardOnPayment(isChecked)

        if (fragment.isCharityVisible) {
            val rootLayout = fragment.binding.rootLayout
            val containerLayout = fragment.requireView().rootView.findViewById<ViewGroup>(R.id.container_layout)
            rootLayout.beginTransitions(containerLayout)
            fragment.binding.charityLabel.visibility = visibility
        }
    }
}
