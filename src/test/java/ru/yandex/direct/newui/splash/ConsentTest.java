/*
 * Starts the splash under a German locale qualifier, checks that the consent dialog holds back any
 * further start, then accepts it. It then expects onboarding, a stored consent flag and the dialog
 * gone.
 */
package ru.yandex.direct.newui.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.onboarding.OnboardingActivity;

/**
 * In a country under the data protection rules, the splash asks for consent first and goes on
 * only once the user accepts; the consent is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-rDE")
public class ConsentTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void theSplashWaitsForConsent() {
        app.start(SplashActivity.class);
        // Two settles let the splash's posted steps run until the dialog shows. No activity may
        // have started by then.
        app.settle();
        app.settle();
        assertTrue(app.dialogShowsText("Your data"));
        assertTrue("nothing starts before consent", app.startedIntents().isEmpty());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting lets the splash carry on, and its next screen is onboarding.
        app.waitFor("the start goes on", () -> app.current() instanceof OnboardingActivity);
        assertTrue(Configuration.get().isUserAgreedForGdpr());
        assertFalse(app.dialogShowsText("Your data"));
    }
}
