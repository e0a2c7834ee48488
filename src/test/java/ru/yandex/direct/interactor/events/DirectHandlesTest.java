/*
 * Counts campaign 101's MONEY_OUT events, adds one through the handles interactor while the API
 * URL property is set, and expects the count to rise by one. It then clears the property, expects
 * the same call to throw IllegalStateException, and puts the property back.
 */
package ru.yandex.direct.interactor.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.newui.AppDriver;

/**
 * Outside production a test event sent through the handles API joins the client's events
 * log; with the production setup the handle is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectHandlesTest {
    /**
     * The events interactor first fetches everything and then reads campaign 101's events from its
     * cache.
     */
    private static long moneyOutEvents(EventsInteractor events) {
        return events.fetchAllAndGetCampaignEventsFromCache(101, false).blockingGet().stream()
                .filter(event -> event.eventType == EventType.MONEY_OUT).count();
    }

    @Test
    public void testEventJoinsTheEventsLogOutsideProductionOnly() {
        new AppDriver().launch();
        InteractorComponent interactors = YandexDirectApp.getInjector().get(InteractorComponent.class);
        EventsInteractor events = interactors.getEventsInteractor();
        // The count is taken first, so the check still holds when the log already has MONEY_OUT
        // events.
        long before = moneyOutEvents(events);

        interactors.getDirectHandlesInteractor().addCampaignEvent(EventType.MONEY_OUT, 101).blockingAwait();

        assertEquals(before + 1, moneyOutEvents(events));

        // The URL is kept so it can be restored, since useStubServer only sets the property when
        // it is absent.
        String url = System.getProperty("direct.api.url");
        System.clearProperty("direct.api.url");
        try {
            interactors.getDirectHandlesInteractor().addCampaignEvent(EventType.MONEY_OUT, 101).blockingAwait();
            fail("the production setup refuses test events");
        } catch (IllegalStateException expected) {
            // restricted to non-production setups
        } finally {
            // Runs whether or not the assertion failed, so later tests see the property again.
            System.setProperty("direct.api.url", url);
        }
    }
}
