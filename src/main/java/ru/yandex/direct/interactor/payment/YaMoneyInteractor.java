/*
 * Prepares Yandex Money authorization on the network scheduler. getYaMoneyAuthUrl(label) asks the
 * account data source for a value built from the Passport uid, the stored auth URL and a label.
 * getYaMoneyToken() fetches a token response by request id and fails on an error response. The
 * auth URL itself is resolved once in the constructor from a string resource and the current URL
 * setup.
 */
package ru.yandex.direct.interactor.payment;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import okhttp3.HttpUrl;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.web.HttpClient;
import ru.yandex.direct.web.NetworkModule;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.GetYandexMoneyTokenResponse;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import unnamed.AccountDataSource;
import unnamed.PassportUid;
import io.reactivex.internal.operators.single.SingleFromCallable;

public class YaMoneyInteractor {

    /**
     * Построить и получить URL для авторизации через Yandex Money.
     */
    @NonNull
    public Single<String> getYaMoneyAuthUrl(@Nullable String label) {
        // The uid is read on each call; a missing uid throws right here, before any Single exists,
        // rather than arriving as an onError signal.
        PassportUid passportUid = configuration.getPassportUid();
        Objects.requireNonNull(passportUid);
        // The callable only runs on subscription, on the network scheduler; a null label is sent
        // as an empty string.
        return new SingleFromCallable<>(
                () -> passportApi.getToken(
                        passportUid,
                        yaMoneyAuthUrl,
                        label == null ? "" : label))
                .subscribeOn(networkScheduler);
    }

    @NonNull
    public Single<GetYandexMoneyTokenResponse> getYaMoneyToken(@NonNull String requestId) {
        //noinspection Convert2MethodRef,Convert2Lambda
        return new SingleFromCallable<>(() -> {
            GetYandexMoneyTokenResponse response = HttpClient.getYandexMoneyToken(resources, requestId);
            // An error in the response is turned into an exception here, which the Single delivers
            // as onError instead of a response.
            ApiException.throwIfError(response);
            return response;
        }).subscribeOn(networkScheduler);
    }

    public YaMoneyInteractor(@NonNull AccountDataSource passportApi,
                             @NonNull Configuration configuration,
                             @NonNull Scheduler networkScheduler,
                             @NonNull Resources resources) {
        this.passportApi = passportApi;
        this.configuration = configuration;
        this.networkScheduler = networkScheduler;
        this.resources = resources;
        // The auth URL resource is read only once, and getYaMoneyAuthUrl() returns this stored
        // value (at the local server of a local URL setup, as the WebView loads it directly).
        this.yaMoneyAuthUrl = NetworkModule.toLocalServer(HttpUrl.get(resources.getString(R.string.ya_money_auth_url)),
                configuration.getUrlSetup()).toString();
    }

    @NonNull
    public String getYaMoneyAuthUrl() {
        return yaMoneyAuthUrl;
    }

    @NonNull
    private final String yaMoneyAuthUrl;
    @NonNull
    private final AccountDataSource passportApi;
    @NonNull
    private final Configuration configuration;
    @NonNull
    private final Scheduler networkScheduler;
    @NonNull
    private final Resources resources;
}
