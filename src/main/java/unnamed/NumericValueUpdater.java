/*
 * Runnable that copies a number held by an ExperimentsInternalTestActivity.e instance into the
 * numeric_value field of an AlertDialog.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.yandex.passport.R;
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity;

public final class NumericValueUpdater implements Runnable {

    public final AlertDialog dialog;
    public final ExperimentsInternalTestActivity.e holder;

    public NumericValueUpdater(AlertDialog dialog, ExperimentsInternalTestActivity.e holder) {
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // findViewById returns null when the dialog has no view with this id, and the update is
        // then skipped.
        TextView view = (TextInputEditText) dialog.findViewById(R.id.numeric_value);
        if (view != null) {
            // The b field must hold a Number. intValue truncates, so 3.7 is shown as "3".
            view.setText(String.valueOf(((Number) holder.b).intValue()));
        }
    }
}
