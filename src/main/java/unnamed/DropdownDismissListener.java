/*
 * When the autocomplete dropdown closes, sets the l flag on the owning b instance, stores the
 * current wall-clock time in milliseconds in its n field, and then calls g(false) on it.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final com.google.android.material.textfield.b owner;

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        com.google.android.material.textfield.b delegate = this.owner;
        delegate.l = true;
        delegate.n = System.currentTimeMillis();
        delegate.g(false);
    }

    public DropdownDismissListener(com.google.android.material.textfield.b dropdownMenuEndIconDelegate) {
        this.owner = dropdownMenuEndIconDelegate;
    }
}
