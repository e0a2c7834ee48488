/*
 * Hosts the onboarding screen. Static factories build intents that carry an Appearance ordinal and
 * a version code. onCreate reads both back and adds a single OnboardingFragment to the window's
 * content view. The activity keeps no state of its own, so the intent extras are the only way
 * these values reach the fragment. hasNewFeaturesSince lets a caller check beforehand whether a
 * features highlight would have any pages to show.
 */
package ru.yandex.direct.newui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class OnboardingActivity extends AppCompatActivity {

    @NonNull
    public static final String INTENT_EXTRA_APPEARANCE = "OnboardingActivity.INTENT_EXTRA_APPEARANCE";
    @NonNull
    public static final String INTENT_EXTRA_VERSION_CODE = "OnboardingActivity.INTENT_EXTRA_VERSION_CODE";

    /**
     * Appearance travels as its ordinal, so onCreate must index Appearance.values() with the same
     * enum order.
     */
    @NonNull
    private static Intent createIntent(@NonNull Context context,
                                       @NonNull OnboardingFragment.Appearance appearance, int versionCode) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        intent.putExtra(OnboardingActivity.INTENT_EXTRA_APPEARANCE, appearance.ordinal());
        intent.putExtra(OnboardingActivity.INTENT_EXTRA_VERSION_CODE, versionCode);
        return intent;
    }

    /**
     * True when at least one highlight page falls inside the version window. For example, 30000
     * yields BID_MODIFIERS at 30100, so the list is not empty; a caller can use this to avoid
     * starting an empty screen.
     */
    public static boolean hasNewFeaturesSince(int lastKnownVersionCode) {
        return !OnboardingPage.getFeaturesHighlightPages(lastKnownVersionCode).isEmpty();
    }

    @NonNull
    public static Intent intentForAppTutorial(@NonNull Context context) {
        // getOnboardingPages reads the version code only for FEATURES_HIGHLIGHT, so the tutorial
        // intent passes zero.
        return createIntent(context, OnboardingFragment.Appearance.APP_TUTORIAL, 0);
    }

    @NonNull
    public static Intent intentForFeaturesHighlight(@NonNull Context context, int lastKnownVersionCode) {
        return createIntent(context, OnboardingFragment.Appearance.FEATURES_HIGHLIGHT, lastKnownVersionCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the earlier fragment into the
        // content view, so returning here avoids adding a second one on top.
        if (fragmentManager.findFragmentById(android.R.id.content) != null) {
            return;
        }
        Intent intent = getIntent();
        // A missing extra defaults to ordinal 0, which is APP_TUTORIAL; an ordinal outside the
        // enum throws ArrayIndexOutOfBoundsException on the next line.
        int intExtra = intent.getIntExtra(INTENT_EXTRA_APPEARANCE, 0);
        OnboardingFragment.Appearance appearance = OnboardingFragment.Appearance.values()[intExtra];
        int prevVersionCode = intent.getIntExtra(INTENT_EXTRA_VERSION_CODE, 0);
        OnboardingFragment fragment = OnboardingFragment.newInstance(appearance, prevVersionCode);
        fragmentManager.beginTransaction().add(android.R.id.content, fragment).commit();
        // The light status bar flag exists only from API 23, so older devices keep the default
        // window layout; the other two flags let content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
