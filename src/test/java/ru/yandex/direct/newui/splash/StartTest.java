/*
 * Covers the launch through sign-in to the summary, logout back to a new sign-in and a new main
 * screen, and a refused token. signInScreensOpened counts the recorded intents aimed at the
 * sign-in activity, so the tests compare counts and not screens. One test turns on token failure
 * through a system property, and the @After method clears it after every test.
 */
package ru.yandex.direct.newui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.onboarding.OnboardingActivity;
import ru.yandex.direct.ui.activity.MainActivity;
import ru.yandex.direct.ui.fragment.summary.SummaryFragment;

import com.yandex.passport.stub.StubLoginActivity;

/**
 * The launcher signs the user in and opens the summary; logging out from the profile goes back
 * through the splash to the sign-in screen. A sign-in whose token is refused sends the user back to
 * sign in, and never to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppDriver app = new AppDriver();

    /**
     * Runs after every test, failing ones included, so the property never stays set for later
     * tests in the same JVM.
     */
    @After
    public void tokensWorkAgain() {
        System.clearProperty("direct.stub.tokenFailure");
    }

    private long signInScreensOpened() {
        // Intents without a component are skipped before class names are compared, which avoids a
        // NullPointerException.
        return app.startedIntents().stream().filter(intent -> intent.getComponent() != null
                && StubLoginActivity.class.getName().equals(intent.getComponent().getClassName())).count();
    }

    @Test
    public void theUserSignsInAndLogsOut() {
        // The returned activity is kept, so the test can later check that logout finished it and
        // that a different MainActivity took its place.
        Activity main = app.launch();
        app.waitFor("summary", () -> app.fragment(SummaryFragment.class) != null);
        assertEquals("local-client", Configuration.get().getCurrentClient().login);

        app.tap("action_profile");
        app.waitFor("profile", () -> app.showsText("Log out"));
        app.tapText("Log out");
        app.tapText("Log out"); // the confirmation's button

        // Two sign-in screens are expected: one from the first launch and one after logout.
        app.waitFor("sign-in again", () -> signInScreensOpened() == 2);
        assertTrue(main.isFinishing());
        app.waitFor("a new main screen", () -> app.current() instanceof MainActivity && app.current() != main);
    }

    @Test
    public void aRefusedTokenAsksToSignInAgain() {
        System.setProperty("direct.stub.tokenFailure", "true");
        app.start(SplashActivity.class);
        app.waitFor("onboarding", () -> app.current() instanceof OnboardingActivity);
        app.tap("onboarding_close");
        // At least two: the first sign-in and one more after the token is refused. Extra sign-in
        // screens do not fail the test.
        app.waitFor("sign-in asked again", () -> signInScreensOpened() >= 2);
        // All recorded intents are checked, so no MainActivity start may happen at any point of
        // this run.
        assertFalse(app.startedIntents().stream().anyMatch(intent -> intent.getComponent() != null
                && MainActivity.class.getName().equals(intent.getComponent().getClassName())));
    }
}
