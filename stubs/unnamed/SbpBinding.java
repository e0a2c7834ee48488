// Stand-in for the payment SDK's view binding of the bank-payment screen (the payment SDK is not
// served): the views of res/layout/paymentsdk_fragment_sbp.xml that SbpStateRenderer looks up.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yandex.payment.sdk.R;

public final class SbpBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final Container emptyLoadingContainer;
    public final SbpOpenPaymentLayout loadingContainer;
    public final SbpErrorLayout errorContainer;
    public final SbpBankSearchLayout chooseBankContainer;

    private SbpBinding(LinearLayout root) {
        this.root = root;
        closeButton = root.findViewById(R.id.paymentsdk_sbp_close_button);
        emptyLoadingContainer = new Container(root.findViewById(R.id.paymentsdk_sbp_empty_loading_container));
        loadingContainer = new SbpOpenPaymentLayout(root.findViewById(R.id.paymentsdk_sbp_loading_container));
        errorContainer = new SbpErrorLayout(root.findViewById(R.id.paymentsdk_sbp_error_container));
        chooseBankContainer = new SbpBankSearchLayout(root.findViewById(R.id.paymentsdk_sbp_choose_bank_container));
    }

    public static SbpBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new SbpBinding((LinearLayout) inflater.inflate(R.layout.paymentsdk_fragment_sbp, parent, false));
    }

    /** A part of the screen that is only shown or hidden. */
    public static final class Container {
        public final View root;

        Container(View root) {
            this.root = root;
        }
    }
}
