/*
 * Offers a static factory that passes its five dependencies straight to the HomePresenter
 * constructor, in the same order. The private constructor keeps the class from being instantiated.
 */
package ru.yandex.direct.newui.home;

import io.reactivex.Scheduler;

import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

/**
 * Builds HomePresenter for the application component.
 */
public final class HomePresenter_Factory {
    private HomePresenter_Factory() {
    }

    public static HomePresenter newHomePresenter(PassportInteractor passportInteractor,
                                                 ErrorResolution errorResolution,
                                                 Scheduler mainThreadScheduler,
                                                 EventsInteractor eventsInteractor,
                                                 RxBus rxBus) {
        // Each call builds a new presenter and nothing is cached, so callers share one only by
        // keeping the result.
        return new HomePresenter(passportInteractor, errorResolution, mainThreadScheduler,
                eventsInteractor, rxBus);
    }
}
