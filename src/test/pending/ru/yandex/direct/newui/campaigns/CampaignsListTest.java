package ru.yandex.direct.newui.campaigns;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.splash.SplashActivity;
import ru.yandex.direct.ui.activity.MainActivity;

/**
 * J10: the campaign list shows the client's campaigns; stopping one from its menu (after the
 * confirmation) makes the menu offer to start it again.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsListTest {
    static {
        AppDriver.useStubServer();
    }

    private final AppDriver app = new AppDriver();

    private void openMenuOf(String campaignName) {
        View row = (View) app.viewWithText(campaignName).getParent();
        row.findViewById(R.id.campaign_item_menu).performClick();
        app.settle();
    }

    @Test
    public void aStoppedCampaignCanBeStartedAgain() {
        app.start(SplashActivity.class);
        app.waitFor("home screen", () -> app.current() instanceof MainActivity);
        app.tap("action_campaigns");
        app.waitFor("campaign list", () -> app.showsText("Winter sale") && app.showsText("Brand"));

        openMenuOf("Winter sale");
        ((View) app.viewWithTextInDialog("Stop").getParent()).performClick();
        app.settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        app.waitFor("the start action", () -> {
            openMenuOf("Winter sale");
            return app.dialogShowsText("Start");
        });
    }
}
