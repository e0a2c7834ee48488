/*
 * Defines the screen the profile presenter drives: list display inherited from the base,
 * navigation targets for each click action, a profile-specific adapter that supplies clicks, and a
 * confirmation dialog returned as a Maybe.
 */
package ru.yandex.direct.newui.profile;

import androidx.annotation.NonNull;

import ru.yandex.direct.newui.base.BaseListView;
import ru.yandex.direct.newui.profile.items.ProfileItem;

import io.reactivex.Maybe;

public interface ProfileView extends BaseListView<ProfileItem> {

    void navigateToAboutFragment();

    void navigateToAgencyClientsActivity();

    void navigateToEmailActivity(@NonNull String email);

    void navigateToHelpActivity();

    void navigateToOnboarding();

    void navigateToPhoneActivity(@NonNull String phone);

    void navigateToPinCodeSettings();

    void navigateToPushSettings();

    void navigateToSplashActivity();

    void openFeedbackDialog();

    /**
     * The presenter reads the click stream from this adapter and refreshes it after an avatar
     * arrives.
     */
    @NonNull
    ProfileAdapter getAdapter();

    /**
     * The presenter takes any emitted value as confirmation and treats an empty result as cancel.
     */
    @NonNull
    Maybe<Integer> showConfirmDialog(int requestCode, @NonNull String title, @NonNull String text, @NonNull String okButton);
}
