/*
 * Opens campaign 101's group list and waits for both texts. It checks that the "Skis" row's menu
 * icon has a size, then uses the driver's shared helper to stop the group until its menu offers
 * Start.
 */
package ru.yandex.direct.newui.groups;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.AppDriver;

/** A campaign's ad groups are listed; stopping a group from its menu stops its ads. */
@RunWith(RobolectricTestRunner.class)
public class GroupListTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void stoppingAGroupLeavesOnlyStartInItsMenu() {
        app.launch();
        app.open(GroupListFragment.newInstance(app.campaign(101)));
        app.waitFor("groups", () -> app.showsText("Skis") && app.showsText("Skis for everyone"));

        View menu = ((View) app.viewWithText("Skis").getParent()).findViewById(R.id.banner_group_option_icon);
        // performClick works even on a view of zero size, so this check is what shows the icon is
        // laid out where a user could tap it.
        assertTrue("the group's menu shows", menu.getWidth() > 0 && menu.getHeight() > 0);
        app.stopFromMenuUntilStartOffered("Skis", R.id.banner_group_option_icon);
    }
}
