/*
 * Supplies page presenters; OnboardingPageFragment obtains its presenter here.
 */
package ru.yandex.direct.newui.onboarding;

import androidx.annotation.NonNull;

public interface OnboardingComponent {
    @NonNull
    OnboardingPagePresenter createOnboardingPagePresenter();
}
