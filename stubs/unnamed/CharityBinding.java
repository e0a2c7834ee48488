// Stand-in for the payment SDK's view binding of its card form screen (the payment SDK is not served):
// the views of res/layout/paymentsdk_fragment_bind_card.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.CardInputView;
import com.yandex.payment.sdk.ui.view.HeaderView;
import com.yandex.payment.sdk.ui.view.ProgressResultView;

/**
 * Inflates paymentsdk_fragment_bind_card without attaching it to parent and fills each field by
 * findViewById, so a view missing from the layout leaves its field null, unlike a generated view
 * binding, which throws NullPointerException naming the missing view.
 */
public final class CharityBinding {
    public final LinearLayout root;
    public final HeaderView headerView;
    public final ScrollView scrollView;
    public final View paymethodBackButton;
    public final TextView paymethodTitle;
    public final CardInputView cardInputView;
    public final View personalInfoBackButton;
    public final TextView personalInfoTitle;
    public final View personalInfoView;
    public final CheckBox saveCheckbox;
    public final ProgressResultView progressResultView;

    private CharityBinding(LinearLayout root) {
        this.root = root;
        headerView = root.findViewById(R.id.header_view);
        scrollView = root.findViewById(R.id.scroll_view);
        paymethodBackButton = root.findViewById(R.id.paymethod_back_button);
        paymethodTitle = root.findViewById(R.id.paymethod_title);
        cardInputView = root.findViewById(R.id.card_input_view);
        personalInfoBackButton = root.findViewById(R.id.personal_info_back_button);
        personalInfoTitle = root.findViewById(R.id.personal_info_title);
        personalInfoView = root.findViewById(R.id.personal_info_view);
        saveCheckbox = root.findViewById(R.id.save_checkbox);
        progressResultView = root.findViewById(R.id.progress_result_view);
    }

    public static CharityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CharityBinding((LinearLayout) inflater.inflate(R.layout.paymentsdk_fragment_bind_card, parent, false));
    }
}
