package ru.yandex.direct.ui.fragment.campaign.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.splash.SplashActivity;
import ru.yandex.direct.ui.activity.MainActivity;
import ru.yandex.direct.ui.fragment.summary.SummaryFragment;

/**
 * J11 (not yet run: written before the app started): a campaign opened from the list shows its
 * header and pages; its action menu stops it after confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignPageTest {
    static {
        AppDriver.useStubServer();
    }

    private final AppDriver app = new AppDriver();

    @Test
    public void campaignPageShowsHeaderAndStopsTheCampaign() {
        app.start(SplashActivity.class);
        app.waitFor("home", () -> app.current() instanceof MainActivity && app.fragment(SummaryFragment.class) != null);
        app.tap("action_campaigns");
        app.waitFor("campaign list", () -> app.showsText("Winter sale"));
        app.viewWithText("Winter sale").performClick();
        app.waitFor("campaign page", () -> app.fragment(CampaignFragment.class) != null);

        assertEquals("Winter sale", ((TextView) app.view("campaign_info_title")).getText().toString());
        assertNotNull(app.viewWithText("Ads"));

        String statusBefore = ((TextView) app.view("campaign_info_status")).getText().toString();
        app.tap("header_action_button");
        app.waitFor("actions", () -> app.showsText("Stop"));
        app.viewWithText("Stop").performClick();
        app.waitFor("confirmation", () -> app.showsText("Do you want to stop the campaign “Winter sale”?"));
        app.viewWithText("Stop").performClick();
        app.waitFor("stopped", () -> !statusBefore.equals(((TextView) app.view("campaign_info_status")).getText().toString()));
    }
}
