/*
 * Drives a screen where the user enters an amount to pay into either a shared account or a single
 * campaign. The caller first fixes the payment way and the target with one of the setArguments
 * overloads. onViewAttached then wires the view's click streams and fills the payment-way row,
 * currency, limits, header and warning, and it needs that target to be set. A payment click shows
 * a loading message and runs the subclass's doPayment on the main-thread scheduler. Success is
 * reported through onSuccessDoPayment and failure through onErrorResolved. Subclasses supply the
 * subtitle and the payment call, and may override the icon, title, limits and warning.
 */
package ru.yandex.direct.newui.payment.amount;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.singletones.TextFormatUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

public abstract class PaymentAmountPresenter extends BasePresenter<PaymentAmountView> {
    @NonNull
    private CurrentClientInteractor clientInteractor;

    @NonNull
    private Configuration configuration;

    @State
    @Nullable
    protected SharedAccount sharedAccount;

    @State
    @Nullable
    protected ShortCampaignInfo campaignInfo;

    @State
    protected PaymentWay paymentWay;

    public PaymentAmountPresenter(@NonNull PassportInteractor passportInteractor,
                                  @NonNull ErrorResolution errorResolution,
                                  @NonNull Scheduler mainThreadScheduler,
                                  @NonNull CurrentClientInteractor clientInteractor,
                                  @NonNull Configuration configuration) {
        super(passportInteractor, errorResolution, mainThreadScheduler);
        this.clientInteractor = clientInteractor;
        this.configuration = configuration;
    }

    /**
     * Looks up the drawable id on paymentWay, so setArguments must run first or this throws
     * NullPointerException.
     */
    @Nullable
    public Drawable getPaymentWayIcon(@NonNull Resources resources) {
        return resources.getDrawable(paymentWay.getIconRes());
    }

    @NonNull
    public String getPaymentWayTitle(@NonNull Resources resources) {
        return resources.getString(paymentWay.getTitleRes());
    }

    @NonNull
    public abstract String getPaymentWaySubtitle(@NonNull Resources resources);

    @NonNull
    public PaymentWay getPaymentWay() {
        return paymentWay;
    }

    /**
     * @param resources - ресурсы для интернационализации
     * @return - текст предупреждения для страницы оплаты, либо null
     */
    @Nullable
    public String getDefaultWarning(@NonNull Resources resources) {
        // The base version returns one fixed warning string. A subclass can return null to show no
        // warning.
        return resources.getString(R.string.payment_amount_warning);
    }

    public void onSuccessDoPayment() {
        ifAttached(view -> {
            Resources resources = view.getResources();
            // The campaign-specific text is used only when there is no shared account and a
            // campaign is present. Every other case, including both targets being null, gets the
            // generic account message.
            view.showOk(sharedAccount == null && campaignInfo != null
                    ? resources.getString(R.string.payment_success_campaign, campaignInfo.name)
                    : resources.getString(R.string.payment_success_account));
        });
    }

    @NonNull
    public abstract  Completable doPayment(@NonNull FundsAmount paymentAmount);

    @NonNull
    public FundsAmount getMaxPayment(@NonNull Currency currency) {
        return currency.getMaxPayment(paymentWay);
    }

    @NonNull
    public FundsAmount getMinPayment(@NonNull Currency currency) {
        return currency.getMinPaymentWithVat(configuration.getCurrentClient().vatRate);
    }

    /**
     * onViewAttached reads this twice: to decide whether edit clicks are subscribed, and to tell
     * the view whether the row is editable. With the base false, onPaymentWayEditClick is never
     * reached unless a subclass overrides this method too.
     */
    public boolean paymentWayIsEditable() {
        return false;
    }

    public void onPaymentWayEditClick() {

    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity errorSeverity, @NonNull String errorMessage) {
        // Any other severity skips the base handling and only shows the message in the attached
        // view. If no view is attached, the error is dropped.
        if (errorSeverity.equals(ErrorSeverity.BAD_AUTH) | errorSeverity.equals(ErrorSeverity.CRITICAL_ERROR)) {
            //Логика по умолчанию применима только для этих типов ошибок
            super.onErrorResolved(errorSeverity, errorMessage);
            return;
        }

        ifAttached(view -> {
            view.showError(errorMessage);
        });
    }

    public void onPaymentClick(@NonNull FundsAmount paymentAmount) {
        ifAttached(
                view -> {
                    // Picks the loading title by target, with the shared account first, as in the
                    // success message.
                    int titleRes = sharedAccount != null ? R.string.payment_result_title_shared_account
                            : R.string.payment_result_title_campaing;
                    view.showLoading(view.getResources().getString(titleRes));
                }
        );
        // The loading message is shown before the request is built. observeOn moves the completion
        // and error callbacks to the main-thread scheduler, where they touch the view. The request
        // is subscribed even when no view is attached.
        Completable paymentRequest = doPayment(paymentAmount).observeOn(getMainThreadScheduler());
        addDisposable(paymentRequest.subscribe(() -> {
            onSuccessDoPayment();
        }, onError("onPaymentClick")));
    }

    /**
     * Each overload sets paymentWay and only its own target. Calling one after the other leaves
     * the earlier target in place, so both can end up set, and then the shared account wins.
     */
    public void setArguments(@NonNull PaymentWay paymentWay, @NonNull SharedAccount sharedAccount) {
        this.paymentWay = paymentWay;
        this.sharedAccount = sharedAccount;
    }

    public void setArguments(@NonNull PaymentWay paymentWay, @NonNull ShortCampaignInfo campaignInfo) {
        this.paymentWay = paymentWay;
        this.campaignInfo = campaignInfo;
    }

    @Override
    public void onViewAttached(@NonNull PaymentAmountView view) {
        super.onViewAttached(view);

        // The back-button stream may be null, and then no subscription is made.
        Observable<Object> backButtonClicks = view.getBackButtonClicks();
        if (backButtonClicks != null) {
            addDisposable(backButtonClicks
                    .observeOn(getMainThreadScheduler())
                    .subscribe(o -> onBackButtonsClick()));
        }

        if (paymentWayIsEditable()) {
            addDisposable(view.getPaymentWayEditClicks()
                    .observeOn(getMainThreadScheduler())
                    .subscribe(o -> onPaymentWayEditClick()));
        }
        addDisposable(view.getPaymentButtonClicks()
                .observeOn(getMainThreadScheduler())
                .subscribe(amount -> onPaymentClick(amount)));

        // The payment-way row is filled from the overridable getters. For example, the transfer
        // presenter shows the source campaign's icon, name and sum here.
        Resources resources = view.getResources();
        view.showPaymentWay(
                getPaymentWayIcon(resources),
                getPaymentWayTitle(resources),
                getPaymentWaySubtitle(resources),
                paymentWayIsEditable());

        // This one currency sets the view's currency, chooses the limits and formats the header
        // amount.
        Currency currencyCode = clientInteractor.getCurrency();
        view.setCurrency(currencyCode);

        // By default the minimum depends on the current client's vatRate, and the maximum on the
        // currency and paymentWay. Subclasses may replace both.
        FundsAmount minPayment = getMinPayment(currencyCode);
        FundsAmount maxPayment = getMaxPayment(currencyCode);
        view.setPaymentLimits(minPayment, maxPayment);

        // The header title comes from the paymentWay resource directly, not from
        // getPaymentWayTitle, so a subclass title override leaves the header unchanged.
        String title = resources.getString(paymentWay.getTitleRes());
        FundsAmount amount;
        // The header shows the shared account's amount if it is set, otherwise the campaign's
        // rest. With neither set, attaching the view throws IllegalArgumentException.
        if (sharedAccount != null) {
            amount = sharedAccount.getAmount();
        }
        else if (campaignInfo != null) {
            amount = campaignInfo.rest;
        }
        else {
            throw new IllegalArgumentException("Should be either sharedAccount or campaignInfo");
        }
        view.setHeaderData(title, resources.getString(R.string.payment_amount_subtitle,
                TextFormatUtils.formatPriceWithZeros(view.getContext(), amount, currencyCode)));
        view.setDefaultWarning(getDefaultWarning(resources));
    }

    /**
     * Going back is forwarded only while a view is attached.
     */
    private void onBackButtonsClick() {
        ifAttached(view -> view.back());
    }
}
