/*
 * Describes the kinds of bid modifier. Each kind carries a title resource, a flag saying whether
 * it can be toggled, and percentage limits. fromApi5 and toApi5 convert to and from the API5 enum,
 * and safetyValueOf and safetyName convert to and from stored names. The two getPossibleTypes
 * methods pick which kinds a campaign or an ad group may offer.
 */
package ru.yandex.direct.domain.enums;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.web.api5.adgroups.AdGroupsType;
import ru.yandex.direct.web.api5.campaign.CampaignType;

public enum BidModifierType {
    /**
     * MOBILE_ADJUSTMENT and DESKTOP_ADJUSTMENT share one title resource, and only
     * DEMOGRAPHICS_ADJUSTMENT and RETARGETING_ADJUSTMENT have isCanToggle set.
     */
    MOBILE_ADJUSTMENT(R.string.bid_modifier_type_device, false),
    DESKTOP_ADJUSTMENT(R.string.bid_modifier_type_device, false),
    DEMOGRAPHICS_ADJUSTMENT(R.string.bid_modifier_type_demographics, true),
    RETARGETING_ADJUSTMENT(R.string.bid_modifier_type_retargeting, true);

    private static final int MAX_DECREASE_PERCENT_FOR_MOBILE_ADJUSTMENT = 50;
    private static final int DEFAULT_MAX_DECREASE_PERCENT = 100;
    private static final int DEFAULT_MAX_INCREASE_PERCENT = 1200;

    @StringRes
    private final int titleRes;
    private final boolean isCanToggle;

    BidModifierType(@StringRes int titleRes, boolean isCanToggle) {
        this.titleRes = titleRes;
        this.isCanToggle = isCanToggle;
    }

    @Nullable
    public static BidModifierType fromApi5(@Nullable ru.yandex.direct.web.api5.bidmodifiers.BidModifierType bidModifierType) {
        // Null input gives null. An API value without a case below throws IllegalArgumentException
        // carrying its name.
        if (bidModifierType == null) {
            return null;
        }
        switch (bidModifierType) {
            case MOBILE_ADJUSTMENT:
                return MOBILE_ADJUSTMENT;
            case DESKTOP_ADJUSTMENT:
                return DESKTOP_ADJUSTMENT;
            case DEMOGRAPHICS_ADJUSTMENT:
                return DEMOGRAPHICS_ADJUSTMENT;
            case RETARGETING_ADJUSTMENT:
                return RETARGETING_ADJUSTMENT;
            default:
                throw new IllegalArgumentException(bidModifierType.name());
        }
    }

    @NonNull
    public static List<BidModifierType> getPossibleTypesForBannerGroup(@NonNull BannerGroup bannerGroup) {
        // The order is demographics, then mobile unless the group is a mobile-app ad group, then
        // retargeting; DESKTOP_ADJUSTMENT is never offered. Capacity is sized to all four
        // constants. For example, a MOBILE_APP_AD_GROUP gets [DEMOGRAPHICS_ADJUSTMENT,
        // RETARGETING_ADJUSTMENT].
        List<BidModifierType> possibleTypes = new ArrayList<>(BidModifierType.values().length);
        possibleTypes.add(DEMOGRAPHICS_ADJUSTMENT);
        if (bannerGroup.getType() != AdGroupsType.MOBILE_APP_AD_GROUP) {
            possibleTypes.add(MOBILE_ADJUSTMENT);
        }
        possibleTypes.add(RETARGETING_ADJUSTMENT);
        return possibleTypes;
    }

    @NonNull
    public static List<BidModifierType> getPossibleTypesForCampaign(@NonNull ShortCampaignInfo campaignInfo) {
        // Follows the same rule as the banner-group method but keys on the campaign type, so a
        // MOBILE_APP_CAMPAIGN loses MOBILE_ADJUSTMENT. Keep the two methods in step if the rule
        // changes.
        List<BidModifierType> possibleTypes = new ArrayList<>(BidModifierType.values().length);
        possibleTypes.add(DEMOGRAPHICS_ADJUSTMENT);
        if (campaignInfo.campaignType != CampaignType.MOBILE_APP_CAMPAIGN) {
            possibleTypes.add(MOBILE_ADJUSTMENT);
        }
        possibleTypes.add(RETARGETING_ADJUSTMENT);
        return possibleTypes;
    }

    @Nullable
    public static BidModifierType safetyValueOf(@Nullable String bidModifierTypeText) {
        // Null or empty text gives null, as does any string that does not exactly match a constant
        // name; the caught exception is discarded.
        if (TextUtils.isEmpty(bidModifierTypeText)) {
            return null;
        }
        try {
            return BidModifierType.valueOf(bidModifierTypeText);
        } catch (IllegalArgumentException ignore) {
            return null;
        }
    }

    @NonNull
    public ru.yandex.direct.web.api5.bidmodifiers.BidModifierType toApi5() {
        switch (this) {
            case MOBILE_ADJUSTMENT:
                return ru.yandex.direct.web.api5.bidmodifiers.BidModifierType.MOBILE_ADJUSTMENT;
            case DESKTOP_ADJUSTMENT:
                return ru.yandex.direct.web.api5.bidmodifiers.BidModifierType.DESKTOP_ADJUSTMENT;
            case DEMOGRAPHICS_ADJUSTMENT:
                return ru.yandex.direct.web.api5.bidmodifiers.BidModifierType.DEMOGRAPHICS_ADJUSTMENT;
            case RETARGETING_ADJUSTMENT:
                return ru.yandex.direct.web.api5.bidmodifiers.BidModifierType.RETARGETING_ADJUSTMENT;
            // Reached only for a constant added without a case here.
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Nullable
    public static String safetyName(@Nullable BidModifierType bidModifierType) {
        return bidModifierType == null ? null : bidModifierType.name();
    }

    public int getMaxDecreasePercent() {
        // Enum equals is identity, so this is a plain constant check. MOBILE_ADJUSTMENT may be
        // lowered by at most 50 percent, and every other type by up to 100.
        return equals(MOBILE_ADJUSTMENT)
                ? MAX_DECREASE_PERCENT_FOR_MOBILE_ADJUSTMENT
                : DEFAULT_MAX_DECREASE_PERCENT;
    }

    /**
     * The same 1200 percent cap applies to every type.
     */
    public int getMaxIncreasePercent() {
        return DEFAULT_MAX_INCREASE_PERCENT;
    }

    @NonNull
    public String getTitle(@NonNull Resources resources) {
        return resources.getString(titleRes);
    }

    public boolean isCanToggle() {
        return isCanToggle;
    }
}
