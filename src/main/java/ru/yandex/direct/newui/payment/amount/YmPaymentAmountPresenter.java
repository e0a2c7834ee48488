/*
 * Pays a shared account or a single campaign through PaymentInteractor's Ym calls, choosing the
 * call by which target setArguments supplied. The subtitle names the current client's login, or
 * falls back to the enum's fixed subtitle resource when there is no current client. Icon, title,
 * limits and warning come unchanged from PaymentAmountPresenter.
 */
package ru.yandex.direct.newui.payment.amount;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

public class YmPaymentAmountPresenter extends PaymentAmountPresenter {

    @NonNull
    private PaymentInteractor paymentInteractor;

    /**
     * A second reference to the same Configuration passed to super, kept because the base field is
     * private.
     */
    @NonNull
    private Configuration configuration;

    public YmPaymentAmountPresenter(@NonNull PassportInteractor passportInteractor,
                                    @NonNull ErrorResolution errorResolution,
                                    @NonNull Scheduler mainThreadScheduler,
                                    @NonNull CurrentClientInteractor clientInteractor,
                                    @NonNull Configuration configuration,
                                    @NonNull PaymentInteractor paymentInteractor) {
        super(passportInteractor, errorResolution, mainThreadScheduler, clientInteractor, configuration);
        this.configuration = configuration;
        this.paymentInteractor = paymentInteractor;
    }

    @NonNull
    @Override
    public String getPaymentWaySubtitle(@NonNull Resources resources) {
        // With no current client, the fixed subtitle is shown instead of the login.
        ClientInfo clientInfo = configuration.getCurrentClient();
        if (clientInfo != null) {
            return resources.getString(R.string.payment_authorize_as, clientInfo.login);
        } else {
            return resources.getString(PaymentWay.YANDEX_MONEY.getSubTitleRes());
        }
    }

    @NonNull
    @Override
    public Completable doPayment(@NonNull FundsAmount paymentAmount) {
        // The shared account is checked first, matching the precedence in onViewAttached and the
        // success message, so with both set the account is paid. With neither set, the exception
        // is thrown directly from onPaymentClick, not as an error of the Completable.
        if (sharedAccount != null) {
            return paymentInteractor.payAccountByYm(paymentAmount, sharedAccount);
        }
        else if (campaignInfo != null) {
            return paymentInteractor.payCampaignByYm(paymentAmount, campaignInfo);
        }
        else {
            throw new IllegalArgumentException("Should be either sharedAccount or campaignInfo");
        }
    }
}
