/*
 * Holds the views of an inflated payment button layout: the root, the button view, a logo, a
 * progress bar, a check mark and a title. It hands back the root through ViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView;

public final class PaymentButtonBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final PaymentButtonView paymentButton;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final TextView titleView;

    /**
     * The ImageView stored in logoView is the fourth argument, logoView1, which comes after
     * paymentButton; the check view comes after the progress bar.
     */
    public PaymentButtonBinding(@NonNull View rootView,
                                @NonNull ImageView logoView,
                                @NonNull PaymentButtonView paymentButton,
                                @NonNull ImageView logoView1,
                                @NonNull ProgressBar progressBar,
                                @NonNull ImageView checkView,
                                @NonNull TextView titleView) {
        this.rootView = rootView;
        this.paymentButton = paymentButton;
        this.logoView = logoView1;
        this.progressBar = progressBar;
        this.checkView = checkView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
