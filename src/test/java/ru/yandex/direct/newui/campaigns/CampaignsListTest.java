/*
 * Opens the campaigns tab and waits for both campaigns before acting. One test stops "Winter sale"
 * through its row menu and the confirmation dialog, then waits until the same menu offers Start.
 * The other types "bra" into the search and waits until only "Brand" is left. The helper
 * openMenuOf reaches the menu icon through the name's parent view, so it relies on the name label
 * sitting directly in the row that holds the icon.
 */
package ru.yandex.direct.newui.campaigns;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.AppDriver;

/**
 * The campaign list shows the client's campaigns; stopping one from its menu (after the
 * confirmation) makes the menu offer to start it again; the search keeps the campaigns whose name
 * matches.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsListTest {
    private final AppDriver app = new AppDriver();

    private void openMenuOf(String campaignName) {
        // The row is taken as the parent of the text view that shows the campaign name.
        View row = (View) app.viewWithText(campaignName).getParent();
        row.findViewById(R.id.campaign_item_menu).performClick();
        app.settle();
    }

    @Test
    public void aStoppedCampaignCanBeStartedAgain() {
        app.launch();
        app.tap("action_campaigns");
        app.waitFor("campaign list", () -> app.showsText("Winter sale") && app.showsText("Brand"));

        // After the menu opens, the click goes to the parent of the "Stop" label, the item around
        // it.
        openMenuOf("Winter sale");
        ((View) app.viewWithTextInDialog("Stop").getParent()).performClick();
        app.settle();
        // The confirmation is the latest dialog; its positive button confirms the stop.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The condition reopens the menu each time it is checked, so it reads the menu as it is
        // after the stop has gone through.
        app.waitFor("the start action", () -> {
            openMenuOf("Winter sale");
            return app.dialogShowsText("Start");
        });
    }

    @Test
    public void theSearchKeepsTheMatchingCampaigns() {
        app.launch();
        app.tap("action_campaigns");
        app.waitFor("campaign list", () -> app.showsText("Winter sale") && app.showsText("Brand"));

        // The search is lower-case "bra" while the name is "Brand", so the test expects the match
        // to ignore case.
        app.tap("search_bar_title_search_btn");
        ((TextView) app.view("search_edit_field")).setText("bra");
        app.waitFor("the matching campaign alone", () -> app.showsText("Brand") && !app.showsText("Winter sale"));
    }
}
