/*
 * Lists the calls YaMoneyAuthPresenter makes on its screen: header text, WebView setup with the
 * presenter's own clients and the auth URL, and the three exits after a token is stored. Sizing,
 * loading and back handling come from BasePaymentView.
 */
package ru.yandex.direct.newui.payment.auth;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.newui.payment.BasePaymentView;

public interface YaMoneyAuthView extends BasePaymentView {

    void setHeaderData(@NonNull String title, @NonNull String subTitle);

    /**
     * The URL is the one the presenter's interactor returns; the two clients handle navigation and
     * load progress.
     */
    void setUpWebView(
            @NonNull WebViewClient webViewClient,
            @NonNull WebChromeClient webChromeClient,
            @NonNull String authUrl);

    void navigateToTransferSourceFragment(@NonNull ShortCampaignInfo campaignInfo);

    void navigateToPaymentAmountFragment(
            @NonNull PaymentWay paymentWay,
            @NonNull ShortCampaignInfo campaignInfo);

    void navigateToPaymentAmountFragment(
            @NonNull PaymentWay paymentWay,
            @NonNull SharedAccount sharedAccount);
}
