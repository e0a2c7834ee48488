package ru.yandex.direct.newui.audiencetargets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.AppDriver;

/** The campaign's audience targets are listed by name; a stopped target is offered to start again. */
@RunWith(RobolectricTestRunner.class)
public class AudienceTargetsTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void stoppedTargetCanBeStartedAgain() {
        app.launch();
        app.open(AudienceTargetsListFragment.newInstance(app.campaign(101), null));
        app.waitFor("targets", () -> app.showsText("Visited the cart"));

        app.stopFromMenuUntilStartOffered("Visited the cart", R.id.audience_target_option);
    }
}
