/*
 * Builds add-event requests for campaigns, shared accounts, phrases and banner moderation, and
 * sends them through the handles API as RxJava Completables. Each public add method builds its
 * AddEventRequest right away and hands it to addEvent, which defers the API call in sendAddEvent
 * until subscription and runs it on the io scheduler. Campaign events take their currency from the
 * configured current client, and shared-account events take it from the account itself. Every
 * amount passed to a factory method is AMOUNT_PLACEHOLDER.
 */
package ru.yandex.direct.interactor.events;

import lombok.SneakyThrows;
import androidx.annotation.NonNull;

import java.util.Date;
import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.handles.AddEventRequest;
import ru.yandex.direct.web.handles.DirectHandlesApi;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.Scheduler;

public class DirectHandlesInteractor {

    /**
     * Passed as the amount of every money-in, money-warning and warn-place request built here,
     * whatever the event.
     */
    private static final int AMOUNT_PLACEHOLDER = 42;
    @NonNull
    private final ApiInstanceHolder<DirectHandlesApi> api;
    @NonNull
    private final Configuration configuration;
    @NonNull
    private final Scheduler ioScheduler;

    public DirectHandlesInteractor(@NonNull ApiInstanceHolder<DirectHandlesApi> api,
                                   @NonNull Configuration configuration,
                                   @NonNull Scheduler ioScheduler) {
        this.api = api;
        this.configuration = configuration;
        this.ioScheduler = ioScheduler;
    }

    /**
     * Nothing is sent when this returns: the action runs once per subscription on an ioScheduler
     * thread, so subscribing twice sends the request twice. An exception thrown by sendAddEvent
     * ends the Completable with that error.
     */
    @NonNull
    private Completable addEvent(@NonNull final AddEventRequest request) {
        return new CompletableFromAction(() -> sendAddEvent(request))
                .subscribeOn(ioScheduler);
    }

    /**
     * Picks the factory method by event type, and stamps pause and finish events with the time of
     * this call, not the time of subscription. Throws NullPointerException when configuration has
     * no current client, and IllegalArgumentException for any type outside the five campaign
     * types, for example MONEY_IN_ACCOUNT.
     */
    @NonNull
    private AddEventRequest createCampaignEvent(@NonNull EventType eventType, long campaignId) {
        final ClientInfo currentClient = configuration.getCurrentClient();
        Objects.requireNonNull(currentClient);
        String currencyCode = currentClient.getResultCurrency();
        AddEventRequest addEventRequest;
        switch (eventType) {
            case MONEY_IN:
                addEventRequest = AddEventRequest.Factory.moneyIn(campaignId, AMOUNT_PLACEHOLDER,
                        currencyCode);
                break;
            case MONEY_WARNING:
                addEventRequest = AddEventRequest.Factory.moneyWarning(campaignId, AMOUNT_PLACEHOLDER,
                        currencyCode);
                break;
            case MONEY_OUT:
                addEventRequest = AddEventRequest.Factory.moneyOut(campaignId);
                break;
            case PAUSED_BY_DAY_BUDGET:
                addEventRequest = AddEventRequest.Factory.pausedByDayBudget(campaignId, new Date());
                break;
            case CAMPAIGN_FINISHED:
                addEventRequest = AddEventRequest.Factory.campaignFinished(campaignId, new Date());
                break;
            default:
                throw new IllegalArgumentException("Invalid event type for campaign event: " + eventType.name());
        }
        return addEventRequest;
    }

    /**
     * Counterpart of createCampaignEvent for shared accounts: the id and currency come from the
     * SharedAccount fields. Any type other than the four account types throws an
     * IllegalArgumentException with no message.
     */
    @NonNull
    private AddEventRequest createSharedAccountEvent(@NonNull EventType eventType,
                                                     @NonNull SharedAccount sharedAccount) {
        long sharedAccountId = sharedAccount.accountID;
        AddEventRequest addEventRequest;
        switch (eventType) {
            case MONEY_IN_ACCOUNT:
                addEventRequest = AddEventRequest.Factory.moneyInAccount(sharedAccountId,
                        AMOUNT_PLACEHOLDER, sharedAccount.currency);
                break;
            case MONEY_WARNING_ACCOUNT:
                addEventRequest = AddEventRequest.Factory.moneyWarningAccount(sharedAccountId,
                        AMOUNT_PLACEHOLDER, sharedAccount.currency);
                break;
            case MONEY_OUT_ACCOUNT:
                addEventRequest = AddEventRequest.Factory.moneyOutAccount(sharedAccountId);
                break;
            case PAUSED_BY_DAY_BUDGET_ACCOUNT:
                addEventRequest = AddEventRequest.Factory.pausedByDayBudgetAccount(sharedAccountId, new Date());
                break;
            default:
                throw new IllegalArgumentException();
        }
        return addEventRequest;
    }

    /**
     * Only WARN_PLACE is accepted. Any other type throws IllegalArgumentException straight from
     * this call, not as a Completable error, because the check runs before addEvent.
     */
    @NonNull
    public Completable addPhraseEvent(@NonNull EventType eventType,
                                         long campaignId, long groupId, long phraseId) {
        AddEventRequest addEventRequest;
        if (!EventType.WARN_PLACE.equals(eventType)) {
            throw new IllegalArgumentException("Invalid event type for phrase event: "
                    + eventType.name());
        } else {
            addEventRequest = AddEventRequest.Factory.warnPlace(campaignId, groupId,
                    phraseId, AMOUNT_PLACEHOLDER);
        }
        return addEvent(addEventRequest);
    }

    // Static entry point for the callback that performs the request.
    public static void executeAddEvent(DirectHandlesInteractor interactor, AddEventRequest addEventRequest) {
        interactor.sendAddEvent(addEventRequest);
    }

    @SneakyThrows
    private void sendAddEvent(AddEventRequest addEventRequest) {
        api.getApiInstance().addEvent(addEventRequest).execute();
    }

    /**
     * The last factory argument is always YesNo.No. The request is built now and sent on
     * subscription.
     */
    @NonNull
    public Completable addBannerEvent(@NonNull ModerationResult result, long campaignId,
                                         long bannerId) {
        return addEvent(AddEventRequest.Factory.bannerModerated(campaignId, bannerId, result, YesNo.No));
    }

    /**
     * createCampaignEvent runs here, before addEvent, so a bad event type or a missing client
     * throws to the caller instead of surfacing through the Completable.
     */
    @NonNull
    public Completable addCampaignEvent(@NonNull EventType eventType, long campaignId) {
        return addEvent(createCampaignEvent(eventType, campaignId));
    }

    /**
     * Follows the same rule as addCampaignEvent: the request is built eagerly, so an unsupported
     * type throws before any Completable exists.
     */
    @NonNull
    public Completable addSharedAccountEvent(@NonNull EventType eventType,
                                                @NonNull SharedAccount sharedAccount) {
        return addEvent(createSharedAccountEvent(eventType, sharedAccount));
    }

}
