/*
 * Opens the events tab and waits for three events to be listed. It opens the filter through the
 * settings button, switches off money warnings and confirms. It then waits for the filter to
 * close, with the ad event still shown and the money-running-out event gone.
 */
package ru.yandex.direct.newui.events;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.ui.fragment.event.EventFilterFragment;
import ru.yandex.direct.newui.Constants;

/** The events tab shows the account's events; the filter hides the types switched off. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void filterHidesSwitchedOffTypes() {
        app.launch();
        app.tap("action_events");
        app.waitFor("events of the last two days", () -> app.showsText("Winter sale: money is running out")
                && app.showsText("Ad No.303") && app.showsText("Brand: payment received"));

        // The settings button is found by the id in Constants with findViewById on the activity,
        // not by name through tap.
        app.current().findViewById(Constants.SETTINGS_BUTTON_ID).performClick();
        app.waitFor("the filter", () -> app.fragment(EventFilterFragment.class) != null);
        app.tap("event_filter_money_warning");
        app.tap("event_filter_done_btn");

        // Requiring "Ad No.303" to stay keeps the check from passing on a list that simply
        // emptied.
        app.waitFor("money warnings hidden", () -> app.fragment(EventFilterFragment.class) == null
                && app.showsText("Ad No.303") && !app.showsText("Winter sale: money is running out"));
    }
}
