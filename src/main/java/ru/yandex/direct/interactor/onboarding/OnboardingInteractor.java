package ru.yandex.direct.interactor.onboarding;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.newui.onboarding.OnboardingActivity;

/**
 * Often useful stuff for onboarding
 */
public class OnboardingInteractor {

    @NonNull
    private final Configuration mConfiguration;
    @NonNull
    private final Context mContext;

    public OnboardingInteractor(@NonNull Configuration configuration,
                                @NonNull Context context) {
        mConfiguration = configuration;
        mContext = context;
    }

    /**
     * Return Intent to start onboarding Activity on App Launch
     *
     * @return Intent that should be used with startActivity() on App startup
     */
    @Nullable
    public Intent getOnboardingIntentOnAppStartup() {
        // The finally block runs after the returned intent is built, so the version check below
        // still reads the previously stored code. The stored code is overwritten on every path,
        // including first launch and a thrown exception.
        try {
            if (mConfiguration.isFirstTimeLaunch()) {
                return OnboardingActivity.intentForAppTutorial(mContext);
            } else {
                int lastOnboardingVersionCode = mConfiguration.getLastOnboardingVersionCode();
                if (OnboardingActivity.hasNewFeaturesSince(lastOnboardingVersionCode)) {
                    return OnboardingActivity.intentForFeaturesHighlight(mContext, lastOnboardingVersionCode);
                }
            }
        } finally {
            // Note that we update current version onboarding anyway
            mConfiguration.setLastOnboardingVersionCode(30404);
        }

        // Reached when neither the tutorial nor a features highlight applies.
        return null;
    }
}
