// Stand-in for the payment SDK's generated binding of one CVV digit (the SDK is not served).
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NumberViewBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final View paymentsdkNumberViewCursor;
    public final TextView paymentsdkNumberViewNumber;

    public NumberViewBinding(ConstraintLayout root, View cursor, TextView number) {
        this.root = root;
        paymentsdkNumberViewCursor = cursor;
        paymentsdkNumberViewNumber = number;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
