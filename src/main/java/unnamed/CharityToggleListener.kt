/*
 * When the fragment's charityEnabled flag is set, animates the container and toggles the charity
 * label on each checked-state change, then logs an analytics event.
 */
package unnamed

import android.widget.CompoundButton

class CharityToggleListener constructor(val fragment: CharityFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (fragment.charityEnabled) {
            val container = fragment.requireBinding().layout
            // Animate the layout change of the label inside the fragment's container
            LayoutAnimations.animateChanges(
                container,
                fragment.requireView().getRootView().findViewById(R.id.container_layout)
            )
            val binding = fragment.requireBinding()
            // 0 is View.VISIBLE and 8 is View.GONE, so the label shows only while the button is
            // unchecked.
            binding.charityLabel.setVisibility(if (!isChecked) 0 else 8)
        }
        // Runs even when charityEnabled is false, and reads linkCardCheckbox rather than the
        // isChecked argument.
        fragment.analyticsTracker().track(
            PaymentAnalytics.linkCardCheckboxEvent(
                fragment.requireBinding().linkCardCheckbox.isChecked(),
                false
            )
        )
    }
}
