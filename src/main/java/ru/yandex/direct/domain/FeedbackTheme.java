/*
 * Lists the feedback topics a user can choose, each tying together string resources for its title,
 * its description and the address the feedback is sent to.
 */
package ru.yandex.direct.domain;

import androidx.annotation.StringRes;

import ru.yandex.direct.R;

public enum FeedbackTheme {
    /**
     * APP and OTHER send to app_feedback_mailto, IMPRESSIONS and MODERATION to
     * service_feedback_mailto; the getters return resource ids, not text, so callers resolve them
     * through a Context.
     */
    APP(R.string.feedback_theme_app_title, R.string.feedback_theme_app_description, R.string.app_feedback_mailto),
    IMPRESSIONS(R.string.feedback_theme_impressions_title, R.string.feedback_theme_impressions_description, R.string.service_feedback_mailto),
    MODERATION(R.string.feedback_theme_moderation_title, R.string.feedback_theme_moderation_description, R.string.service_feedback_mailto),
    OTHER(R.string.feedback_theme_other_title, R.string.feedback_theme_other_description, R.string.app_feedback_mailto);

    @StringRes
    private final int mTitle;
    @StringRes
    private final int mDescription;
    @StringRes
    private final int mEmailOfDestination;

    FeedbackTheme(@StringRes int title, @StringRes int description, @StringRes int emailOfDestination) {
        mTitle = title;
        mDescription = description;
        mEmailOfDestination = emailOfDestination;
    }

    @StringRes
    public int getDescription() {
        return mDescription;
    }

    @StringRes
    public int getEmailOfDestination() {
        return mEmailOfDestination;
    }

    @StringRes
    public int getTitle() {
        return mTitle;
    }
}
