/*
 * Signs in from the launcher and checks the home screen's bottom tabs. The first test pushes a
 * campaign page in the campaigns tab, switches to profile and back to see the page kept, then
 * checks that back returns to the list. The second test publishes events on the app's bus and
 * checks that the matching screen and selected tab item follow.
 */
package ru.yandex.direct.newui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.ShowSharedAccountEvent;
import ru.yandex.direct.eventbus.event.SummaryMetricsClickedEvent;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.campaigns.CampaignsListFragment;
import ru.yandex.direct.newui.profile.ProfileFragment;
import ru.yandex.direct.newui.statistics.StatisticsFragment;
import ru.yandex.direct.ui.activity.MainActivity;
import ru.yandex.direct.ui.fragment.campaign.page.CampaignFragment;
import ru.yandex.direct.ui.fragment.summary.SummaryFragment;

/**
 * From the launcher the user is signed in and lands on the home screen; the bottom
 * tabs switch screens, each tab keeps its own stack, and back leaves the pushed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {
    private final AppDriver app = new AppDriver();

    /**
     * Waits for both MainActivity and the summary screen, then returns the home fragment so a test
     * can read its bottom bar.
     */
    private HomeFragment signIn() {
        app.launch();
        app.waitFor("home screen", () -> app.current() instanceof MainActivity
                && app.fragment(SummaryFragment.class) != null);
        return app.fragment(HomeFragment.class);
    }

    @Test
    public void eachTabKeepsItsStackAndBackPopsIt() {
        signIn();
        assertTrue("every tab shows its title", app.showsText("Campaigns") && app.showsText("Statistics")
                && app.showsText("Events"));

        app.tap("action_campaigns");
        app.waitFor("campaign list", () -> app.showsText("Winter sale"));
        assertNotNull(app.fragment(CampaignsListFragment.class));

        app.tapText("Winter sale");
        app.waitFor("campaign page", () -> app.fragment(CampaignFragment.class) != null);

        // Leaving for the profile and coming back shows the campaign page belongs to the campaigns
        // tab's own stack.
        app.tap("action_profile");
        app.waitFor("profile", () -> app.fragment(ProfileFragment.class) != null);
        app.tap("action_campaigns");
        app.waitFor("campaign page kept in its tab", () -> app.fragment(CampaignFragment.class) != null);

        // Back here pops the campaign page inside the campaigns tab, leaving the list as the tab's
        // screen.
        app.current().onBackPressed();
        app.waitFor("campaign list after back", () -> app.fragment(CampaignFragment.class) == null
                && app.fragment(CampaignsListFragment.class) != null);
    }

    @Test
    public void busEventsSwitchTheActiveTab() {
        HomeFragment home = signIn();
        // The bus comes from the application component, the same one the home screen listens to.
        RxBus bus = YandexDirectApp.getInjector().getApplicationComponent().getRxBus();

        // A clicks-metric event selects the statistics tab; the shared-account event later selects
        // the summary tab.
        bus.publish(new SummaryMetricsClickedEvent(Metrics.CLICKS));
        app.waitFor("statistics tab", () -> app.fragment(StatisticsFragment.class) != null);
        assertEquals(R.id.action_statistics, home.bottomNavigationView.getSelectedItemId());

        app.settle(); // the tab bar ignores a second choice within 400 ms
        bus.publish(new ShowSharedAccountEvent());
        app.waitFor("summary tab", () -> app.fragment(SummaryFragment.class) != null);
        assertEquals(R.id.action_summary, home.bottomNavigationView.getSelectedItemId());
    }
}
