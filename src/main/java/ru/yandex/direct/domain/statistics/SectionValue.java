/*
 * Translates breakdown values sent by the server into localized titles, matching the raw string to
 * a constant name exactly. OTHER and UNKNOWN share one string resource, so both render the same
 * text.
 */
package ru.yandex.direct.domain.statistics;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.yandex.direct.R;

public enum SectionValue {
    IMAGE(R.string.section_value_image),
    TEXT(R.string.section_value_text),
    VIDEO(R.string.section_value_video),
    SEARCH(R.string.section_value_search),
    AD_NETWORK(R.string.section_value_ad_network),
    AGE_0_17(R.string.section_value_age_0_17),
    AGE_18_24(R.string.section_value_age_18_24),
    AGE_25_34(R.string.section_value_age_25_34),
    AGE_35_44(R.string.section_value_age_35_44),
    AGE_45(R.string.section_value_age_45),
    TEXT_CAMPAIGN(R.string.section_value_text_campaign),
    MOBILE_APP_CAMPAIGN(R.string.section_value_mobile_app_campaign),
    DYNAMIC_TEXT_CAMPAIGN(R.string.section_value_dynamic_text_campaign),
    SMART_BANNER_CAMPAIGN(R.string.section_value_smart_banner_campaign),
    CELLULAR(R.string.section_value_cellular),
    STATIONARY(R.string.section_value_stationary),
    DESKTOP(R.string.section_value_desktop),
    MOBILE(R.string.section_value_mobile),
    TABLET(R.string.section_value_tablet),
    GENDER_MALE(R.string.section_value_gender_male),
    GENDER_FEMALE(R.string.section_value_gender_female),
    NONE(R.string.section_value_none),
    ANDROID(R.string.section_value_android),
    IOS(R.string.section_value_ios),
    PREMIUMBLOCK(R.string.section_value_premiumblock),
    OTHER(R.string.section_value_not_specified),
    UNKNOWN(R.string.section_value_not_specified);

    /** ID ресурса со строкой для значения */
    @StringRes
    private final int mTitleResId;

    SectionValue(@StringRes int titleResId) {
        mTitleResId = titleResId;
    }

    /**
     * @param sectionValue Значение секции с сервера
     * @return заголовок для значения секции или null, если значение неизвестно
     */
    @Nullable
    public static String tryGetTitleForHuman(Resources resources, @NonNull String sectionValue) {
        try {
            // Enum.valueOf is exact and case-sensitive: "TABLET" yields the tablet title, while
            // "tablet" or any unlisted value throws IllegalArgumentException. A null string throws
            // NullPointerException. Both exceptions are turned into a null result here.
            return SectionValue.valueOf(sectionValue).getTitle(resources);
        } catch (NullPointerException | IllegalArgumentException e) {
            return null;
        }
    }

    public String getTitle(Resources resources) {
        // Resolved on each call, so the result follows the locale of the resources passed in.
        return resources.getString(mTitleResId);
    }
}
