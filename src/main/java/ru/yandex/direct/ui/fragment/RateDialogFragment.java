/*
 * showIfNeed is the entry point: each call counts one opening and shows the dialog when the count
 * reaches ten and the question is still enabled. Configuration holds the state shared by all
 * paths, namely the show flag and the opening counter. The rating bar and the buttons write the
 * outcome there and send analytics events. onRated branches on the star count into the store page
 * or a problem report, which goes through onClick and sendFeedbackEmail.
 */
package ru.yandex.direct.ui.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.newui.feedback.FeedbackThemeDialogViewModel;
import ru.yandex.direct.util.AnalyticsEvents;


/**
 * Asks the user to rate the app once the main screen has been opened often enough. Four or five
 * stars lead to the store page; fewer stars offer to report the problem by e-mail. Any rating or
 * "never" stops the question; "later" counts the openings anew.
 */
public class RateDialogFragment extends DialogFragment {
    /**
     * The same tag is used to show the dialog and to look it up, so a call while it is already
     * shown adds no second copy.
     */
    @NonNull
    private static final String TAG = "RateDialogFragment";
    /**
     * Openings of the main screen before the question is asked.
     */
    private static final int OPENINGS_BEFORE_RATE = 10;
    /**
     * The lowest rating that leads to the store.
     */
    private static final int GOOD_RATING = 4;

    public static void showIfNeed(@NonNull FragmentActivity activity) {
        final Configuration configuration = Configuration.get();
        // When the question is disabled, the short circuit skips the increment. Otherwise the
        // value returned by incrementOpenCounter is compared with 10: 9 returns here, 10 goes on.
        if (!configuration.shouldShowRateUs()
                || configuration.incrementOpenCounter() < OPENINGS_BEFORE_RATE) {
            return;
        }
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // show commits a fragment transaction, which cannot happen after the state is saved. The
        // counter is not cleared in that case, so the next opening tries again.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        // Resetting before showing means "later" needs no action of its own; counting simply
        // starts anew.
        configuration.clearOpenCounter();
        new RateDialogFragment().show(fragmentManager, TAG);
        AnalyticsEvents.sendAnalyticsEvent(AnalyticsEvents.EVENT_SHOW_RATE_US);
    }

    public static void showFeedbackThemeDialog(@NonNull Context context) {
        new FeedbackThemeDialogViewModel().setupDialog(context).show();
    }

    /**
     * Opens the mail app with a letter to the address in the given string resource.
     */
    public static void sendFeedbackEmail(@NonNull Context context, @Nullable String text, @StringRes int email) {
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_email_subject));
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the chooser.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback_email_chooser_title))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The buttons of the dialog that offers to report a problem after a low rating.
     */
    public static void onClick(@NonNull Context context, @NonNull DialogInterface dialog, int which) {
        // Only the positive button sends mail; both buttons close the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AnalyticsEvents.sendAnalyticsEvent(AnalyticsEvents.EVENT_FEEDBACK_SENT);
            sendFeedbackEmail(context, null, R.string.app_feedback_mailto);
        }
        dialog.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Five stars with a step of 1 keep the rating a whole number from 1 to 5, so the int cast
        // is exact and stars - 1 indexes EVENT_RATE_STARS from 0 to 4.
        final RatingBar ratingBar = new RatingBar(requireContext());
        ratingBar.setId(R.id.rate_dialog_rating);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // fromUser skips changes made in code, and a rating of 0 is ignored.
            if (fromUser && rating >= 1) {
                onRated((int) rating);
            }
        });
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setView(ratingBar)
                .setNeutralButton(R.string.rate_dialog_later, (dialog, which) ->
                        AnalyticsEvents.sendAnalyticsEvent(AnalyticsEvents.EVENT_RATE_LATER))
                .setNegativeButton(R.string.rate_dialog_never, (dialog, which) -> {
                    // "Never" only clears the flag; the opening counter is left as it is.
                    Configuration.get().setShowRateUs(false);
                    AnalyticsEvents.sendAnalyticsEvent(AnalyticsEvents.EVENT_RATE_DISMISS);
                })
                .create();
    }

    private void onRated(int stars) {
        // The context is taken before dismiss because the report dialog's listeners use it after
        // this fragment has gone.
        final Context context = requireContext();
        Configuration.get().setShowRateUs(false);
        // For example, 3 stars sends EVENT_RATE_STARS[2].
        AnalyticsEvents.sendAnalyticsEvent(AnalyticsEvents.EVENT_RATE_STARS[stars - 1]);
        dismiss();
        // 4 or 5 stars go to the store; 1 to 3 stars lead to the problem report.
        if (stars >= GOOD_RATING) {
            AnalyticsEvents.sendAnalyticsEvent(AnalyticsEvents.EVENT_GOOGLE_PLAY);
            try {
                // The market scheme needs a store app to handle it; without one the exception
                // below is swallowed.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
                // No app on the device can open the store page.
            }
        } else {
            AnalyticsEvents.sendAnalyticsEvent(AnalyticsEvents.EVENT_SHOW_ERROR);
            // The report dialog is built on the saved context, not on this fragment, since the
            // fragment has just been dismissed.
            new AlertDialog.Builder(context)
                    .setMessage(R.string.rate_dialog_report_problem)
                    .setPositiveButton(R.string.rate_dialog_write, (dialog, which) -> onClick(context, dialog, which))
                    .setNegativeButton(R.string.default_cancel, (dialog, which) -> onClick(context, dialog, which))
                    .show();
        }
    }
}
