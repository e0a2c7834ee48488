/*
 * Pays a campaign or a shared account from the client's overdraft instead of a card. doPayment
 * returns PaymentInteractor's Completable for whichever target is set. getMaxPayment caps the base
 * limit by the overdraft available to the current client, and the payment-way subtitle names the
 * current client's login when there is one. The current client is read from Configuration on every
 * call rather than cached.
 */
package ru.yandex.direct.newui.payment.amount;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

public class OverdraftPaymentAmountPresenter extends PaymentAmountPresenter {

    @NonNull
    private Configuration configuration;
    @NonNull
    private PaymentInteractor paymentInteractor;

    public OverdraftPaymentAmountPresenter(@NonNull PassportInteractor passportInteractor, @NonNull ErrorResolution errorResolution,
                                    @NonNull Scheduler mainThreadScheduler, @NonNull CurrentClientInteractor currentClientInteractor,
                                    @NonNull Configuration configuration, @NonNull PaymentInteractor paymentInteractor) {
        super(passportInteractor, errorResolution, mainThreadScheduler, currentClientInteractor, configuration);
        this.configuration = configuration;
        this.paymentInteractor = paymentInteractor;
    }

    @NonNull
    @Override
    public Completable doPayment(@NonNull FundsAmount amount) {
        // Unlike the card presenter, this checks the shared account first, so the account wins
        // when both targets are set; with neither, IllegalArgumentException is thrown.
        SharedAccount sharedAccount = this.sharedAccount;
        if (sharedAccount != null) {
            return paymentInteractor.payAccountByOverdraft(amount, sharedAccount);
        }
        ShortCampaignInfo campaignInfo = this.campaignInfo;
        if (campaignInfo != null) {
            return paymentInteractor.payCampaignByOverdraft(amount, campaignInfo);
        } else {
            throw new IllegalArgumentException("Should be either sharedAccount or campaignInfo");
        }
    }

    @NonNull
    @Override
    public FundsAmount getMaxPayment(@NonNull Currency currency) {
        // Throws NullPointerException when Configuration has no current client.
        ClientInfo clientInfo = Objects.requireNonNull(configuration.getCurrentClient());
        FundsAmount maxTotal = clientInfo.overdraftSumAvailableInCurrency.withVat(clientInfo.vatRate);
        FundsAmount regularMax = super.getMaxPayment(currency);
        // The smaller limit wins: with an overdraft of 1200 after withVat and a base maximum of
        // 1000, the cap is 1000.
        return FundsAmount.min(maxTotal, regularMax);
    }

    @NonNull
    @Override
    public String getPaymentWaySubtitle(@NonNull Resources res) {
        // Unlike getMaxPayment, a missing client is tolerated here and falls back to the generic
        // overdraft subtitle.
        ClientInfo clientInfo = configuration.getCurrentClient();
        if (clientInfo != null) {
            return res.getString(R.string.payment_authorize_as, (clientInfo.login));
        }
        return res.getString(PaymentWay.OVERDRAFT.getSubTitleRes());
    }
}
