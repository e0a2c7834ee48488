/*
 * Shows a payment terminal code on a screen with a bottom-sheet header and lets the user share
 * that code as plain text. newInstance stores the code in the fragment arguments. onCreate reads
 * it back and hands it to the presenter before any view is attached, and the presenter later calls
 * showTerminalCode to put it in the bound TextView. Tapping the code opens the system share
 * chooser.
 */
package ru.yandex.direct.newui.payment.atm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

@BindLayout(R.layout.fragment_atm_map)
public class AtmMapFragment extends BasePaymentFragment<AtmMapPresenter>
        implements AtmMapView {
    @NonNull
    private static final String ARG_TERMINAL_CODE = "ARG_TERMINAL_CODE";
    @NonNull
    private static final String FRAGMENT_TAG = "AtmMapFragment";

    @BindView(R.id.atm_map_code)
    TextView code;
    @BindView(R.id.atm_map_code_hint)
    TextView codeHint;
    @Nullable
    private BottomSheetHeaderView header;

    @NonNull
    public static AtmMapFragment newInstance(long terminalCode) {
        AtmMapFragment fragment = new AtmMapFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(ARG_TERMINAL_CODE, terminalCode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @OnClick(R.id.atm_map_code)
    public void onClickCode() {
        // An ACTION_SEND intent with type text/plain carries the text on screen, so the shared
        // text is whatever showTerminalCode last wrote.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, code.getText());
        // A null chooser title lets the system use its default chooser heading.
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws if the fragment was made without arguments. If arguments exist but
        // lack the key, getLong returns 0, and the presenter then throws when the view attaches.
        long terminalCode = Objects.requireNonNull(getArguments()).getLong(ARG_TERMINAL_CODE);
        getPresenter().setArguments(terminalCode);
    }

    @Override
    public void onDestroyView() {
        // Assumes the fragment's root view is a ViewGroup; any other root would throw
        // ClassCastException here. The children are removed before the base class tears the view
        // down.
        ViewGroup content = (ViewGroup) requireView();
        content.removeAllViews();
        super.onDestroyView();
    }

    @Override
    public void setUpHeader(@NonNull BottomSheetHeaderView header) {
        this.header = header;
        // The header shows the terminal title and the map subtitle, with a back arrow whose clicks
        // reach the presenter through the view.
        header.setTitle(R.string.payment_fragment_terminal_text);
        header.setSubtitle(R.string.payment_terminal_map);
        header.setBackButton(R.drawable.ic_arrow_back, R.string.desc_back_button);
    }

    @NonNull
    @Override
    public AtmMapPresenter createPresenter() {
        // The presenter comes from PaymentComponent through the app injector, so its dependencies
        // are supplied there and not here.
        return YandexDirectApp.getInjector()
                .get(PaymentComponent.class)
                .getAtmMapPresenter();
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showTerminalCode(long terminalCode) {
        // Writes the decimal form of the code, e.g. 4021 becomes "4021".
        code.setText(String.valueOf(terminalCode));
    }

}
