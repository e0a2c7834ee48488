/*
 * Shows the app password settings screen: a toolbar, a switch that turns the pin code on or off,
 * and a button that changes it, with a loading indicator until the presenter reports the state.
 * The presenter comes from the injector and drives the screen through showPasswordIsEnabled and
 * showLoading. Switch toggles go back to the presenter, and the change button starts pin creation.
 * Pin creation is started under REQUEST_CREATE_PIN_CODE, and its result comes back through
 * onActivityResult. That result either hands the new pin to the presenter or asks it to redraw the
 * stored state.
 */
package ru.yandex.direct.newui.settings.pincode;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.DirectAppPinCode;
import ru.yandex.direct.newui.base.BaseFragment;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.pincode.PinCodeActivity;

@BindLayout(R.layout.fragment_pin_code_settings)
public class PinCodeSettingsFragment
        extends BaseFragment<PinCodeSettingsPresenter>
        implements HasTag {

    @NonNull
    private static final String FRAGMENT_TAG = "PinCodeSettingsFragment.FRAGMENT_TAG";

    @BindView(R.id.pin_code_root_layout)
    ViewGroup rootLayout;

    @BindView(R.id.pin_code_search_bar)
    SearchBar searchBar;

    @BindView(R.id.pin_code_change_button)
    View changePasswordButton;

    @BindView(R.id.pin_code_enable_switch)
    CompoundButton enableSwitch;

    @BindView(R.id.pin_code_content)
    View content;

    @BindView(R.id.pin_code_loading_indicator)
    CircleProgressIndicatorView loadingIndicator;

    /**
     * Request code passed to SystemUtils.createPin and matched in onActivityResult; results with
     * other codes are ignored here.
     */
    private static final int REQUEST_CREATE_PIN_CODE = 0xFFFF;

    @NonNull
    public static PinCodeSettingsFragment newInstance() {
        // The event is sent each time an instance is built, not when the screen is shown.
        AnalyticsEvents.sendAnalyticsEvent("Open pin code settings");
        return new PinCodeSettingsFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CREATE_PIN_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK result carries the new pin in its extras; it is wrapped as a
                // DirectAppPinCode and handed to the presenter, which saves and enables it.
                getPresenter().onPasswordChanged(DirectAppPinCode.fromPinCode(PinCodeActivity.getExtraPinCode(data)));
            } else {
                // When creation is cancelled, the switch may already show on, so the presenter
                // reloads the stored state and resets it.
                getPresenter().updateUi();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // -- Изначально показываем только индикатор загрузки.
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.showProgress();
        // Content and the change button stay hidden until showPasswordIsEnabled reveals them with
        // the loaded state.
        content.setVisibility(View.GONE);
        changePasswordButton.setVisibility(View.GONE);

        // -- Инициализируем нашу тулбарину.
        searchBar.showSearch(false);
        searchBar.showSearchBtn(false);
        searchBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_back_button);
        searchBar.setTitle(R.string.app_password);
        searchBar.setCallback(new SearchBar.SimpleCallback() {
            @Override
            public void onBackClick() {
                // The back arrow pops this screen off the navigation stack.
                getNavigationStack().popBackStack();
            }
        });
    }

    /**
     * Called by the presenter once the state is known; swaps the loading indicator for the content
     * and shows the change button only while the pin is enabled.
     */
    public void showPasswordIsEnabled(boolean enabled) {
        loadingIndicator.setVisibility(View.GONE);
        loadingIndicator.stopProgress();
        content.setVisibility(View.VISIBLE);

        changePasswordButton.setVisibility(enabled ? View.VISIBLE : View.GONE);

        // The listener is removed before setChecked so that setting the state in code does not
        // call onSwitchStateChanged and start a save or disable; it is reattached afterwards to
        // catch user toggles.
        enableSwitch.setOnCheckedChangeListener(null);
        enableSwitch.setChecked(enabled);
        enableSwitch.setOnCheckedChangeListener((button, isCheck) -> getPresenter().onSwitchStateChanged(isCheck));

        // The transition is set after the first visibility changes, so it animates later ones such
        // as the change button appearing; the null check keeps repeated calls from replacing it.
        if (rootLayout.getLayoutTransition() == null) {
            rootLayout.setLayoutTransition(new LayoutTransition());
        }
    }

    @NonNull
    @Override
    public PinCodeSettingsPresenter createPresenter() {
        // The presenter comes from the PinCodeSettingsComponent looked up in the app injector.
        return YandexDirectApp.getInjector().get(PinCodeSettingsComponent.class).getPinCodeSettingsPresenter();
    }

    @OnClick(R.id.pin_code_change_button_view)
    public void onChangePinCodeButtonClick() {
        changePinCode();
    }

    /**
     * Used both by the change button and by the presenter when the switch is turned on; the result
     * arrives in onActivityResult.
     */
    public void changePinCode() {
        SystemUtils.createPin(this, REQUEST_CREATE_PIN_CODE);
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    /**
     * A progress dialog in the child fragment manager, separate from the inline indicator used for
     * the first load.
     */
    public void showLoading(boolean show) {
        ProgressDialogFragment.show(getChildFragmentManager(), show);
    }
}
