/*
 * Forwards a checkbox state change to the owning view's onToggle callback, passing along the
 * experiment flag this listener was created for.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugFeaturesView owner;
    public final ExperimentFlag onChanged;

    public CheckedChangeListener(DebugFeaturesView owner, ExperimentFlag onChanged) {
        this.owner = owner;
        this.onChanged = onChanged;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
        owner.onToggle.invoke(onChanged, isOn);
    }
}
