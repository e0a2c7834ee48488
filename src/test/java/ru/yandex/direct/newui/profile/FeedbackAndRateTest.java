/*
 * Checks two paths that end in a mail to the feedback address: the profile's Feedback row, and the
 * low-rating branch of the rate dialog. A third test checks a high rating when no activity can
 * open a store link. lastMailAddress scans the recorded intents from newest to oldest for a
 * chooser that wraps a SENDTO intent, and returns the address part of its URI. The rate tests set
 * the open counter to 9 before signIn, so the launch that follows is expected to bring the rate
 * dialog. Each rate test then checks that the question will not be shown again.
 */
package ru.yandex.direct.newui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.newui.AppDriver;

/**
 * Feedback from the profile goes to the chosen theme's address; the rate-the-app question
 * comes after enough openings of the main screen, and a low rating offers to report the problem.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndRateTest {
    private final AppDriver app = new AppDriver();

    /**
     * Kept as its own step so that the rate tests can set Configuration before the app starts.
     */
    private void signIn() {
        app.launch();
    }

    /** The e-mail address of the last mail chooser the app opened. */
    private String lastMailAddress() {
        List<Intent> intents = app.startedIntents();
        // Newest first, so the most recent mail wins when several were started.
        for (int i = intents.size() - 1; i >= 0; i--) {
            Intent chooser = intents.get(i);
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            // Both the chooser action and the wrapped SENDTO action must match. Other recorded
            // intents, and choosers without an extra intent, are skipped.
            if (Intent.ACTION_CHOOSER.equals(chooser.getAction()) && mail != null
                    && Intent.ACTION_SENDTO.equals(mail.getAction())) {
                // For a URI such as mailto:x the scheme-specific part is x, the address without
                // its scheme.
                return mail.getData().getSchemeSpecificPart();
            }
        }
        // Putting the intents in the message shows what was started instead of a mail.
        throw new AssertionError("no mail was sent: " + intents);
    }

    @Test
    @Config(qualifiers = "h1200dp") // the whole profile list on one screen
    public void feedbackFromTheProfileMailsTheChosenTheme() {
        signIn();
        app.tap("action_profile");
        app.waitFor("feedback row", () -> app.showsText("Feedback"));

        app.tapText("Feedback");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();

        // The address is compared with the string resource, so the test follows whatever that
        // resource holds.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_feedback_mailto), lastMailAddress());
    }

    @Test
    public void aLowRatingOffersToReportTheProblem() {
        // With 9 openings already stored, the main screen opened by this launch is expected to
        // bring the rate question.
        Configuration.get().setOpenCounter(9);
        signIn();
        app.waitFor("rate dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rate_dialog_rating) != null);

        Dialog rate = ShadowDialog.getLatestDialog();
        RatingBar stars = rate.findViewById(R.id.rate_dialog_rating);
        // A right-arrow key press moves the rating bar up by one key step from empty. That low
        // rating opens the report dialog.
        stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        app.settle();

        // The report offer is now the newest dialog, and its positive button leads to the mail.
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_feedback_mailto), lastMailAddress());
        // A false value after one answer means the question is not repeated on later openings.
        assertFalse("asked once", Configuration.get().shouldShowRateUs());
    }

    @Test
    public void aHighRatingWithNoStoreAppDoesNotCrash() {
        Configuration.get().setOpenCounter(9);
        signIn();
        app.waitFor("rate dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rate_dialog_rating) != null);
        // no app on this device opens a store link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent that no activity resolves, so the store branch has to cope with that.
        RatingBar stars = ShadowDialog.getLatestDialog().findViewById(R.id.rate_dialog_rating);
        // The listener is called directly with 5 stars and fromUser true, which takes the
        // high-rating branch.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5f, true);
        app.settle();

        // Reaching this line means the high rating did not crash the app, and the question is
        // still marked as asked.
        assertFalse("asked once", Configuration.get().shouldShowRateUs());
    }
}
