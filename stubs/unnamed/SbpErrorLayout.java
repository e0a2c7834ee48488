// Stand-in for the payment SDK's view binding of the bank-payment screen's error part (the payment SDK
// is not served).
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.payment.sdk.R;

public final class SbpErrorLayout {
    public final View root;
    public final ImageView errorImageView;
    public final View exitButtonContainer;
    public final View errorButtonsContainer;
    public final TextView errorTitle;
    public final TextView errorDescription;

    SbpErrorLayout(View root) {
        this.root = root;
        errorImageView = root.findViewById(R.id.paymentsdk_sbp_error_image);
        exitButtonContainer = root.findViewById(R.id.paymentsdk_sbp_exit_button_container);
        errorButtonsContainer = root.findViewById(R.id.paymentsdk_sbp_error_buttons_container);
        errorTitle = root.findViewById(R.id.paymentsdk_sbp_error_title);
        errorDescription = root.findViewById(R.id.paymentsdk_sbp_error_description);
    }
}
