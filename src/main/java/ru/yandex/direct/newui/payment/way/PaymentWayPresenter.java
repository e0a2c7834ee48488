/*
 * Drives the payment-way list. On attach it shows loading and looks up the last used or first
 * card. It then fills the adapter with the client login and the card value, and turns loading off.
 * Row clicks are routed by PaymentWay to the auth, amount, terminal, transfer or card-binding step
 * through the view, and an analytics event is sent for each click. A binding result comes back
 * through onCardBinding, which saves the card id in Configuration so later CARD clicks skip
 * binding. Errors other than bad-auth and critical show a dialog and close the screen.
 */
package ru.yandex.direct.newui.payment.way;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentMethod;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.payment.CardInteractor;
import ru.yandex.direct.interactor.payment.PaymentKitInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.base.ItemClickEvent;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class PaymentWayPresenter extends BasePresenter<PaymentWayView> {

    @NonNull
    private Configuration configuration;
    @NonNull
    private CardInteractor cardInteractor;
    @NonNull
    private PaymentKitInteractor paymentKitInteractor;

    public PaymentWayPresenter(@NonNull PassportInteractor passportInteractor,
                               @NonNull ErrorResolution errorResolution,
                               @NonNull Scheduler mainThreadScheduler,
                               @NonNull Configuration configuration,
                               @NonNull CardInteractor cardInteractor,
                               @NonNull PaymentKitInteractor paymentKitInteractor) {
        super(passportInteractor, errorResolution, mainThreadScheduler);
        this.configuration = configuration;
        this.cardInteractor = cardInteractor;
        this.paymentKitInteractor = paymentKitInteractor;
    }

    @Nullable
    private String getYMLogin() {
        if (configuration.hasYandexMoneyToken()) {
            final ClientInfo clientInfo = configuration.getCurrentClient();
            return clientInfo != null ? clientInfo.login : null;
        } else {
            return null;
        }
    }

    public void onCardBinding(@NonNull Intent cardBindingIntent) {
        // A null result, meaning no card could be read from the intent, leaves the state unchanged
        // and navigates nowhere.
        final BoundCard boundCard = cardInteractor.extractCardFromBindResult(cardBindingIntent);

        if (boundCard != null) {
            // After this id is saved, the CARD branch in onPaymentWayItemClicked goes straight to
            // the amount screen.
            configuration.setLastUsedCardId(boundCard.a);
            // The result can arrive while no view is attached; in that case the navigation is
            // skipped.
            ifAttached(v -> {
                navigateToCardPaymentAmount(v);
            });
        }
    }

    @Override
    public void onViewAttached(@NonNull PaymentWayView view) {
        super.onViewAttached(view);
        // Loading stays on until the card lookup succeeds; on failure onError handles it instead.
        view.setIsLoading(true);

        addDisposable(
                cardInteractor.getLastUsedOrFirstCard()
                        .observeOn(getMainThreadScheduler())
                        .subscribe(
                                lastUsedCardOpt -> {
                                    // Without a card the adapter gets null, and card-needing rows
                                    // fall back to their default subtitle.
                                    final PaymentMethod.Card card = lastUsedCardOpt.getValue();
                                    view.getAdapter().setData(
                                            getYMLogin(),
                                            card != null ? card.c : null
                                    );
                                    view.setIsLoading(false);
                                },
                                onError("getLastUsedOrFirstCard")
                        )
        );

        addDisposable(
                view.getAdapter()
                        .getClicks()
                        .subscribe(event -> onPaymentWayItemClicked(view, event))
        );

        // With no back-button stream, nothing is subscribed and closing relies on onBackPressed.
        final Observable<Object> closeButtonObservable = view.getBackButtonClicks();
        if (closeButtonObservable != null) {
            addDisposable(
                    closeButtonObservable.subscribe(v -> {
                        view.close();
                    })
            );
        }

    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity severity, @NonNull String displayMessage) {
        // Bad-auth and critical errors keep the base handling; anything else ends this screen
        // after showing the message.
        if (ErrorSeverity.BAD_AUTH.equals(severity) || ErrorSeverity.CRITICAL_ERROR.equals(severity)) {
            super.onErrorResolved(severity, displayMessage);
        } else {
            ifAttached(v -> {
                displayErrorAndClose(displayMessage, v);
            });
        }
    }

    private void onPaymentWayItemClicked(PaymentWayView v, ItemClickEvent event) {
        final PaymentWay way = (PaymentWay) event.getItem();

        // OVERDRAFT, YANDEX_MONEY and TRANSFER all need the Yandex Money token and send the user
        // to authorization first when it is missing.
        switch (way) {
            case OVERDRAFT:
            case YANDEX_MONEY:
                if (configuration.hasYandexMoneyToken()) {
                    v.navigateToPaymentAmountFragment(way);
                } else {
                    v.navigateToYaMoneyAuthFragment(way);
                }
                break;
            case CARD:
                // A saved card id skips binding; otherwise the binding activity is launched and
                // its result comes back through onCardBinding.
                if (configuration.getLastUsedCardId() != null) {
                    navigateToCardPaymentAmount(v);
                } else {
                    v.openActivity(cardInteractor.createCardBindingIntent());
                }
                break;
            case TERMINAL:
                v.navigateToTerminalFragment();
                break;
            case TRANSFER:
                if (configuration.hasYandexMoneyToken()) {
                    v.navigateToTransferSourceFragment();
                } else {
                    v.navigateToYaMoneyAuthFragment(way);
                }
                break;
            default:
                break;
        }

        // Sent after the switch for every click, including ways that fall to default and navigate
        // nowhere.
        AnalyticsEvent.makeEvent("Select payment method")
                .param("method", AnalyticsEventsUtils.getPaymentMethodName(way))
                .send();
    }

    private static void navigateToCardPaymentAmount(PaymentWayView v) {
        v.navigateToPaymentAmountFragment(PaymentWay.CARD);
    }

    private static void displayErrorAndClose(String message, PaymentWayView v) {
        v.showErrorDialog(message);
        v.close();
    }
}
