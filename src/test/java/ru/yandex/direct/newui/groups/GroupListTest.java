package ru.yandex.direct.newui.groups;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.interactor.InteractorComponent;
import ru.yandex.direct.newui.AppDriver;

/** J13: a campaign's ad groups are listed; stopping a group from its menu stops its ads. */
@RunWith(RobolectricTestRunner.class)
public class GroupListTest {
    static {
        AppDriver.useStubServer();
    }

    private final AppDriver app = new AppDriver();

    private void openMenuOf(String groupName) {
        View row = (View) app.viewWithText(groupName).getParent();
        row.findViewById(R.id.banner_group_option_icon).performClick();
        app.settle();
    }

    @Test
    public void stoppingAGroupLeavesOnlyStartInItsMenu() {
        app.startSignedIn();
        app.open(GroupListFragment.newInstance(YandexDirectApp.getInjector().get(InteractorComponent.class)
                .getCampaignsInteractor().getSingleCampaign(101).blockingGet()));
        app.waitFor("groups", () -> app.showsText("Skis") && app.showsText("Skis for everyone"));

        openMenuOf("Skis");
        ((View) app.viewWithTextInDialog("Stop").getParent()).performClick();
        app.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        app.waitFor("only start offered", () -> {
            openMenuOf("Skis");
            return app.dialogShowsText("Start") && !app.dialogShowsText("Stop");
        });
    }
}
