// Stand-in for the payment SDK's view binding of the bank-payment screen's bank list part (the payment
// SDK is not served).
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.yandex.payment.sdk.R;

public final class SbpBankSearchLayout {
    public final View root;
    public final TextInputLayout searchInputLayout;
    public final View infoCard;
    public final RecyclerView bankList;

    SbpBankSearchLayout(View root) {
        this.root = root;
        searchInputLayout = root.findViewById(R.id.paymentsdk_sbp_search_input_layout);
        infoCard = root.findViewById(R.id.paymentsdk_sbp_bank_info_card);
        bankList = root.findViewById(R.id.paymentsdk_sbp_bank_list);
    }
}
