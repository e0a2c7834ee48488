/*
 * Collects a three-character card security code on a bottom-sheet payment screen and hands it back
 * to the fragment that opened it. The factory stores whether the payment draws on a campaign
 * budget, and that flag only picks the header title. The entry button stays disabled until the
 * field holds exactly three characters. Pressing it puts the text into a result Intent under
 * EXTRA_CVV, delivers it with RESULT_OK to the target fragment's onActivityResult, then pops this
 * fragment off the navigation stack. The presenter only handles the header back button.
 */
package ru.yandex.direct.newui.payment.cvv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.newui.payment.BasePaymentFragment;
import ru.yandex.direct.newui.payment.PaymentComponent;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.SystemUtils;

@BindLayout(R.layout.fragment_payment_cvv)
public class EnterCvvFragment extends BasePaymentFragment<EnterCvvPresenter> {

    /**
     * Key under which the entered code travels in the result Intent; the receiving fragment must
     * read it with this same constant.
     */
    @NonNull
    public static final String EXTRA_CVV = "EXTRA_CVV";
    @NonNull
    private static final String FRAGMENT_TAG = "EnterCvvFragment";
    @NonNull
    private static final String ARG_IS_CAMPAIGN = "ARG_IS_CAMPAIGN";
    /**
     * The length check is exact, so two or four characters both leave the button disabled.
     */
    private static final int REQUIRED_CVV_LENGTH = 3;

    @BindView(R.id.payment_cvv_input)
    EditText cvvEditText;
    @BindView(R.id.payment_cvv_btn)
    Button cvvButton;

    @NonNull
    public static EnterCvvFragment newInstance(boolean isPaymentUsingCampaignBudget) {
        EnterCvvFragment fragment = new EnterCvvFragment();

        // The flag is kept in the arguments Bundle so it survives fragment recreation; setUpHeader
        // reads it back.
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_CAMPAIGN, isPaymentUsingCampaignBudget);

        fragment.setArguments(bundle);

        return fragment;
    }

    @OnClick(R.id.payment_cvv_btn)
    public void onEnterCvv(@NonNull View v) {
        // The text is sent as typed, with no trimming or digit check; the watcher's length test is
        // the only rule applied.
        String cvvValue = cvvEditText.getText().toString();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CVV, cvvValue);
        // Throws NullPointerException if the caller set no target fragment. The request code is
        // whatever the caller registered, and the result is delivered before this fragment is
        // popped.
        Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        getNavigationStack().popBackStack();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts disabled because the field begins empty and the watcher only reacts to later
        // edits.
        cvvButton.setEnabled(false);
        cvvEditText.requestFocus();
        SystemUtils.showKeyboard(cvvEditText);
        cvvEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
                // For example, "12" leaves the button disabled, "123" enables it, and typing on to
                // "1234" disables it again.
                if (charSequence.length() == REQUIRED_CVV_LENGTH) {
                    cvvButton.setEnabled(true);
                } else {
                    cvvButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(@NonNull Editable editable) {
            }
        });
    }

    @Override
    public void setUpHeader(@NonNull BottomSheetHeaderView view) {
        // Throws if the fragment was created without the arguments that newInstance sets.
        boolean isCampaign = Objects.requireNonNull(getArguments()).getBoolean(ARG_IS_CAMPAIGN);
        int title = isCampaign ? R.string.payment_result_title_campaing : R.string.payment_result_title_shared_account;
        view.setTitle(title);
        view.setBackButton(R.drawable.ic_arrow_back, R.string.desc_back_button);
    }

    @NonNull
    @Override
    public EnterCvvPresenter createPresenter() {
        return YandexDirectApp.getInjector().get(PaymentComponent.class).getEnterCvvPresenter();
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }
}
