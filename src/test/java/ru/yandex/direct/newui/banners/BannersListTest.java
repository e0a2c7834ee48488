package ru.yandex.direct.newui.banners;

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

/** J14: a campaign's ads are listed; stopping one from its menu makes the menu offer to start it. */
@RunWith(RobolectricTestRunner.class)
public class BannersListTest {
    static {
        AppDriver.useStubServer();
    }

    private final AppDriver app = new AppDriver();

    private void openMenuOf(String adTitle) {
        View row = (View) app.viewWithText(adTitle).getParent();
        row.findViewById(R.id.banner_item_option_icon).performClick();
        app.settle();
    }

    @Test
    public void stoppedAdCanBeStartedAgain() {
        app.startSignedIn();
        app.open(BannersListFragment.newInstance(YandexDirectApp.getInjector().get(InteractorComponent.class)
                .getCampaignsInteractor().getSingleCampaign(101).blockingGet(), null));
        app.waitFor("ads", () -> app.showsText("Snowboards -30%"));

        openMenuOf("Snowboards -30%");
        ((View) app.viewWithTextInDialog("Stop").getParent()).performClick();
        app.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        app.waitFor("start offered", () -> {
            openMenuOf("Snowboards -30%");
            return app.dialogShowsText("Start") && !app.dialogShowsText("Stop");
        });
    }
}
