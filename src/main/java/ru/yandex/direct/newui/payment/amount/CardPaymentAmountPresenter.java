/*
 * Runs a bank-card payment on top of PaymentAmountPresenter. Tapping pay stores the amount and
 * sends the user to CVV entry; onEnterCvv keeps the CVV, and the next onResume that sees both
 * values re-enters the base payment flow. doPayment asks PaymentInteractor for a purchase token
 * for the campaign or shared account, opens the 3ds fragment for each token on the main thread,
 * then proceeds with the CVV and keeps the server response, which later decides between a success
 * message and closing. The card in use is kept in Configuration as the last used card id, set by
 * onCardSelected and read by doPayment.
 */
package ru.yandex.direct.newui.payment.amount;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evernote.android.state.State;
import com.yandex.payment.sdk.core.data.PaymentMethod;

import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.CardInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.Optional;
import ru.yandex.direct.web.request.params.ParamsFactory;
import ru.yandex.direct.web.response.CheckPayByCardResponse;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.Completable;

public class CardPaymentAmountPresenter extends PaymentAmountPresenter {

    @NonNull
    private static final String LOG_TAG = "PaymentAmountPresenter";

    @NonNull
    private final Configuration configuration;
    @NonNull
    private PaymentInteractor paymentInteractor;
    @NonNull
    //Не используется
    private Scheduler networkScheduler;
    @NonNull
    @State
    String transactionId;
    /**
     * Set by onPaymentClick and kept until the CVV is entered; it is part of the saved state.
     */
    @Nullable
    @State
    FundsAmount amount;
    /**
     * Held only in memory, not in saved state, so after the presenter is recreated onResume will
     * not resume a payment until a CVV is entered again.
     */
    @Nullable
    String cvv;
    /**
     * Result of the last card payment; showPaymentSuccess closes the dialog instead of showing a
     * message when this is null or carries a redirect URL.
     */
    @Nullable
    private CheckPayByCardResponse response;
    @NonNull
    private CardInteractor cardInteractor;

    public CardPaymentAmountPresenter(@NonNull PassportInteractor passportInteractor,
                               @NonNull ErrorResolution errorResolution,
                               @NonNull Scheduler mainThreadScheduler,
                               @NonNull Scheduler networkScheduler,
                               @NonNull CurrentClientInteractor currentClientInteractor,
                               @NonNull Configuration configuration,
                               @NonNull PaymentInteractor paymentInteractor,
                               @NonNull CardInteractor cardInteractor) {
        super(passportInteractor, errorResolution, mainThreadScheduler, currentClientInteractor, configuration);
        this.networkScheduler = networkScheduler;
        this.paymentInteractor = paymentInteractor;
        this.cardInteractor = cardInteractor;
        this.configuration = configuration;
        this.transactionId = generateTransactionId();
    }


    @Override
    public boolean paymentWayIsEditable() {
        return true;
    }

    @Override
    public void onSuccessDoPayment() {
        ifAttached(this::showPaymentSuccess);
    }

    @Override
    @NonNull
    public Completable doPayment(@NonNull FundsAmount amount) {

        // Throws NullPointerException when no card id has been stored yet; onCardSelected is what
        // stores it.
        final String cardId = Objects.requireNonNull(configuration.getLastUsedCardId());

        final Single tokenSingle;
        // A campaign takes precedence: if both campaignInfo and sharedAccount are set, the
        // campaign is paid.
        if (campaignInfo != null) {
            tokenSingle =
                    paymentInteractor.getCardPurchaseTokenForCampaign(amount, campaignInfo, transactionId, cardId);
        } else if (sharedAccount != null) {
            tokenSingle =
                    paymentInteractor.getCardPurchaseTokenForAccount(amount, sharedAccount, transactionId, cardId);
        } else {
            throw new IllegalArgumentException("Should be either sharedAccount or campaignInfo");
        }

        // Moving to the main thread before the success hook lets the token handler navigate the
        // view.
        Single observedTokenSingle = tokenSingle.observeOn(getMainThreadScheduler());
        // each received purchase token opens the secure payment form
        SingleDoOnSuccess securedTokenSingle =
                new SingleDoOnSuccess<>(observedTokenSingle, this::securePaymentWithToken);

        // Objects.requireNonNull runs while the chain is being built, so a missing CVV fails at
        // once rather than on subscription.
        Single actionSingle =
                paymentInteractor.proceedCardPayment(securedTokenSingle, transactionId, Objects.requireNonNull(cvv));
        // the CVV is dropped once it has been handed over
        cvv = null;
        SingleDoOnSuccess responseSingle = new SingleDoOnSuccess<>(actionSingle, this::storeCardResponse);

        // Only completion or error reaches the caller; the response value itself survives only in
        // the field read by onSuccessDoPayment.
        return new CompletableFromSingle<>(responseSingle);
    }

    public void onCardSelected(@NonNull Intent data) {
        PaymentMethod.Card card = cardInteractor.extractCardFromSelectResult(data);
        // A null card leaves the stored card id unchanged and is only logged.
        if (card != null) {
            String cardId = card.a.a;
            configuration.setLastUsedCardId(cardId);
        } else {
            Log.e(LOG_TAG, "cardManagementResult is null");
        }
    }

    @Override
    public void onPaymentClick(@NonNull final FundsAmount amount) {
        // Overrides the base click: the amount is kept and CVV entry is shown instead of paying
        // right away.
        this.amount = amount;
        ifAttached(PaymentAmountView::navigateToEnterCvvFragment);
    }

    public void onEnterCvv(@NonNull final String cvv) {
        this.cvv = cvv;
    }

    public void onSecurePayment(String tag) {
        ifAttached(view -> view.navigateTo3dsFragment(tag));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        checkCurrentCard();

        // Both values are set only after a pay click followed by CVV entry. If the base flow
        // reaches doPayment, cvv is cleared there, so later resumes do not start the payment
        // again.
        if (cvv != null && amount != null) {
            super.onPaymentClick(amount);
        }
    }

    private void handleCurrentCard(Optional<PaymentMethod.Card> card) {
        ifAttached(view -> showCardPaymentWay(card, view));
    }

    private void showCardPaymentWay(Optional<PaymentMethod.Card> card, PaymentAmountView view) {
        Resources res = view.getResources();

        PaymentMethod.Card value = card.getValue();
        // Payment stays disabled while there is no card, and the subtitle then falls back to the
        // generic card text instead of value.c.
        view.setPaymentIsEnabled(value != null);
        view.showPaymentWay(
                getPaymentWayIcon(res),
                getPaymentWayTitle(res),
                value != null ? value.c : getPaymentWaySubtitle(res),
                paymentWayIsEditable()
        );
    }

    private void showCardWaiting(PaymentAmountView view) {
        Resources res = view.getResources();

        view.setPaymentIsEnabled(false);
        view.showPaymentWay(
                getPaymentWayIcon(res),
                getPaymentWayTitle(res),
                res.getString(R.string.payment_card_waiting),
                paymentWayIsEditable()
        );
    }

    /**
     * The token is appended to the payment-form URL, and that URL is passed as the tag for the 3ds
     * fragment.
     */
    private void securePaymentWithToken(String purchaseToken) {
        String url = "https://trust.example/web/payment?template_tag=mobile%2Fform&purchase_token=" + purchaseToken;
        onSecurePayment(url);
    }

    private void storeCardResponse(CheckPayByCardResponse response) {
        this.response = response;
    }

    private void openCardManagement(PaymentAmountView view) {
        Intent intent = cardInteractor.createCardManagementIntent();
        view.navigateToCardManagementActivity(intent);
    }

    private void showPaymentSuccess(PaymentAmountView view) {
        // An empty redirectUrl counts as a finished payment and shows the success text; a redirect
        // URL or a missing response closes the dialog instead.
        if (response != null && TextUtils.isEmpty(response.redirectUrl)) {
            Resources res = view.getResources();
            String successMessage;
            if (campaignInfo != null) {
                ShortCampaignInfo campaignInfo = this.campaignInfo;
                successMessage = res.getString(R.string.payment_success_campaign, campaignInfo.name);
            } else {
                successMessage = res.getString(R.string.payment_success_account);
            }
            view.showOk(successMessage);
            view.setCanceledOnTouchOutside(true);
        } else {
            view.close();
        }
    }

    @NonNull
    private String generateTransactionId() {
        return ParamsFactory.randomString(32);
    }

    @Override
    @NonNull
    public String getPaymentWaySubtitle(@NonNull Resources res) {
        return res.getString(PaymentWay.CARD.getSubTitleRes());
    }

    @Override
    public void onPaymentWayEditClick() {
        ifAttached(this::openCardManagement);
    }

    /**
     * Shows the waiting state first and replaces it when the lookup completes; on error,
     * Functions.ERROR_CONSUMER handles it and the waiting state stays.
     */
    private void checkCurrentCard() {
        ifAttached(this::showCardWaiting);
        addDisposable(cardInteractor.getLastUsedOrFirstCard()
                .observeOn(getMainThreadScheduler())
                .subscribe(this::handleCurrentCard, Functions.ERROR_CONSUMER));
    }
}
