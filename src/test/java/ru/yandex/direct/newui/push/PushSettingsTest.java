/*
 * Walks from the profile to the push settings, flips the switch in one row, confirms with the done
 * button, and then reads the push event types kept in Configuration. Only the tapped kind must
 * leave the set.
 */
package ru.yandex.direct.newui.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.profile.ProfileFragment;

/**
 * Turning off one kind of push in the profile's notification settings saves the subscription
 * and closes the screen; the other kinds stay on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole profile list on one screen
public class PushSettingsTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void aKindOfPushIsTurnedOff() {
        app.launch();
        app.tap("action_profile");
        app.waitFor("profile", () -> app.showsText("Notifications"));
        app.tapText("Notifications");
        app.waitFor("push settings", () -> app.fragment(PushSettingsFragment.class) != null && app.showsText("Money out"));

        // The switch is looked up inside the row that holds the label, so only that kind is
        // toggled.
        View row = (View) app.viewWithText("Money out").getParent();
        ((CompoundButton) row.findViewById(R.id.switchable_item_switch)).performClick();
        // The subscription is read only after the screen is gone, so saving has to happen on the
        // way out through the done button.
        app.tap("fragment_base_selector_done_button");

        app.waitFor("the profile again", () -> app.fragment(PushSettingsFragment.class) == null
                && app.fragment(ProfileFragment.class) != null);
        assertFalse(Configuration.get().getEventTypesForPush().contains(EventType.MONEY_OUT));
        // MONEY_IN remaining in the set shows that other kinds were not switched off with it.
        assertTrue(Configuration.get().getEventTypesForPush().contains(EventType.MONEY_IN));
    }
}
