package ru.yandex.direct.newui.audiencetargets;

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

/** J17: the campaign's audience targets are listed by name; a stopped target is offered to start again. */
@RunWith(RobolectricTestRunner.class)
public class AudienceTargetsTest {
    static {
        AppDriver.useStubServer();
    }

    private final AppDriver app = new AppDriver();

    private void openMenuOf(String name) {
        View row = (View) app.viewWithText(name).getParent();
        row.findViewById(R.id.audience_target_option).performClick();
        app.settle();
    }

    @Test
    public void stoppedTargetCanBeStartedAgain() {
        app.startSignedIn();
        app.open(AudienceTargetsListFragment.newInstance(YandexDirectApp.getInjector().get(InteractorComponent.class)
                .getCampaignsInteractor().getSingleCampaign(101).blockingGet(), null));
        app.waitFor("targets", () -> app.showsText("Visited the cart"));

        openMenuOf("Visited the cart");
        ((View) app.viewWithTextInDialog("Stop").getParent()).performClick();
        app.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        app.waitFor("start offered", () -> {
            openMenuOf("Visited the cart");
            return app.dialogShowsText("Start") && !app.dialogShowsText("Stop");
        });
    }
}
