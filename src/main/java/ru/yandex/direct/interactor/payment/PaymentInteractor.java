/*
 * Runs money operations for shared accounts and campaigns through the REST client on the network
 * scheduler: card payments, payments by YM or overdraft, and transfers between campaigns. A card
 * payment is a chain. A getCardPurchaseToken method gets a purchase token, proceedCardPayment
 * sends the CVV through CardInteractor, and checkPayment polls the transaction until it succeeds,
 * fails, times out or hands off to a redirect URL. Each non-card operation sends a Configuration
 * operation number with its request and, on success, publishes a change event on RxBus from the
 * main scheduler.
 */
package ru.yandex.direct.interactor.payment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.daterange.Duration;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.CampaignChangedEvent;
import ru.yandex.direct.eventbus.event.SharedAccountChangedEvent;
import ru.yandex.direct.web.IRestClient;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.AccountManagementPaymentResponse;
import ru.yandex.direct.web.response.BaseResponse;
import ru.yandex.direct.web.response.CheckPayByCardResponse;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class PaymentInteractor {

    @NonNull
    private static final String LOG_TAG = "PaymentInteractor";

    private static final int LONG_CHECK_PAY_BY_CARD_INTERVAL_SECONDS = 3;

    private static final int SHORT_CHECK_PAY_BY_CARD_INTERVAL_SECONDS = 1;

    /**
     * Five minutes, or 300000 ms, is the longest polling may keep seeing "wait_for_notification"
     * before the check fails with TimeoutException.
     */
    private static final long RESPONSE_DELAY_MILLIS = Duration.minutes(5).getMillis();

    @NonNull
    private final Configuration configuration;

    @NonNull
    private final Scheduler ioScheduler;

    @NonNull
    private final Scheduler mainScheduler;

    @NonNull
    private final Scheduler networkScheduler;

    @NonNull
    private final CardInteractor cardInteractor;

    @NonNull
    private final Context context;

    @NonNull
    private final Resources resources;

    @NonNull
    private final IRestClient restClient;

    @NonNull
    private final RxBus rxBus;

    public PaymentInteractor(@NonNull Configuration configuration,
                             @NonNull Scheduler ioScheduler,
                             @NonNull Scheduler mainScheduler,
                             @NonNull Scheduler networkScheduler,
                             @NonNull Resources resources,
                             @NonNull Context context,
                             @NonNull RxBus rxBus,
                             @NonNull CardInteractor cardInteractor) {
        this.configuration = configuration;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.networkScheduler = networkScheduler;
        this.resources = resources;
        this.context = context;
        this.cardInteractor = cardInteractor;
        // The REST client is taken from its shared instance, not injected.
        this.restClient = RestClient.getInstance();
        this.rxBus = rxBus;
    }

    @NonNull
    private Single<CheckPayByCardResponse> checkPayCardTransaction(@NonNull String purchaseToken) {
        // Holds the polling start time; AtomicLong lets the start action and the filter lambda,
        // which run on different schedulers, share it.
        AtomicLong startTime = new AtomicLong();

        // The clock is read when the chain is subscribed, not when this method is called, so the
        // timeout counts from the start of polling.
        Completable action = Completable.fromAction(() -> startTime.set(SystemClock.elapsedRealtime()));

        // Polls once a second, with the first tick after one second. Each tick runs a blocking
        // status request on the network scheduler, and firstOrError stops polling at the first
        // response that passes the filter.
        return action.andThen(Flowable.interval(SHORT_CHECK_PAY_BY_CARD_INTERVAL_SECONDS, TimeUnit.SECONDS))
                .onErrorReturnItem(0L)
                .observeOn(networkScheduler)
                .map(aLong -> restClient.checkCampaignPayCardTransaction(purchaseToken))
                .filter(checkPayByCardResponse -> {
                    // A response passes when it has an error or any status other than
                    // "wait_for_notification". Example: with a start at 10000 ms, a waiting
                    // response seen at 310001 ms gives 300001 > 300000, so a TimeoutException with
                    // the localized message ends the Single.
                    if (checkPayByCardResponse.hasError()
                            || !"wait_for_notification".equals(checkPayByCardResponse.status)) {
                        return true;
                    } else {
                        long elapsedRealtime = SystemClock.elapsedRealtime();

                        if (elapsedRealtime - startTime.get() > RESPONSE_DELAY_MILLIS) {
                            throw new TimeoutException(resources.getString(R.string.timeout_message));
                        } else {
                            return false;
                        }
                    }
                }).firstOrError();
    }

    @NonNull
    private Single<CheckPayByCardResponse> checkPayment(@NonNull String purchaseToken) {
        // Turns a settled status into a result. Errors and interrupted transactions fail with the
        // server description, or a fallback string when that is empty. A redirect URL opens in a
        // viewer and succeeds, "InProgress" retries after one second, "Success" succeeds, and any
        // other data fails.
        return checkPayCardTransaction(purchaseToken)
                .observeOn(ioScheduler)
                .flatMap(checkPayByCardResponse -> {
                    if (checkPayByCardResponse.hasError() || checkPayByCardResponse.transactionIsInterrupted()) {
                        String errorString = checkPayByCardResponse.statusDescription;
                        if (TextUtils.isEmpty(errorString)) {
                            errorString = this.resources.getString(R.string.campaign_card_payment_not_accepted);
                        }
                        throw new Exception(errorString);
                    }

                    if (!TextUtils.isEmpty(checkPayByCardResponse.redirectUrl)) {
                        try {
                            // When a redirect URL is present, the response is returned as a
                            // success whether or not the URL parses; a malformed URL is only
                            // logged.
                            openWebViewForUrl(new URL(checkPayByCardResponse.redirectUrl));
                        } catch (MalformedURLException e) {
                            Log.e(LOG_TAG, "error opening url: " + checkPayByCardResponse.redirectUrl, e);
                        }
                    } else {
                        if (checkPayByCardResponse.data.equals("InProgress")) {
                            // The retry calls checkPayment again, which starts a new poll with a
                            // fresh start time, so the five-minute limit applies to each poll
                            // rather than to the whole payment.
                            return Single.just(checkPayByCardResponse)
                                    .delay(SHORT_CHECK_PAY_BY_CARD_INTERVAL_SECONDS, TimeUnit.SECONDS)
                                    .flatMap(response -> checkPayment(purchaseToken));

                        } else if (!checkPayByCardResponse.data.equals("Success")) {
                            throw new Exception(this.resources.getString(R.string.campaign_card_payment_not_accepted));
                        }
                    }

                    return Single.just(checkPayByCardResponse);
                });
    }

    private void openWebViewForUrl(@NonNull URL url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url.toString()));
        context.startActivity(intent);
    }

    @NonNull
    private Completable payAccountByYmOrOverdraft(@NonNull FundsAmount payableAmount,
                                                  @NonNull SharedAccount account,
                                                  boolean isOverdraft) {
        long accountId = account.accountID;
        String currency = account.currency;
        // The operation number is read when this method is called, not at subscription, so
        // subscribing again to the returned Completable sends the same number.
        int nextOperationNumber = configuration.getNextOperationNum();

        // throwIfError turns a failed response into an error, and the account event is published
        // on the main scheduler only after the request completes without error.
        return Completable.fromAction(() -> ApiException.throwIfError(restClient.accountManagementPaymentYM(accountId,
                payableAmount.doubleValue(), currency, isOverdraft, nextOperationNumber)))
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .doOnComplete(() -> rxBus.publish(new SharedAccountChangedEvent()));
    }

    @NonNull
    private Completable payCampaignByYmOrOverdraft(@NonNull FundsAmount number,
                                                   @NonNull ShortCampaignInfo debt,
                                                   boolean isNply) {
        long campaignId = debt.campaignId;
        String currency = debt.campaignCurrency;
        int nextOperationNum = configuration.getNextOperationNum();

        // isNply selects the overdraft endpoint when true and the YM endpoint otherwise; success
        // publishes CampaignChangedEvent rather than the account event.
        return Completable.fromAction(() ->
                ApiException.throwIfError(isNply
                        ? restClient.payCampaignsByOverdraft(campaignId, number.doubleValue(), currency,
                        nextOperationNum)
                        : restClient.payCampaignsByYM(campaignId, number.doubleValue(), currency,
                        nextOperationNum)))
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .doOnComplete(() -> rxBus.publish(new CampaignChangedEvent()));
    }

    @NonNull
    public Single<String> getCardPurchaseTokenForAccount(@NonNull FundsAmount payableAmount,
                                                         @NonNull SharedAccount account,
                                                         @NonNull String cvv,
                                                         @NonNull String ownerName) {
        long accountId = account.accountID;
        // An account in the "YND_FIXED" currency sends null as its currency; every other currency
        // is passed through unchanged.
        String currency = "YND_FIXED".equals(account.currency) ? null : account.currency;

        return Single.fromCallable(() -> {
            AccountManagementPaymentResponse response = restClient.payAccountByCard(accountId,
                    payableAmount.doubleValue(), currency, ownerName, cvv);

            ApiException.throwIfError(response);

            return response.getPurchaseToken();
        }).subscribeOn(networkScheduler);
    }

    @NonNull
    public Single<String> getCardPurchaseTokenForCampaign(@NonNull FundsAmount payableAmount,
                                                          @NonNull ShortCampaignInfo debt,
                                                          @NonNull String cvv,
                                                          @NonNull String ownerName) {
        String currency = "YND_FIXED".equals(debt.campaignCurrency) ? null : debt.campaignCurrency;

        return Single.fromCallable(() -> {
            BaseResponse response = restClient.payCampaignsByCard(debt.campaignId,
                    payableAmount.doubleValue(), currency, ownerName, cvv);

            ApiException.throwIfError(response);

            // A campaign card payment returns the purchase token in data; null data fails with a
            // message that names the campaign id.
            if (response.data == null) {
                throw new Exception(resources.getString(R.string.payment_not_acceptable_campaign,
                        debt.campaignId));
            }

            return (String) response.data;
        }).subscribeOn(networkScheduler);
    }

    @NonNull
    public Single<CheckPayByCardResponse> proceedCardPayment(Single<String> purchaseTokenSingle,
                                                             @NonNull String purchaseToken,
                                                             @NonNull String cvv) {

        // The token emitted by purchaseTokenSingle is used to supply the CVV, while polling uses
        // the purchaseToken argument. SharedAccountChangedEvent is published on the network
        // scheduler only after checkPayment succeeds.
        return purchaseTokenSingle.flatMapCompletable(token -> cardInteractor.supplyCvv(token, cvv))
                .andThen(checkPayment(purchaseToken))
                .observeOn(networkScheduler)
                .doOnSuccess(checkPayByCardResponse -> rxBus.publish(new SharedAccountChangedEvent()));
    }

    @NonNull
    public Completable transferMoney(@NonNull FundsAmount number,
                                     @NonNull ShortCampaignInfo transferFrom,
                                     @NonNull ShortCampaignInfo transferTo) {
        long transferFromCampaignId = transferFrom.campaignId;
        String transferFromCurrency = transferFrom.campaignCurrency;

        long transferToCampaignId = transferTo.campaignId;
        String transferToCurrency = transferTo.campaignCurrency;

        // Like the other operation numbers, this one is read once here and sent in a single
        // request with both campaign ids and currencies.
        int nextOperationNum = configuration.getNextOperationNum();
        return Completable.fromAction(() -> ApiException.throwIfError(restClient.transferMoney(number.doubleValue(),
                transferFromCampaignId, transferFromCurrency, transferToCampaignId, transferToCurrency,
                nextOperationNum)))
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .doOnComplete(() -> rxBus.publish(new CampaignChangedEvent()));
    }

    @NonNull
    public Completable payAccountByOverdraft(@NonNull FundsAmount payableAmount, @NonNull SharedAccount account) {
        // The four public pay methods differ only in the flag they pass to the shared helpers:
        // true for overdraft and false for YM.
        return payAccountByYmOrOverdraft(payableAmount, account, true);
    }

    @NonNull
    public Completable payAccountByYm(@NonNull FundsAmount payableAmount, @NonNull SharedAccount account) {
        return payAccountByYmOrOverdraft(payableAmount, account, false);
    }

    @NonNull
    public Completable payCampaignByOverdraft(@NonNull FundsAmount number, @NonNull ShortCampaignInfo debt) {
        return payCampaignByYmOrOverdraft(number, debt, true);
    }

    @NonNull
    public Completable payCampaignByYm(@NonNull FundsAmount number, @NonNull ShortCampaignInfo debt) {
        return payCampaignByYmOrOverdraft(number, debt, false);
    }

}
