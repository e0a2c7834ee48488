/*
 * Presenter for the push-notification settings screen. Each time a view attaches, it loads the
 * stored polling interval and the enabled event types from PushInteractor and passes them to the
 * view. beginSave sends an analytics event, shows a loading dialog, then runs a server
 * subscription save followed by the two local setters. Interactor results are observed on the
 * main-thread scheduler supplied by BasePresenter. Every view call goes through ifAttached or a
 * null check on getView, and each subscription is registered with addDisposable.
 */
package ru.yandex.direct.newui.push;

import androidx.annotation.NonNull;

import java.util.Set;

import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.PushPollingInterval;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;

import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.Scheduler;

public class PushSettingsPresenter extends BasePresenter<PushSettingsView> {

    @NonNull
    private final PushInteractor pushInteractor;

    public PushSettingsPresenter(@NonNull ErrorResolution errorResolution,
                                 @NonNull Scheduler mainThreadScheduler,
                                 @NonNull PushInteractor pushInteractor,
                                 @NonNull PassportInteractor passportInteractor) {
        super(passportInteractor, errorResolution,  mainThreadScheduler);
        this.pushInteractor = pushInteractor;
    }

    @Override
    public void onViewAttached(@NonNull PushSettingsView view) {
        super.onViewAttached(view);
        // Runs on every attach, so each newly attached view triggers a fresh load rather than
        // reusing an earlier result.
        beginLoadPushSettings();
    }

    private void beginLoadPushSettings() {
        // Only the success path reaches the view here; failures go to the base onError handler,
        // tagged with this method's name.
        addDisposable(pushInteractor.getPushSettings()
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onSuccessLoadPushSettings, onError("beginLoadPushSettings")));
    }

    private void onSuccessLoadPushSettings(@NonNull PushInteractor.PushSettings pushSettings) {
        ifAttached(view -> view.showData(pushSettings.getPushPollingInterval(), pushSettings.getEnabledEventTypes()));
    }

    /**
     * The analytics event is sent before the save starts, so it is recorded even when the save
     * later fails.
     */
    public void beginSave(@NonNull PushPollingInterval pushPollingInterval, @NonNull Set<EventType> eventTypesEnabled) {
        // отправляем метрику
        sendAnalyticsEventSettingsChanged(pushPollingInterval, eventTypesEnabled);

        // покажем диалог загрузки
        ifAttached(view -> view.showLoadingDialog(true));

        // сохраним параметры; диалог загрузки скрывается и при успехе, и при ошибке
        addDisposable(new CompletableDoOnEvent(pushInteractor.saveSubscription(pushPollingInterval, eventTypesEnabled)
                .andThen(pushInteractor.setPushPollingInterval(pushPollingInterval))
                .andThen(pushInteractor.setEnabledEventTypes(eventTypesEnabled))
                .observeOn(getMainThreadScheduler()),
                error -> ifAttached(view -> view.showLoadingDialog(false)))
                .subscribe(this::onSaveSuccess, onError("onDoneClick")));
    }

    /**
     * Finishing the screen is the only success feedback; the doOnEvent callback has already hidden
     * the loading dialog before this runs.
     */
    private void onSaveSuccess() {
        ifAttached(PushSettingsView::finish);
    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity severity, @NonNull String errorMessage) {
        super.onErrorResolved(severity, errorMessage);

        // покажем пользователю что произошла ошибка
        PushSettingsView view = getView();
        // getView can be null here because the error may resolve after the view has detached.
        if (view != null) {
            view.showErrorDialog(errorMessage);
        }
    }

    private void sendAnalyticsEventSettingsChanged(@NonNull PushPollingInterval pushPollingInterval, @NonNull Set<EventType> eventTypesEnabled) {
        AnalyticsEvent analyticsEvent = AnalyticsEvent.makeEvent("Push notifications settings changed")
                .param("NotificationFrequency",
                        AnalyticsEventsUtils.getNotificationFrequency(pushPollingInterval));

        // Each event type from getEventTypesForPush gets a boolean param, true when
        // eventTypesEnabled contains it. Types in the set that getEventTypesForPush does not
        // return are not reported. For example, an empty set yields every param false.
        for (EventType eventType : EventType.getEventTypesForPush()) {
            analyticsEvent.param(AnalyticsEventsUtils.getEventName(eventType), eventTypesEnabled.contains(eventType));
        }

        analyticsEvent.send();
    }
}
