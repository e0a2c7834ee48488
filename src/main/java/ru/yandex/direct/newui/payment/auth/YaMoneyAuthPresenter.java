/*
 * Runs a wallet authorization-code flow inside a WebView: it fetches the auth URL, has the view
 * load it, watches each navigation, and exchanges the returned code for a token. onViewAttached
 * wires the back button, requests the URL, sizes the sheet and builds the header from whichever of
 * campaignInfo or sharedAccount setArguments stored. The inner WebViewClient turns loads of the
 * auth URL into a POST carrying getPostData and catches the redirect that carries a code.
 * checkAndSaveToken then stores the token and routes to the next payment screen. The three @State
 * fields are saved and restored by the matching StateSaver class.
 */
package ru.yandex.direct.newui.payment.auth;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.payment.YaMoneyInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.UrlPathBuilder;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.TextFormatUtils;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class YaMoneyAuthPresenter extends BasePresenter<YaMoneyAuthView> {

    /**
     * Form field names for the authorization request body assembled in getPostData.
     */
    private static final String QUERY_PARAMETERS_RESPONSE_TYPE = "response_type";
    private static final String QUERY_PARAMETERS_CLIENT_ID = "client_id";
    private static final String QUERY_PARAMETERS_REDIRECT_URI = "redirect_uri";
    private static final String QUERY_PARAMETERS_SCOPE = "scope";

    private static final String RESPONSE_TYPE_CODE = "code";
    /**
     * Read once from resources in the constructor; handleUri compares only its host against each
     * navigated URL.
     */
    @NonNull
    private final String redirectUrl;
    @NonNull
    private PassportInteractor passportInteractor;
    @NonNull
    private YaMoneyInteractor yaMoneyInteractor;
    @NonNull
    private Configuration configuration;
    @NonNull
    private Resources resources;
    /**
     * setArguments fills exactly one of campaignInfo and sharedAccount. Both are package-private
     * so the state saver can assign them directly.
     */
    @Nullable
    @State
    ShortCampaignInfo campaignInfo;
    @Nullable
    @State
    SharedAccount sharedAccount;
    /**
     * Not marked nullable, but it stays null until setArguments or a state restore sets it;
     * onViewAttached dereferences it unconditionally.
     */
    @State
    PaymentWay paymentWay;

    public YaMoneyAuthPresenter(
            @NonNull PassportInteractor passportInteractor, @NonNull ErrorResolution errorResolution,
            @NonNull Scheduler mainThreadScheduler,
            @NonNull YaMoneyInteractor yaMoneyInteractor, @NonNull Configuration configuration,
            @NonNull Resources resources) {
        super(passportInteractor, errorResolution, mainThreadScheduler);

        this.passportInteractor = passportInteractor;
        this.yaMoneyInteractor = yaMoneyInteractor;
        this.configuration = configuration;
        this.resources = resources;
        this.redirectUrl = resources.getString(R.string.ya_money_redirect_url);
    }

    /**
     * Does not clear sharedAccount. If both were ever set, onViewAttached and checkAndSaveToken
     * would prefer campaignInfo.
     */
    public void setArguments(
            @NonNull PaymentWay paymentWay, @NonNull ShortCampaignInfo campaignInfo) {
        this.paymentWay = paymentWay;
        this.campaignInfo = campaignInfo;
    }

    public void setArguments(
            @NonNull PaymentWay paymentWay, @NonNull SharedAccount sharedAccount) {
        this.paymentWay = paymentWay;
        this.sharedAccount = sharedAccount;
    }

    @Override
    public void onViewAttached(@NonNull YaMoneyAuthView view) {
        super.onViewAttached(view);
        // A view that exposes no back-click stream gets no back handling.
        Observable<Object> backButtonClick = view.getBackButtonClicks();
        if (backButtonClick != null) {
            addDisposable(
                    backButtonClick
                            .observeOn(getMainThreadScheduler())
                            .subscribe(ignored -> view.back()));
        }
        // The WebView is set up only after the auth URL arrives. An error is logged, and the
        // loading state set below is turned off.
        addDisposable(
                yaMoneyInteractor
                        .getYaMoneyAuthUrl(null)
                        .observeOn(getMainThreadScheduler())
                        .subscribe(
                                responseUrl -> setUpWebViewForUrl(view, responseUrl),
                                throwable -> {
                                    view.setLoading(false);
                                    Functions.ERROR_CONSUMER.accept(throwable);
                                }
                        )
        );
        // Integer division runs before the multiply. For a 1920 px screen, 1920 / 3 * 2 gives
        // 1280; for 1000 px it gives 333 * 2 = 666.
        view.setHeight(Resources.getSystem().getDisplayMetrics().heightPixels / 3 * 2);
        view.setLoading(true);
        // The subtitle stays empty when neither campaignInfo nor sharedAccount is set. Otherwise
        // it shows the campaign's rest or the account amount, formatted with its currency.
        String title = resources.getString(paymentWay.getTitleRes());
        String subTitle = "";
        if (campaignInfo != null) {
            subTitle = resources.getString(
                    R.string.payment_amount_subtitle,
                    TextFormatUtils.formatPriceWithZeros(
                            view.getContext(),
                            campaignInfo.rest,
                            campaignInfo.campaignCurrency
                    ));
        } else if (sharedAccount != null) {
            subTitle = resources.getString(
                    R.string.payment_amount_subtitle,
                    TextFormatUtils.formatPriceWithZeros(
                            view.getContext(),
                            sharedAccount.getAmount(),
                            sharedAccount.currency
                    )
            );
        }
        view.setHeaderData(title, subTitle);
    }

    @Override
    public void onViewDetached(@NonNull YaMoneyAuthView view) {
        // Height and loading state are reset before the base detach runs, while the view reference
        // is still in use.
        view.setHeight(LayoutParams.WRAP_CONTENT);
        view.setLoading(false);
        super.onViewDetached(view);
    }

    private void setUpWebViewForUrl(@NonNull YaMoneyAuthView view, @NonNull String authUrl) {
        view.setUpWebView(
                new YaMoneyAuthWebViewClient(),
                new YaMoneyAuthWebChromeClient(),
                authUrl
        );
    }

    /**
     * Exchanges the redirect code for a wallet token. Any error goes to the RxJava error consumer,
     * and then no navigation happens.
     */
    private void checkAndSaveToken(@NonNull String code) {
        addDisposable(
                yaMoneyInteractor
                        .getYaMoneyToken(code)
                        .subscribe(
                                wrapper -> {
                                    // The wallet token is stored together with the current
                                    // passport token. The accessToken is passed through
                                    // Safe.requireNonNull with an explicit message.
                                    configuration.setYandexMoneyToken(
                                            passportInteractor.getPassportToken(),
                                            Safe.requireNonNull(
                                                    wrapper.accessToken,
                                                    "Expected Yandex.Money token, got null."
                                            )
                                    );
                                    // The token is saved even if the view has detached; navigation
                                    // happens only while a view is attached.
                                    ifAttached(
                                            attachedView -> {
                                                if (campaignInfo != null) {
                                                    // A transfer on a campaign goes to source selection,
                                                    // and any other way on a campaign goes to amount
                                                    // entry. A shared account always goes to amount
                                                    // entry, and with neither set nothing happens.
                                                    if (paymentWay == PaymentWay.TRANSFER) {
                                                        attachedView.navigateToTransferSourceFragment(campaignInfo);
                                                    } else {
                                                        attachedView.navigateToPaymentAmountFragment(paymentWay, campaignInfo);
                                                    }
                                                } else if (sharedAccount != null) {
                                                    attachedView.navigateToPaymentAmountFragment(paymentWay, sharedAccount);
                                                }
                                            }
                                    );
                                },
                                Functions.ERROR_CONSUMER
                        )
        );
    }

    private byte[] getPostData() {

        // With Locale.US the amount prints with a dot, so the limit part reads limit(1,5000.00).
        // The %d slot takes the integer shop id resource, and %s takes the api_client_id string.
        float yaMoneyAmount = 5000;
        String directYaMoneyScope = resources.getString(R.string.api_client_id);
        String scope = String.format(
                Locale.US,
                "payment.to-pattern(\"%d\").limit(1,%.2f) " +
                        "money-source(\"wallet\",\"card\") " +
                        "yandex-direct(\"%s\")",
                resources.getInteger(R.integer.yandex_shop_id),
                yaMoneyAmount,
                directYaMoneyScope
        );
        String postDataString = new UrlPathBuilder()
                .add(QUERY_PARAMETERS_RESPONSE_TYPE, RESPONSE_TYPE_CODE)
                .add(QUERY_PARAMETERS_REDIRECT_URI, redirectUrl)
                .add(QUERY_PARAMETERS_SCOPE, scope)
                .add(QUERY_PARAMETERS_CLIENT_ID, resources.getString(R.string.ya_money_client_id))
                .build();
        // WebView.postUrl takes the form body as bytes, so the built string is encoded as UTF-8
        // here.
        return postDataString.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Intercepts WebView navigations to catch the code redirect and to resend the auth request as
     * a POST. Its constructor is private, so only this presenter creates it.
     */
    public final class YaMoneyAuthWebViewClient extends WebViewClient {
        private static final String PATH_REG = "/reg";
        private static final String FROM_REG = "reg";
        private static final String QUERY_PARAMETERS_FROM = "from";
        private final int TIMEOUT_AFTER_REG = 1000;

        /**
         * Once a registration step has been seen, any later URL whose path is /reg also triggers
         * the delayed re-POST, even without from=reg.
         */
        private boolean alreadyReg;

        private YaMoneyAuthWebViewClient() {
            this.alreadyReg = false;
        }

        //for API < N
        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String pageUrl) {
            Uri pageUri = Uri.parse(pageUrl);
            return handleUri(view, pageUri);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(
                @NonNull WebView view, @NonNull WebResourceRequest request) {
            Uri pageUri = request.getUrl();
            return handleUri(view, pageUri);
        }

        /**
         * Rules are checked in order. A URL on the redirect host with a non-empty code is consumed
         * and exchanged. An exact match of the auth URL is replaced by a POST. A registration URL
         * schedules a POST after one second. Anything else returns false and loads normally.
         */
        private boolean handleUri(@NonNull WebView view, @NonNull Uri pageUri) {
            String code = pageUri.getQueryParameter("code");
            String redirectUrlDomain = Uri.parse(redirectUrl).getHost();
            // Throws a NullPointerException if the redirect URL resource has no host part.
            Objects.requireNonNull(redirectUrlDomain);
            String yaMoneyUrl = yaMoneyInteractor.getYaMoneyAuthUrl();
            if (redirectUrlDomain.equals(pageUri.getHost()) && !Safe.isNullOrEmpty(code)) {
                checkAndSaveToken(code);
                return true;
            } else {
                // Only an exact string match counts; the same URL with extra query parameters
                // loads as a plain GET.
                if (yaMoneyUrl.equals(pageUri.toString())) {
                    view.postUrl(yaMoneyUrl, getPostData());
                    return true;
                } else if (FROM_REG.equals(pageUri.getQueryParameter(QUERY_PARAMETERS_FROM))
                        || (alreadyReg && PATH_REG.equals(pageUri.getPath()))) {
                    alreadyReg = true;
                    // The POST is posted to the WebView's message queue and runs TIMEOUT_AFTER_REG
                    // (1000 ms) later.
                    view.postDelayed(
                            () -> view.postUrl(yaMoneyUrl, getPostData()),
                            TIMEOUT_AFTER_REG
                    );
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Reports page load progress back to the presenter. Only this part of WebChromeClient is
     * customised.
     */
    public final class YaMoneyAuthWebChromeClient extends WebChromeClient {
        private final int FULL_LOAD_STATE = 100;

        private YaMoneyAuthWebChromeClient() {
        }

        @Override
        public void onProgressChanged(@NonNull WebView view, int newProgress) {
            // Only a full 100% load clears the loading indicator; partial progress values are
            // ignored, and a detached view is skipped.
            if (newProgress == FULL_LOAD_STATE) {
                ifAttached(v -> v.setLoading(false));
            }
        }
    }
}
