package ru.yandex.direct.newui.clients;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.splash.SplashActivity;
import ru.yandex.direct.ui.activity.MainActivity;

/**
 * J06: an agency signs in, picks one of its clients from the list, and the home screen opens for
 * that client.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyClientsTest {
    static {
        AppDriver.useStubServer();
        System.setProperty("direct.stub.accounts", "1000002:local-agency");
        System.setProperty("direct.stub.login", "1000002");
    }

    @AfterClass
    public static void signInAsClientAgain() {
        System.clearProperty("direct.stub.accounts");
        System.clearProperty("direct.stub.login");
    }

    private final AppDriver app = new AppDriver();

    @Test
    public void theAgencyPicksAClient() {
        app.start(SplashActivity.class);
        app.waitFor("client list", () -> app.current() instanceof AgencyClientsActivity
                && app.showsText("agency-client-1"));

        app.viewWithText("agency-client-1").performClick();
        app.waitFor("home screen", () -> app.current() instanceof MainActivity);
        assertEquals("agency-client-1", Configuration.get().getCurrentClient().login);
    }
}
