/*
 * Presents and saves the daily budget of a single campaign, building on the shared
 * DailyBudgetPresenter base. setCampaign must receive a campaign with a non-null budget before
 * getDailyBudget is read; until then the field holds an empty ShortCampaignInfo. changeDailyBudget
 * writes the new budget into that same campaign object and hands it to the campaigns interactor.
 * Each time a view attaches, the current client's info is fetched and used to show or hide the
 * view's shared-account warning.
 */
package ru.yandex.direct.newui.budget;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.functions.Consumer;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Scheduler;

public class CampaignBudgetPresenter extends DailyBudgetPresenter {
    @NonNull
    private final CampaignsInteractor campaignsInteractor;
    @NonNull
    private final CurrentClientInteractor currentClientInteractor;
    /**
     * Starts as an empty object so the field itself is never null, but its dailyBudget may be null
     * until setCampaign replaces it.
     */
    @NonNull
    private ShortCampaignInfo campaign = new ShortCampaignInfo();

    /**
     * clientInteractor is passed to the base class, and currentClientInteractor is kept here for
     * the shared-account check; both have the same type.
     */
    public CampaignBudgetPresenter(@NonNull PassportInteractor passportInteractor, @NonNull ErrorResolution errorResolution, @NonNull Scheduler mainThreadScheduler, @NonNull CampaignsInteractor campaignsInteractor, @NonNull CurrentClientInteractor clientInteractor, @NonNull CurrentClientInteractor currentClientInteractor, @NonNull Resources resources) {
        super(passportInteractor, errorResolution, mainThreadScheduler, clientInteractor, resources);
        this.campaignsInteractor = campaignsInteractor;
        this.currentClientInteractor = currentClientInteractor;
    }

    /**
     * Subscribes once to the current client info and, on the main thread, toggles the warning on
     * the given view.
     */
    private void beginCheckSharedAccount(@NonNull DailyBudgetView daily_budget_fragment) {
        Maybe clientInfoRequest = currentClientInteractor.getCurrentClientInfo()
                .observeOn(getMainThreadScheduler());
        Consumer<Throwable> errorConsumer = onError("beginCheckSharedAccount");
        // Fails before any subscription is made if the base class supplies no error handler.
        if (errorConsumer == null) {
            throw new NullPointerException("onError is null");
        }
        // On success the warning is toggled and on error the named handler runs. An empty result
        // does nothing, so the warning keeps whatever state the layout gave it.
        MaybeCallbackObserver<ClientInfo> observer = new MaybeCallbackObserver<>(
                clientInfo -> applySharedAccountWarning(daily_budget_fragment, clientInfo), errorConsumer, Functions.EMPTY_ACTION);
        clientInfoRequest.subscribe(observer);
        // The observer is itself a Disposable, and registering it with the base class ties this
        // subscription to the presenter's other subscriptions.
        addDisposable(observer);
    }

    @Override
    @NonNull
    public Completable changeDailyBudget(@NonNull DailyBudget dailyBudget) {
        // The budget is stored before the request is built, so getDailyBudget returns the new
        // value from here on whether or not the update succeeds. The dialog's analytics read the
        // value this way.
        campaign.dailyBudget = dailyBudget;
        // Completes when the update Single succeeds and drops its value; an error passes through
        // to the subscriber.
        return new CompletableFromSingle<>(campaignsInteractor.updateDailyBudget(campaign));
    }

    @Override
    @NonNull
    public DailyBudget getDailyBudget() {
        DailyBudget dailyBudget = campaign.dailyBudget;
        // Throws if setCampaign was never called, because the default campaign has no budget.
        Objects.requireNonNull(dailyBudget);
        return dailyBudget;
    }

    @Override
    @NonNull
    public FundsAmount getMinBudget(@NonNull Currency clientCurrency) {
        // The lower limit comes from the currency alone, not from the campaign.
        return clientCurrency.getMinDailyBudget();
    }

    @Override
    @NonNull
    public String getTitle(@NonNull Resources resources) {
        return resources.getString(R.string.campaign_daily_budget);
    }

    public void setCampaign(@NonNull ShortCampaignInfo shortCampaignInfo) {
        // Rejecting a campaign without a budget here keeps getDailyBudget from throwing later.
        Objects.requireNonNull(shortCampaignInfo.dailyBudget);
        campaign = shortCampaignInfo;
    }

    @Override
    public void onViewAttached(@NonNull DailyBudgetView daily_budget_fragment) {
        super.onViewAttached(daily_budget_fragment);
        // Runs after the base attach and again on every attach, so a re-attached view gets a fresh
        // lookup.
        beginCheckSharedAccount(daily_budget_fragment);
    }

    private static void applySharedAccountWarning(DailyBudgetView dailyBudgetView, ClientInfo clientInfo) {
        dailyBudgetView.showSharedAccountWarning(clientInfo.isSharedAccountEnabled());
    }
}
