package ru.yandex.direct.ui.fragment.campaign.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterFragment;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterModeFragment;

/**
 * A campaign link opens the campaign page through the launcher; its header shows the
 * campaign, and its action menu stops it after confirmation (the API stand-in's campaign is
 * suspended, so the page reads it stopped and the menu offers to start it) and starts it again. An archived campaign's
 * page holds only the archived message, and its change-price link opens no price master; a link
 * to a campaign the server does not have leaves the page with its no-data message.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignPageTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void campaignLinkOpensThePageWhoseMenuStopsAndStartsTheCampaign() {
        app.openLink("https://direct.yandex.ru/campaign/101");
        app.waitFor("campaign page", () -> app.fragment(CampaignFragment.class) != null
                && app.showsText("Winter sale"));
        assertEquals("Winter sale", ((TextView) app.view("campaign_info_title")).getText().toString());

        app.tap("header_action_button");
        app.waitFor("actions", () -> app.dialogShowsText("Stop"));
        assertFalse(app.dialogShowsText("Start"));
        app.tapText("Stop");
        app.waitFor("confirmation", () -> app.dialogShowsText("Do you want to stop the campaign “Winter sale”?"));
        app.tapText("Stop");
        app.settleUntilQuiet();
        assertTrue(app.showsText("Campaign stopped"));

        app.tap("header_action_button");
        app.waitFor("actions of a stopped campaign", () -> app.dialogShowsText("Start"));
        assertFalse(app.dialogShowsText("Stop"));
        app.tapText("Start");
        app.waitFor("confirmation", () -> app.dialogShowsText("Start"));
        app.tapText("Start");
        app.settleUntilQuiet();
        assertTrue(app.showsText("Impressions running"));

        app.tap("header_action_button");
        app.waitFor("actions of a running campaign", () -> app.dialogShowsText("Stop"));
    }

    @Test
    public void linkToAnUnknownCampaignShowsTheNoDataMessage() {
        app.openLink("https://direct.yandex.ru/campaign/999");
        app.waitFor("no data", () -> app.fragment(CampaignFragment.class) != null
                && app.showsText("The campaign could not be loaded. Pull down to try again."));
    }

    @Test
    public void archivedCampaignHasOnlyItsMessageAndNoPriceMaster() {
        app.openLink("https://direct.yandex.ru/campaign/103/changePrice");
        app.waitFor("archived page", () -> app.fragment(CampaignFragment.class) != null
                && app.showsText("Archive 2025") && app.showsText("The campaign is archived"));
        app.settleUntilQuiet();
        assertNull(app.fragment(PriceMasterModeFragment.class));
        assertNull(app.fragment(PriceMasterFragment.class));
    }
}
