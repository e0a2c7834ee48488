// Stand-in for the payment SDK's view binding of the bank-payment screen's waiting part (the payment
// SDK is not served).
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.yandex.payment.sdk.R;

public final class SbpOpenPaymentLayout {
    public final View root;
    public final View openPaymentButton;
    public final TextView payButton;
    public final TextView infoCard;
    public final TextView payTitle;

    SbpOpenPaymentLayout(View root) {
        this.root = root;
        openPaymentButton = root.findViewById(R.id.paymentsdk_sbp_open_payment_button);
        payButton = root.findViewById(R.id.paymentsdk_sbp_pay_button);
        infoCard = root.findViewById(R.id.paymentsdk_sbp_waiting_info_card);
        payTitle = root.findViewById(R.id.paymentsdk_sbp_pay_title);
    }
}
