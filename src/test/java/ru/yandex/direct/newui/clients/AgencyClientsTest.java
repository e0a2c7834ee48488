package ru.yandex.direct.newui.clients;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.yandex.passport.stub.StubLoginActivity;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.profile.ProfileFragment;
import ru.yandex.direct.ui.activity.MainActivity;

/**
 * An agency signs in, picks one of its clients from the list, and the home screen opens for
 * that client; the profile switches to another client. Leaving the list unchosen signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyClientsTest {
    @Before
    public void signInAsAgency() {
        System.setProperty("direct.stub.accounts", "1000002:local-agency");
        System.setProperty("direct.stub.login", "1000002");
    }

    @After
    public void signInAsClientAgain() {
        System.clearProperty("direct.stub.accounts");
        System.clearProperty("direct.stub.login");
    }

    private final AppDriver app = new AppDriver();

    @Test
    public void theAgencyPicksAClient() {
        app.launch();
        app.waitFor("client list", () -> app.current() instanceof AgencyClientsActivity
                && app.showsText("agency-client-1"));

        app.tapText("agency-client-1");
        app.waitFor("home screen", () -> app.current() instanceof MainActivity);
        assertEquals("agency-client-1", Configuration.get().getCurrentClient().login);
    }

    /** The profile's client switch opens the list again and the home screen reopens for the new client. */
    @Test
    @Config(qualifiers = "h1200dp") // the whole profile list on one screen
    public void theAgencySwitchesClientFromTheProfile() {
        app.launch();
        app.waitFor("client list", () -> app.showsText("agency-client-1"));
        app.tapText("agency-client-1");
        app.waitFor("home screen", () -> app.current() instanceof MainActivity);

        app.tap("action_profile");
        app.waitFor("profile", () -> app.showsText("Choose another client"));
        app.tapText("Choose another client");
        app.waitFor("client list", () -> app.current() instanceof AgencyClientsActivity && app.showsText("agency-client-2"));
        app.tapText("agency-client-2");

        app.waitFor("the profile for the new client", () -> app.current() instanceof MainActivity
                && app.fragment(ProfileFragment.class) != null && app.showsText("agency-client-2"));
        assertEquals("agency-client-2", Configuration.get().getCurrentClient().login);
    }

    /** Leaving the client list without a choice signs the agency out and asks to sign in again. */
    @Test
    public void noChoiceSignsOut() {
        app.launch();
        app.current().onBackPressed();
        app.waitFor("the sign-in again", () -> app.startedIntents().stream().filter(intent -> intent.getComponent() != null
                && StubLoginActivity.class.getName().equals(intent.getComponent().getClassName())).count() == 2);
        app.waitFor("the client list again", () -> app.current() instanceof AgencyClientsActivity);
    }
}
