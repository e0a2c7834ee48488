/*
 * Defines the onboarding pages, each pairing a title string, a description string and an art
 * drawable, and builds the two page sequences the pager shows. The tutorial sequence comes from a
 * fixed array. The highlight sequence is filtered from an insertion-ordered map of pages to
 * version codes. It keeps the pages whose code is above the caller's last known version and no
 * higher than the current one. The three-argument overload takes the map and the current version
 * as parameters, so it can run on data other than the built-in table.
 */
package ru.yandex.direct.newui.onboarding;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.R;

public enum OnboardingPage {
    SUMMARY(R.string.onboarding_summary_title, R.string.onboarding_summary_desc, R.drawable.onboarding_summary),
    STATS(R.string.onboarding_stats_title, R.string.onboarding_stats_desc, R.drawable.onboarding_statistics),
    PRICE_MASTER(R.string.onboarding_bid_wizard_title, R.string.onboarding_bid_wizard_desc,
            R.drawable.onboarding_bid_wizard),
    PAYMENT(R.string.onboarding_payment_title, R.string.onboarding_payment_desc, R.drawable.onboarding_payment),
    SETTINGS(R.string.onboarding_settings_title, R.string.onboarding_settings_desc, R.drawable.onboarding_settings),
    DAILY_BUDGET(R.string.onboarding_daily_budget_title, R.string.onboarding_daily_budget_desc,
            R.drawable.onboarding_daily_budget),
    NEW_ADS_TYPES(R.string.onboarding_new_ads_title, R.string.onboarding_new_ads_desc,
            R.drawable.onboarding_new_ads),
    PHRASE_EDITING(R.string.onboarding_kw_edit_title, R.string.onboarding_kw_edit_desc,
            R.drawable.onboarding_kw_edit),
    NEW_PAYMENT(R.string.onboarding_new_payment_title, R.string.onboarding_new_payment_desc,
            R.drawable.onboarding_payment),
    BID_MODIFIERS(R.string.onboarding_bid_modifiers_title, R.string.onboarding_bid_modifiers_desc,
            R.drawable.onboarding_bid_modifiers);

    /**
     * Caps the highlight list only; when more pages qualify, the earliest in map order are dropped
     * first.
     */
    private static final int MAX_PAGES_COUNT = 5;

    @NonNull
    private static final OnboardingPage[] APP_TUTORIAL_PAGES = {
            SUMMARY, STATS, PRICE_MASTER, BID_MODIFIERS, PAYMENT, SETTINGS
    };

    @NonNull
    private static final Map<OnboardingPage, Integer> FEATURES_HIGHLIGHT_PAGES = new LinkedHashMap<>();

    static {
        FEATURES_HIGHLIGHT_PAGES.put(DAILY_BUDGET, 20700);
        FEATURES_HIGHLIGHT_PAGES.put(NEW_ADS_TYPES, 20802);
        FEATURES_HIGHLIGHT_PAGES.put(PHRASE_EDITING, 20900);
        FEATURES_HIGHLIGHT_PAGES.put(NEW_PAYMENT, 30000);
        FEATURES_HIGHLIGHT_PAGES.put(BID_MODIFIERS, 30100);
    }

    @StringRes
    private final int titleId;
    @StringRes
    private final int descriptionId;
    @DrawableRes
    private final int artId;

    OnboardingPage(@StringRes int titleId, @StringRes int descriptionId, @DrawableRes int artId) {
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.artId = artId;
    }

    @NonNull
    public static List<OnboardingPage> getFeaturesHighlightPages(int lastKnownVersionCode) {
        // The built-in current version code is the upper bound, so a page mapped to a higher code
        // is not shown.
        return getFeaturesHighlightPages(lastKnownVersionCode, 30404, FEATURES_HIGHLIGHT_PAGES);
    }

    @NonNull
    public static List<OnboardingPage> getFeaturesHighlightPages(int prevVersionCode, int currentVersionCode,
                                                                 @NonNull Map<OnboardingPage, Integer> onboardingVersions) {
        LinkedList<OnboardingPage> pages = new LinkedList<>();
        for (Map.Entry<OnboardingPage, Integer> entry : onboardingVersions.entrySet()) {
            int versionCode = entry.getValue();
            // The window excludes the lower bound and includes the upper one. Example: last known
            // 20900, current 30404. Codes 20700, 20802 and 20900 fail, while 30000 and 30100 pass,
            // giving NEW_PAYMENT and BID_MODIFIERS. A last known code of 0 passes all five pages.
            if (versionCode > prevVersionCode && versionCode <= currentVersionCode) {
                pages.add(entry.getKey());
            }
            // Checked after each add, so the list never holds more than MAX_PAGES_COUNT; the head,
            // which is the earliest qualifying entry, is removed.
            if (pages.size() > MAX_PAGES_COUNT) {
                pages.remove(0);
            }
        }
        return pages;
    }

    @NonNull
    public static List<OnboardingPage> getAppTutorialPages() {
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove pages.
        return Arrays.asList(OnboardingPage.APP_TUTORIAL_PAGES);
    }

    public int getArtId() {
        return artId;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public int getTitleId() {
        return titleId;
    }
}
