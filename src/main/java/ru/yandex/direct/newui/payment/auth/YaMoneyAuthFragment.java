/*
 * Shows a web sign-in page for a payment wallet inside a bottom-sheet payment screen and leaves
 * every decision to YaMoneyAuthPresenter. The two static factories pack the payment way plus
 * either a campaign or a shared account into the fragment arguments, and onCreate unpacks them
 * into the presenter. The presenter then pushes the header text, has this fragment set up the
 * WebView with its own clients and auth URL, and on success calls one of the navigate methods.
 * Each navigate method removes this screen from the navigation stack and then switches to the next
 * payment step.
 */
package ru.yandex.direct.newui.payment.auth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.payment.BasePaymentFragment;
import ru.yandex.direct.newui.payment.PaymentComponent;
import ru.yandex.direct.newui.payment.amount.PaymentAmountFragment;
import ru.yandex.direct.newui.payment.transfer.TransferSourceFragment;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;
import ru.yandex.direct.ui.view.ObservableWebView;
import ru.yandex.direct.util.BindLayout;

@BindLayout(R.layout.fragment_yamoney_auth)
public class YaMoneyAuthFragment extends BasePaymentFragment<YaMoneyAuthPresenter> implements YaMoneyAuthView {

    @NonNull
    private static final String FRAGMENT_TAG = "YaMoneyAuthFragment";
    @NonNull
    private static final String ARG_PAYMENT_WAY = "ARG_PAYMENT_WAY";
    @NonNull
    private static final String ARG_CAMPAIGN_INFO = "ARG_CAMPAIGN_INFO";
    @NonNull
    private static final String ARG_SHARED_ACCOUNT = "ARG_SHARED_ACCOUNT";
    /**
     * Bound from fragment_yamoney_auth, so it exists only once the view is created; setUpWebView
     * is the only method here that configures it.
     */
    @BindView(R.id.yamoney_auth_web_view)
    ObservableWebView webView;

    /**
     * Cached here because the presenter may deliver header text before setUpHeader runs; both stay
     * null until setHeaderData is called.
     */
    @Nullable
    private String title;
    @Nullable
    private String subTitle;

    /**
     * Puts the campaign under ARG_CAMPAIGN_INFO and never sets ARG_SHARED_ACCOUNT, so onCreate
     * takes its first branch.
     */
    @NonNull
    public static YaMoneyAuthFragment newInstance(
            @NonNull PaymentWay paymentWay, @NonNull ShortCampaignInfo campaignInfo) {
        YaMoneyAuthFragment fragment = new YaMoneyAuthFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAYMENT_WAY, paymentWay);
        args.putParcelable(ARG_CAMPAIGN_INFO, campaignInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the account under ARG_SHARED_ACCOUNT only, so onCreate falls through to its second
     * branch.
     */
    @NonNull
    public static YaMoneyAuthFragment newInstance(
            @NonNull PaymentWay paymentWay, @NonNull SharedAccount sharedAccount) {
        YaMoneyAuthFragment fragment = new YaMoneyAuthFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAYMENT_WAY, paymentWay);
        args.putParcelable(ARG_SHARED_ACCOUNT, sharedAccount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must come from one of the newInstance factories; an instance built any other
        // way fails here with a NullPointerException.
        Bundle args = Objects.requireNonNull(getArguments());
        PaymentWay paymentWay = (PaymentWay) Objects.requireNonNull(args.getSerializable(ARG_PAYMENT_WAY));
        // The campaign key is checked first; each factory sets exactly one of the two keys. If
        // neither key is present, nothing is passed and the presenter keeps whatever values it
        // already holds.
        if (args.containsKey(ARG_CAMPAIGN_INFO)) {
            ShortCampaignInfo campaignInfo = Objects.requireNonNull(args.getParcelable(ARG_CAMPAIGN_INFO));
            getPresenter().setArguments(paymentWay, campaignInfo);
        } else if (args.containsKey(ARG_SHARED_ACCOUNT)) {
            SharedAccount sharedAccount = Objects.requireNonNull(args.getParcelable(ARG_SHARED_ACCOUNT));
            getPresenter().setArguments(paymentWay, sharedAccount);
        }
    }

    @Override
    public void setHeaderData(@NonNull String title, @NonNull String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public void setUpHeader(@NonNull BottomSheetHeaderView headerView) {
        // Header text is applied only after setHeaderData has filled both fields; before that only
        // the back button is set up.
        if (title != null && subTitle != null) {
            headerView.setTitle(title);
            headerView.setSubtitle(subTitle);
        }

        headerView.setBackButton(R.drawable.ic_arrow_back, R.string.desc_back_button);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setUpWebView(@NonNull WebViewClient webViewClient,
                             @NonNull WebChromeClient webChromeClient,
                             @NonNull String authUrl) {
        // A wide viewport with overview mode makes the page fit the screen width, and zoom stays
        // available. JavaScript is on, which the SuppressLint annotation acknowledges. Form data
        // and passwords are not stored by the WebView.
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        webView.setHapticFeedbackEnabled(false);
        webView.setLongClickable(false);
        // Returning true consumes every long press, so the WebView shows no long-press action;
        // haptics and long-click are also turned off above.
        webView.setOnLongClickListener(v -> true);

        // Both clients are installed before loadUrl so the presenter sees redirects and progress
        // from the very first load.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(authUrl);

        // Scrolling of the enclosing container is turned off, and the header shadow follows the
        // WebView's own scroll position instead.
        setContainerScrollingEnabled(false);
        webView.setOnScrollChangedCallback((x, y, oldX, oldY) -> handleScrollChanged(YaMoneyAuthFragment.this, x, y, oldX, oldY));
    }

    /**
     * Toggles the shadow only when the vertical offset crosses zero. Example: 0→40 shows it, 40→80
     * changes nothing, and 80→0 hides it; horizontal offsets are ignored.
     */
    static void handleScrollChanged(YaMoneyAuthFragment yaMoneyAuthFragment, int x, int y, int oldX, int oldY) {
        if (oldY == 0 && y != 0) {
            yaMoneyAuthFragment.showHeaderShadow(true);
        } else if (oldY != 0 && y == 0) {
            yaMoneyAuthFragment.showHeaderShadow(false);
        }
    }

    @Override
    public void navigateToTransferSourceFragment(@NonNull ShortCampaignInfo campaignInfo) {
        navigateTo(TransferSourceFragment.newInstance(campaignInfo));
    }

    @Override
    public void navigateToPaymentAmountFragment(@NonNull PaymentWay paymentWay,
                                                @NonNull ShortCampaignInfo campaignInfo) {
        navigateTo(PaymentAmountFragment.newInstance(paymentWay, campaignInfo));
    }

    @Override
    public void navigateToPaymentAmountFragment(@NonNull PaymentWay paymentWay,
                                                @NonNull SharedAccount account) {
        navigateTo(PaymentAmountFragment.newInstance(paymentWay, account));
    }

    /**
     * Pops the top entry of the navigation stack first and then switches to the new fragment with
     * Switcher.NONE, so the next step takes the auth screen's place.
     */
    private <T extends Fragment & HasTag> void navigateTo(@NonNull T fragment) {
        getNavigationStack().popBackStack();
        getNavigationStack().switchFragment(fragment, true, Switcher.NONE);
    }

    @Override
    @NonNull
    public YaMoneyAuthPresenter createPresenter() {
        // The presenter comes from the PaymentComponent registered in the application injector
        // rather than being constructed here.
        return YandexDirectApp.getInjector()
                .get(PaymentComponent.class)
                .getYaMoneyAuthPresenter();
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }
}
