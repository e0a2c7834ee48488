package ru.yandex.telepathy;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.audiencetargets.AudienceTarget;
import ru.yandex.direct.domain.audiencetargets.AudienceTargetType;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.audiencetargets.actions.AudienceTargetAction;
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetState;
import ru.yandex.direct.web.api5.campaign.CampaignType;
import ru.yandex.telepathy.interactor.RemoteConfigInteractor;
import ru.yandex.telepathy.ui.TelepathyActivity;

/**
 * The remote config from the start: the splash screen fetches it from the API stand-in, the app
 * reads its switch (the chart action of a mobile-app campaign's audience target), and the debug
 * screen shows it and overrides it; when the config server fails, the start goes on with the
 * defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigAtStartTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void forgetEarlierTestsConfig() {
        // Telepathy keeps its in-memory copy in a static field, once per process.
        RemoteConfigInteractor.Companion.setCache(null);
    }

    @After
    public void serveTheConfigAgain() {
        System.clearProperty("direct.stub.remoteConfigFailure");
    }

    @Test
    public void configFetchedAtStartIsUsedAndShown() {
        app.launch();
        assertEquals(List.of(AudienceTargetAction.CHART, AudienceTargetAction.STOP), audienceTargetActions());

        TelepathyActivity.start(app.current());
        app.waitFor("config screen", () -> app.current() instanceof TelepathyActivity && app.showsText("feature_42"));
        app.tapText("feature_42");
        app.waitFor("nested level", () -> app.showsText("is_enabled"));
        app.tap("boolean_entry_value");
        assertEquals("the developer's override wins", List.of(AudienceTargetAction.STOP), audienceTargetActions());
    }

    @Test
    public void startGoesOnWithTheDefaultsWhenTheConfigServerFails() {
        System.setProperty("direct.stub.remoteConfigFailure", "true");
        app.launch();
        assertEquals(List.of(AudienceTargetAction.STOP), audienceTargetActions());
    }

    private static List<AudienceTargetAction> audienceTargetActions() {
        ShortCampaignInfo campaign = new ShortCampaignInfo();
        campaign.campaignType = CampaignType.MOBILE_APP_CAMPAIGN;
        AudienceTarget target = new AudienceTarget(1, 2, 3, "Gamers", AudienceTargetState.ON,
                AudienceTargetType.INTEREST, FundsAmount.fromLong(0));
        return AudienceTargetAction.Companion.getAvailableActions(campaign, target,
                YandexDirectApp.getInjector().getApplicationComponent().getRemoteConfig());
    }
}
