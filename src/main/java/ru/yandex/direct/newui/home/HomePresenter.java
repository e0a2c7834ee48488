package ru.yandex.direct.newui.home;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

import ru.yandex.direct.R;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.ShowDetailedStatisticsEvent;
import ru.yandex.direct.eventbus.event.ShowSharedAccountEvent;
import ru.yandex.direct.eventbus.event.SummaryMetricsClickedEvent;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

/**
 * Marks the events tab while there are unread events, and switches tabs on the bus events that
 * other screens publish: the summary's metrics and detailed statistics open the statistics tab, a
 * shared account event opens the summary, which shows the shared account. The statistics events are
 * listened to with saving, so the statistics screen of the opened tab still receives them; the
 * shared account event has no other listener and is used up here.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    @NonNull
    private static final String TAG = "HomePresenter";

    @NonNull
    private final EventsInteractor eventsInteractor;
    @NonNull
    private final RxBus rxBus;

    public HomePresenter(@NonNull PassportInteractor passportInteractor,
                         @NonNull ErrorResolution errorResolution,
                         @NonNull Scheduler mainThreadScheduler,
                         @NonNull EventsInteractor eventsInteractor,
                         @NonNull RxBus rxBus) {
        super(passportInteractor, errorResolution, mainThreadScheduler);
        this.eventsInteractor = eventsInteractor;
        this.rxBus = rxBus;
    }

    @Override
    public void onViewAttached(@NonNull HomeView view) {
        super.onViewAttached(view);
        addDisposable(eventsInteractor.getUnreadEventsCount()
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onUnreadEventsCount, onError(TAG)));
        addDisposable(rxBus.listenWithSaving(SummaryMetricsClickedEvent.class)
                .observeOn(getMainThreadScheduler())
                .subscribe(event -> onSummaryMetricsClicked(this, event)));
        addDisposable(rxBus.listenWithSaving(ShowDetailedStatisticsEvent.class)
                .observeOn(getMainThreadScheduler())
                .subscribe(event -> onShowDetailedStatisticsEvent(this, event)));
        addDisposable(rxBus.listen(ShowSharedAccountEvent.class)
                .observeOn(getMainThreadScheduler())
                .subscribe(event -> onShowSharedAccountEvent(this, event)));
    }

    private void onUnreadEventsCount(@NonNull Integer count) {
        ifAttached(view -> {
            if (count > 0) {
                view.showUnreadEventsIndicator();
            } else {
                view.hideUnreadEventsIndicator();
            }
        });
    }

    private void switchActiveTab(int actionId) {
        ifAttached(view -> view.switchActiveTab(actionId));
    }

    public static void onSummaryMetricsClicked(@NonNull HomePresenter presenter,
                                               @NonNull SummaryMetricsClickedEvent event) {
        presenter.switchActiveTab(R.id.action_statistics);
    }

    public static void onShowDetailedStatisticsEvent(@NonNull HomePresenter presenter,
                                                     @NonNull ShowDetailedStatisticsEvent event) {
        presenter.switchActiveTab(R.id.action_statistics);
    }

    public static void onShowSharedAccountEvent(@NonNull HomePresenter presenter,
                                                @NonNull ShowSharedAccountEvent event) {
        presenter.switchActiveTab(R.id.action_summary);
    }
}
