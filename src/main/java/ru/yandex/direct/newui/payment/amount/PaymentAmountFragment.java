/*
 * Shows a bottom-sheet screen where the user enters a payment amount, sees the chosen payment way
 * and starts the payment. createPresenter picks the presenter from the payment way in the
 * arguments, and onCreate hands it the campaign or shared account. The presenter then drives the
 * screen through the PaymentAmountView callbacks: currency, limits, warning, header text and
 * payment way. The typed amount is checked against the min and max limits, and a click on the pay
 * button emits the amount only while the input is valid. A 3-D Secure page is shown in a full-size
 * WebView laid over the layout, and the outcome replaces the action area with a result message and
 * a close button. Card selection and CVV entry come back through onActivityResult to the card
 * presenter.
 */
package ru.yandex.direct.newui.payment.amount;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.BindViews;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.payment.BasePaymentFragment;
import ru.yandex.direct.newui.payment.PaymentComponent;
import ru.yandex.direct.newui.payment.cvv.EnterCvvFragment;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;
import ru.yandex.direct.ui.view.ContextActionLayout;
import ru.yandex.direct.ui.view.MoneyInputView;
import ru.yandex.direct.ui.view.ObservableWebView;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.AutoSizeTextWatcher;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;

import unnamed.ActionLayoutTextSizer;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.view.RxView;

@BindLayout(R.layout.fragment_payment)
public class PaymentAmountFragment extends BasePaymentFragment<PaymentAmountPresenter> implements PaymentAmountView {
    /**
     * Set as the target request code on the CVV fragment. It differs from REQUEST_CODE_SELECT_CARD
     * (1), so onActivityResult can tell the two results apart.
     */
    public static final int REQUEST_CODE_ENTER_CVV = 2;
    public static String AUTH_URL = "3DS_AUTH_URL";
    @NonNull
    private static final String FRAGMENT_TAG = "PaymentAmountFragment";
    @NonNull
    private static final String ARG_PAYMENT_WAY = "ARG_PAYMENT_WAY";
    @NonNull
    private static final String ARG_SHARED_ACCOUNT = "ARG_SHARED_ACCOUNT";
    @NonNull
    private static final String ARG_CAMPAIGN_INFO = "ARG_CAMPAIGN_INFO";
    @NonNull
    private static final String ARG_TRANSFER_SOURCE = "ARG_TRANSFER_SOURCE";
    /**
     * Passed to MoneyInputView.setMaxLength in onViewCreated to limit the number of characters
     * typed.
     */
    private static final int MAX_PAYMENT_INPUT_LENGTH = 10;

    private static final int REQUEST_CODE_SELECT_CARD = 1;
    @Nullable
    private BottomSheetHeaderView header;
    /**
     * The same views as the single fields below, grouped so showLoading can hide all of them in
     * one loop.
     */
    @BindViews({R.id.payment_amount, R.id.payment_currency, R.id.payment_amount_warning,
            R.id.payment_way})
    List<View> initialScreenViews;
    @BindView(R.id.payment_amount)
    MoneyInputView amount;
    @BindView(R.id.payment_currency)
    TextView paymentCurrency;
    @BindView(R.id.payment_amount_warning)
    TextView warning;
    @BindView(R.id.payment_way_icon)
    ImageView paymentWayIcon;
    @BindView(R.id.payment_way)
    ConstraintLayout paymentWayContainer;
    @BindView(R.id.payment_way_title)
    TextView paymentWayTitle;
    @BindView(R.id.payment_way_subtitle)
    TextView paymentWaySubtitle;
    @BindView(R.id.payment_way_edit)
    ImageView paymentWayEdit;
    @BindView(R.id.payment_action_layout)
    ContextActionLayout paymentActionLayout;
    /**
     * Currency and both limits are set by the presenter. validateInput checks nothing until all
     * three are non-null.
     */
    @Nullable
    private Currency currency;
    @Nullable
    private FundsAmount maxPayment;
    @Nullable
    private FundsAmount minPayment;
    /**
     * Non-null only while a 3-D Secure page is attached. The lifecycle methods pause, resume and
     * destroy it only in that case.
     */
    @Nullable
    private ObservableWebView webView = null;
    /**
     * Restored into the warning text each time a validation error clears.
     */
    @Nullable
    private String defaultWarning;
    /**
     * Cached header texts. setUpHeader applies them only if setHeaderData has already set both,
     * and setHeaderData alone does not touch the header.
     */
    @Nullable
    private String title;
    @Nullable
    private String subTitle;
    /**
     * Remembered so that clearing a validation error restores the presenter's enabled state rather
     * than always enabling the button.
     */
    private boolean paymentIsEnabled = true;
    /**
     * Saved in onDestroyView and reapplied in onViewCreated, so a recreated view keeps the
     * auto-sized text size.
     */
    private float amountTextSize = 0; // "Not set" value
    /**
     * Created in onViewCreated and detached from the amount field in onDestroyView.
     */
    private AutoSizeTextWatcher autosizeTextWatcher;

    /**
     * Returning false from shouldOverrideUrlLoading makes the WebView load every navigated URL
     * itself, so the redirects of the authentication page stay inside the embedded view.
     */
    public static final class AuthWebViewClient extends WebViewClient {
        private AuthWebViewClient() { }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }

    /**
     * Formats the amount with its currency, then inserts that text as the format argument of the
     * given string resource.
     */
    @NonNull
    private String getErrorMessage(@StringRes int errorResId, @NonNull FundsAmount amount, @NonNull Currency currency) {
        String priceString = TextFormatUtils.formatPriceWithZeros(requireContext(), amount, currency);
        return getString(errorResId, priceString);
    }

    /**
     * Builds the screen for topping up a shared account. onCreate finds no campaign key and so
     * takes the shared-account branch.
     */
    @NonNull
    public static PaymentAmountFragment newInstance(@NonNull PaymentWay paymentWay,
                                                    @NonNull SharedAccount sharedAccount) {
        PaymentAmountFragment fragment = new PaymentAmountFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PAYMENT_WAY, paymentWay);
        arguments.putParcelable(ARG_SHARED_ACCOUNT, sharedAccount);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Builds the screen for paying into a single campaign.
     */
    @NonNull
    public static PaymentAmountFragment newInstance(@NonNull PaymentWay paymentWay,
                                                    @NonNull ShortCampaignInfo campaignInfo) {
        PaymentAmountFragment fragment = new PaymentAmountFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PAYMENT_WAY, paymentWay);
        arguments.putParcelable(ARG_CAMPAIGN_INFO, campaignInfo);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Builds the screen for a transfer between campaigns. onCreate casts the presenter to
     * TransferPaymentAmountPresenter when the transfer key is present, so the payment way must
     * yield such a presenter or a ClassCastException follows.
     */
    @NonNull
    public static PaymentAmountFragment newInstance(@NonNull PaymentWay paymentWay,
                                                    @NonNull ShortCampaignInfo campaignInfo,
                                                    @NonNull ShortCampaignInfo transferSource) {
        PaymentAmountFragment fragment = new PaymentAmountFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PAYMENT_WAY, paymentWay);
        arguments.putParcelable(ARG_CAMPAIGN_INFO, campaignInfo);
        arguments.putParcelable(ARG_TRANSFER_SOURCE, transferSource);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Creates a new WebView, configures it, starts loading the URL, adds it over the whole root
     * view and hides the action area. It requires the fragment view to exist and its root to be a
     * ViewGroup. Callers remove any earlier WebView first; this method overwrites the field
     * without doing so.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setUpWebView(@NonNull WebViewClient client, @NonNull WebChromeClient chromeClient,
                             @NonNull String url) {
        webView = new ObservableWebView(requireContext());

        WebSettings settings = webView.getSettings();

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        settings.setJavaScriptEnabled(true);
        // Form data and passwords typed into the page are not kept by the WebView.
        settings.setSaveFormData(false);
        settings.setSavePassword(false);

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setHapticFeedbackEnabled(false);
        webView.setLongClickable(false);
        // The listener returns true, which consumes every long click, so no text selection or
        // context menu appears.
        webView.setOnLongClickListener(v -> true);

        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        // WebView timers are shared by the whole process and are paused by removeWebView and
        // onPause, so they must be resumed before the page loads.
        webView.resumeTimers();

        webView.loadUrl(url);

        setContainerScrollingEnabled(false);
        ((ViewGroup) requireView()).addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        paymentActionLayout.setVisibility(View.GONE);
    }

    /**
     * Stops loading, pauses timers and destroys the WebView before detaching it, then clears the
     * field. It does nothing when no WebView is shown.
     */
    private void removeWebView() {
        if (webView != null) {
            webView.stopLoading();
            webView.pauseTimers();
            webView.destroy();
            ((ViewGroup) requireView()).removeView(webView);
            webView = null;
        }
    }

    /**
     * Undoes navigateTo3dsFragment: it shows the action area again and returns the sheet height
     * from MATCH_PARENT to WRAP_CONTENT.
     */
    public void hideWebView() {
        removeWebView();
        paymentActionLayout.setVisibility(View.VISIBLE);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets a tap outside dismiss the sheet again and turns the action button into an
     * always-enabled close button.
     */
    private void showResult(@DrawableRes int iconRid, @NonNull String message) {
        setCanceledOnTouchOutside(true);
        paymentActionLayout.showResult(message, iconRid);
        paymentActionLayout.setButtonEnabled(true);
        paymentActionLayout.setOnButtonClickListener(v -> close());
    }

    /**
     * A null error means the input is valid. That branch restores the default warning, the normal
     * colors and the button state remembered in paymentIsEnabled.
     */
    private void showValidationError(@Nullable String error) {
        if (error != null) {
            int colorRes = ResourcesCompat.getColor(getResources(), R.color.error_text_color, null);
            warning.setText(error);
            amount.setTextColor(colorRes);
            warning.setTextColor(colorRes);
            paymentActionLayout.setButtonEnabled(false);
        } else {
            warning.setText(defaultWarning);
            paymentActionLayout.setButtonEnabled(paymentIsEnabled);
            amount.setTextColor(ResourcesCompat.getColor(getResources(), R.color.main_text_color, null));
            warning.setTextColor(ResourcesCompat.getColor(getResources(), R.color.secondary_text_color, null));
        }
    }

    /**
     * Returns an error text, or null when the input is acceptable. Text that cannot be parsed
     * counts as zero. For example, with a minimum of 300, the input "abc" becomes zero and yields
     * the small-value message showing 300, while an input above the maximum yields the large-value
     * message showing the maximum.
     */
    @Nullable
    private String validateInput(@NonNull String input) {
        if (currency != null && minPayment != null && maxPayment != null) {
            FundsAmount inputAmount;
            try {
                inputAmount = FundsAmount.parse(input);
            } catch (Exception e) {
                inputAmount = FundsAmount.zero();
            }
            if (inputAmount.isLessThan(minPayment)) {
                return getErrorMessage(R.string.payment_small_value_error, minPayment, currency);
            } else if (inputAmount.isGreaterThan(maxPayment)) {
                return getErrorMessage(R.string.payment_large_value_error, maxPayment, currency);
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Observable<Object> getPaymentWayEditClicks() {
        // Emits on a click anywhere in the payment-way row, not only on the edit icon.
        return RxView.clicks(paymentWayContainer);
    }

    @Override
    public void navigateTo3dsFragment(@NonNull String url) {
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        removeWebView();
        setUpWebView(new AuthWebViewClient(), new WebChromeClient(), url);
    }

    @NonNull
    @Override
    public Observable<FundsAmount> getPaymentButtonClicks() {
        // The click value itself is ignored. A click is dropped while the amount input is invalid;
        // otherwise the current parsed input is emitted.
        return paymentActionLayout.getButtonClicks()
                .filter(pair -> isAmountValid(pair))
                .map(pair -> getInputAmount(pair));
    }

    @Override
    public void navigateToCardManagementActivity(@NonNull Intent intent) {
        startActivityForResult(intent, REQUEST_CODE_SELECT_CARD);
    }

    /**
     * Handles results only with a card presenter and throws for any other presenter. With
     * RESULT_OK, the request code selects which presenter callback receives the data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!(getPresenter() instanceof CardPaymentAmountPresenter)) {
            throw new IllegalArgumentException("getPresenter() must implement CardPaymentAmountPresenter");
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_CARD) {
                ((CardPaymentAmountPresenter) getPresenter()).onCardSelected(data);

            } else if (requestCode == REQUEST_CODE_ENTER_CVV) {
                // On RESULT_OK the Intent is expected to be non-null and to carry the CVV extra.
                String cvv = data.getStringExtra("EXTRA_CVV");
                ((CardPaymentAmountPresenter) getPresenter()).onEnterCvv(cvv);
            }
        }
    }

    /**
     * Both helpers ignore their argument and read the amount field directly.
     */
    private boolean isAmountValid(Object pair) {
        return amount.isInputValid();
    }

    private FundsAmount getInputAmount(Object pair) {
        return amount.getInput();
    }

    /**
     * Tells the CVV fragment whether this payment targets a campaign. The target fragment is set
     * so its result comes back to onActivityResult under REQUEST_CODE_ENTER_CVV.
     */
    @Override
    public void navigateToEnterCvvFragment() {
        Objects.requireNonNull(getArguments());
        boolean hasCampaignInfo = (getArguments()).containsKey(ARG_CAMPAIGN_INFO);

        EnterCvvFragment fragment = EnterCvvFragment.newInstance(hasCampaignInfo);
        fragment.setTargetFragment(this, REQUEST_CODE_ENTER_CVV);
        getNavigationStack().switchFragment(fragment, fragment.getTagValue(), true, Switcher.NONE);
    }

    /**
     * While loading, back is always consumed, and it closes the sheet only if a visible WebView is
     * shown. Once a result shows the close button, back closes the sheet. Otherwise the base class
     * decides.
     */
    @Override
    public boolean onBackPressed() {
        if (paymentActionLayout.isLoading()) {
            View webView = this.webView;
            if (webView != null && webView.getVisibility() != View.GONE) {
                close();
            }
            return true;
        } else if (paymentActionLayout.getButtonText().equals(getString(R.string.payment_close))) {
            close();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Campaign info takes precedence over a shared account. If neither key is present, the
     * presenter receives no arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = Objects.requireNonNull(getArguments());
        PaymentWay paymentWay = (PaymentWay) Objects.requireNonNull(arguments.getSerializable(ARG_PAYMENT_WAY));

        if (arguments.containsKey(ARG_CAMPAIGN_INFO)) {
            ShortCampaignInfo campaignInfo = Objects.requireNonNull(arguments.getParcelable(ARG_CAMPAIGN_INFO));
            getPresenter().setArguments(paymentWay, campaignInfo);
            if (arguments.containsKey(ARG_TRANSFER_SOURCE)) {
                ShortCampaignInfo transferSource =
                        Objects.requireNonNull(arguments.getParcelable(ARG_TRANSFER_SOURCE));
                ((TransferPaymentAmountPresenter) getPresenter()).setFromCampaign(transferSource);
            }
        } else if (arguments.containsKey(ARG_SHARED_ACCOUNT)) {
            SharedAccount sharedAccount = Objects.requireNonNull(arguments.getParcelable(ARG_SHARED_ACCOUNT));
            getPresenter().setArguments(paymentWay, sharedAccount);
        }
    }

    /**
     * Uses paymentActionLayout right after super returns, so super must already have bound the
     * views. The action area starts in its pay-button state.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        paymentActionLayout.setButtonText(getString(R.string.payment_make_pay_title));
        paymentActionLayout.showAction();
        return view;
    }

    /**
     * Removes the listeners and saves the text size before super, while the views are still bound.
     * The WebView is only destroyed here, not detached, because the whole view hierarchy is being
     * torn down.
     */
    @Override
    public void onDestroyView() {
        amount.removeValidationListener();
        amount.removeTextChangedListener(autosizeTextWatcher);
        amountTextSize = amount.getTextSize();

        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        super.onDestroyView();
    }

    /**
     * Pauses the page and the shared timers before the base pause. onResume restores them after
     * the base resume, in reverse order.
     */
    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    /**
     * Builds the auto-size watcher for the amount and currency texts. The first size calculation
     * is deferred with post, so it runs after the current layout work. It then wires validation
     * and length limits, restores a saved text size and opens the keyboard on the amount field.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Resources res = getResources();
        ContextActionLayout paymentActionLayout = Objects.requireNonNull(this.paymentActionLayout);
        ActionLayoutTextSizer actionLayoutTextSizer = new ActionLayoutTextSizer(paymentActionLayout);
        autosizeTextWatcher = new AutoSizeTextWatcher(res, actionLayoutTextSizer, amount, paymentCurrency);
        paymentActionLayout.post(this::recalculateAutoSize);

        amount.setInputValidator(this::validateInput);
        amount.setValidationListener(this::showValidationError);
        amount.addTextChangedListener(autosizeTextWatcher);
        amount.setMaxLength(MAX_PAYMENT_INPUT_LENGTH);

        // Zero means no earlier view saved a size.
        if (amountTextSize != 0) {
            autosizeTextWatcher.adjustTextSize(amountTextSize);
        }

        amount.requestFocus();
        SystemUtils.showKeyboard(amount);
    }

    private void recalculateAutoSize() {
        autosizeTextWatcher.recalculateSize();
    }

    /**
     * Stores the currency for validation messages and shows its localized text next to the amount.
     */
    @Override
    public void setCurrency(@NonNull Currency currency) {
        this.currency = currency;
        this.paymentCurrency.setText(currency.getText(requireContext()));
    }

    /**
     * Also stored so showValidationError can restore it after an error clears.
     */
    @Override
    public void setDefaultWarning(@Nullable String warning) {
        this.defaultWarning = warning;
        this.warning.setText(warning);
    }

    @Override
    public void setHeaderData(@NonNull String title, @NonNull String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    /**
     * Applies the state now and keeps it for when a validation error clears. An error still
     * disables the button, whatever this value is.
     */
    @Override
    public void setPaymentIsEnabled(boolean paymentIsEnabled) {
        paymentActionLayout.setButtonEnabled(paymentIsEnabled);
        this.paymentIsEnabled = paymentIsEnabled;
    }

    /**
     * Prefills the amount field with the minimum before the maximum is stored.
     */
    @Override
    public void setPaymentLimits(@NonNull FundsAmount minPayment, @NonNull FundsAmount maxPayment) {
        this.minPayment = minPayment;
        this.amount.setText(TextFormatUtils.formatPrice(minPayment.doubleValue(),
                false));
        this.maxPayment = maxPayment;
    }

    /**
     * Keeps the header for showLoading. Cached texts are applied only when both exist.
     */
    @Override
    public void setUpHeader(@NonNull BottomSheetHeaderView header) {
        this.header = header;
        if (this.title != null && this.subTitle != null) {
            header.setTitle(this.title);
            header.setSubtitle(this.subTitle);
        }
        header.setBackButton(R.drawable.ic_arrow_back, R.string.desc_back_button);
    }

    /**
     * Sends the same analytics event name as showOk, adding the error message as an extra
     * parameter.
     */
    @Override
    public void showError(@NonNull String message) {
        hideWebView();
        showResult(R.drawable.ic_result_error, message);
        AnalyticsEvent.makeEvent("Payment completed")
                .param("Amount", amount.getInput().doubleValue())
                .param("Method", AnalyticsEventsUtils.getPaymentMethodName(getPresenter().getPaymentWay()))
                .param("Message", message)
                .send();
    }

    /**
     * Blocks dismissal by outside taps and swaps the header to the loading message without a back
     * button. It hides the input views while keeping their space, then shows the spinner and
     * closes the keyboard.
     */
    @Override
    public void showLoading(@NonNull String message) {
        setCanceledOnTouchOutside(false);
        BottomSheetHeaderView header = this.header;
        if (header != null) {
            header.hideBackButton();
            header.setTitle(message);
            header.setSubtitle(null);
        }
        for (View view : initialScreenViews) {
            view.setVisibility(View.INVISIBLE);
        }
        paymentActionLayout.showLoading();
        SystemUtils.hideKeyboard(amount);
    }

    @Override
    public void showOk(@NonNull String message) {
        hideWebView();
        showResult(R.drawable.ic_result_ok, message);
        AnalyticsEvent.makeEvent("Payment completed")
                .param("Amount", amount.getInput().doubleValue())
                .param("Method", AnalyticsEventsUtils.getPaymentMethodName(getPresenter().getPaymentWay()))
                .send();
    }

    /**
     * The edit icon is only ever made visible here, so when changing is not allowed it keeps the
     * visibility set by the layout.
     */
    @Override
    public void showPaymentWay(@Nullable Drawable icon, @NonNull String title,
                               @NonNull String subTitle, boolean isChangeAllowed) {
        paymentWayIcon.setImageDrawable(icon);
        paymentWayTitle.setText(title);
        paymentWaySubtitle.setText(subTitle);
        if (isChangeAllowed) {
            paymentWayEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps each of the four supported payment ways to its presenter from the payment component.
     * Any other value reaches the exception after the switch.
     */
    @NonNull
    @Override
    public PaymentAmountPresenter createPresenter() {
        PaymentComponent paymentComponent = YandexDirectApp.getInjector().get(PaymentComponent.class);
        PaymentWay paymentWay = (PaymentWay) Objects.requireNonNull(
                Objects.requireNonNull(getArguments()).getSerializable(ARG_PAYMENT_WAY));
        switch (paymentWay) {
            case YANDEX_MONEY:
                return paymentComponent.getYmPaymentPresenter();
            case CARD:
                return paymentComponent.getCardPaymentPresenter();
            case TRANSFER:
                return paymentComponent.getTransferPaymentPresenter();
            case OVERDRAFT:
                return paymentComponent.getOverdraftPaymentPresenter();
        }
        throw new IllegalArgumentException("PaymentWay must be equal to YANDEX_MONEY, CARD, TRANSFER or OVERDRAFT");
    }

    @Override
    @NonNull
    public String getTagValue() {
        return FRAGMENT_TAG;
    }
}
