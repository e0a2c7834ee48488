/*
 * Handles payment cards: it lists the user's cards through PaymentKitInteractor, remembers the
 * last used card in Configuration, reads card results from activity result Intents and sends a CVV
 * for a purchase through CreditCardApiClient. Network work is wrapped in Rx types subscribed on
 * the injected network scheduler, so nothing runs until a caller subscribes. The two intent
 * builders delegate to PaymentKitInteractor, and the extract methods read back the Intents those
 * activities return.
 */
package ru.yandex.direct.interactor.payment;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentMethod;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.util.Optional;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.CreditCardApiClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.card.BaseResponse;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class CardInteractor {

    @NonNull
    private final PaymentKitInteractor paymentKitInteractor;

    @NonNull
    private final Scheduler networkScheduler;

    @NonNull
    private final Configuration configuration;

    @NonNull
    private final CreditCardApiClient creditCardApiClient;

    public CardInteractor(@NonNull Scheduler networkScheduler,
                          @NonNull Configuration configuration,
                          @NonNull PaymentKitInteractor paymentKitInteractor) {
        this.paymentKitInteractor = paymentKitInteractor;
        this.networkScheduler = networkScheduler;
        this.configuration = configuration;
        // The API client comes from its shared instance rather than from the constructor, so it
        // cannot be replaced through injection.
        this.creditCardApiClient = CreditCardApiClient.getInstance();
    }

    @NonNull
    private Single<List<PaymentMethod.Card>> getCards() {
        // paymentCards runs lazily, at subscription, on the network scheduler.
        return Single.fromCallable(paymentKitInteractor::paymentCards).subscribeOn(networkScheduler);
    }

    @Nullable
    public BoundCard extractCardFromBindResult(@NonNull Intent data) {
        // Both extract methods read the parcelable stored under the "DATA" key; null comes back
        // when the Intent has no such extra.
        return data.getParcelableExtra("DATA");
    }

    @Nullable
    public PaymentMethod.Card extractCardFromSelectResult(@NonNull Intent data) {
        return data.getParcelableExtra("DATA");
    }

    @NonNull
    public Single<Optional<PaymentMethod.Card>> getLastUsedOrFirstCard() {
        // The stored key is compared with each card's a.a and later written from it. Example: a
        // stored key that matches the second of cards [A, B] returns B and leaves the stored key
        // unchanged; no match returns A and stores A's a.a; an empty list clears the stored key
        // and returns nothing.
        return getCards().map(cards -> {
            if (cards.isEmpty()) {
                configuration.setLastUsedCardId(null);
                return Optional.nothing();
            } else {
                String lastUsedCardId = configuration.getLastUsedCardId();

                if (lastUsedCardId != null) {
                    PaymentMethod.Card lastUsedCard = CollectionUtils.firstOrNull(cards, card -> card.a.a.equals(lastUsedCardId));
                    if (lastUsedCard != null) {
                        return Optional.maybe(lastUsedCard);
                    }
                }

                PaymentMethod.Card firstCard = cards.get(0);

                configuration.setLastUsedCardId(firstCard.a.a);
                return Optional.maybe(firstCard);
            }
        });
    }

    @NonNull
    public Completable supplyCvv(@NonNull String purchaseToken, @NonNull String cvv) {
        return Completable.fromAction(() -> {
            BaseResponse response = creditCardApiClient.supplyPaymentData(purchaseToken, cvv);

            if (!response.isSuccess()) {
                String statusCode = response.statusCode;
                // A missing status code is reported as -1; otherwise the code string is parsed as
                // an integer for ApiException, alongside the status description.
                throw new ApiException(statusCode == null ? -1 : Integer.valueOf(statusCode), response.statusDesc);
            }
        }).subscribeOn(networkScheduler);
    }

    @NonNull
    public Intent createCardBindingIntent() {
        return paymentKitInteractor.createBindWithVerifyCardIntent();
    }

    @NonNull
    public Intent createCardManagementIntent() {
        return paymentKitInteractor.createSelectMethodIntent();
    }

}
