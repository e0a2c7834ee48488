/*
 * Represents a campaign bidding strategy that is converted from the API 5 bidding strategy type,
 * parsed from and written to stored names, and grouped for display. UNKNOWN takes any API type the
 * switch does not list, so conversion never throws for a non-null value. getTitle, isAuto and
 * isManual each classify the constants by their own case lists.
 */
package ru.yandex.direct.domain.enums;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.R;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.campaign.types.CampaignStrategy;

public enum Strategy {
    UNKNOWN,
    SERVING_OFF,
    NETWORK_DEFAULT,
    HIGHEST_POSITION,
    MAXIMUM_COVERAGE,
    WB_MAXIMUM_CLICKS,
    WB_MAXIMUM_CONVERSION_RATE,
    WB_MAXIMUM_APP_INSTALLS,
    WEEKLY_CLICK_PACKAGE,
    AVERAGE_CPA,
    AVERAGE_CPC,
    AVERAGE_CPI,
    AVERAGE_ROI;

    @NonNull
    public static Strategy fromApi5(@NonNull final CampaignStrategy.BiddingStrategyType biddingStrategyType) {
        // Each listed API type maps to the constant of the same name; a null argument throws
        // NullPointerException from the switch.
        switch (biddingStrategyType) {
            case AVERAGE_CPA:
                return AVERAGE_CPA;
            case AVERAGE_ROI:
                return AVERAGE_ROI;
            case AVERAGE_CPC:
                return AVERAGE_CPC;
            case AVERAGE_CPI:
                return AVERAGE_CPI;
            case HIGHEST_POSITION:
                return HIGHEST_POSITION;
            case SERVING_OFF:
                return SERVING_OFF;
            case MAXIMUM_COVERAGE:
                return MAXIMUM_COVERAGE;
            case NETWORK_DEFAULT:
                return NETWORK_DEFAULT;
            case WB_MAXIMUM_CLICKS:
                return WB_MAXIMUM_CLICKS;
            case WB_MAXIMUM_CONVERSION_RATE:
                return WB_MAXIMUM_CONVERSION_RATE;
            case WB_MAXIMUM_APP_INSTALLS:
                return WB_MAXIMUM_APP_INSTALLS;
            case WEEKLY_CLICK_PACKAGE:
                return WEEKLY_CLICK_PACKAGE;
            default:
                return UNKNOWN;
        }
    }

    @Nullable
    public static Strategy safetyValueOf(@Nullable final String name) {
        // Names rejected by Safe.isNullOrEmpty return null before valueOf is called; unknown names
        // are caught below and also give null.
        if (Safe.isNullOrEmpty(name)) {
            return null;
        }

        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    @NonNull
    public String getTitle(@NonNull final Resources resources) {
        // The three weekly-budget strategies share one title, so WB_MAXIMUM_APP_INSTALLS shows the
        // same text as WB_MAXIMUM_CLICKS; the three manual bidding kinds share the manual title.
        switch (this) {
            case WB_MAXIMUM_CLICKS:
            case WB_MAXIMUM_APP_INSTALLS:
            case WB_MAXIMUM_CONVERSION_RATE:
                return resources.getString(R.string.campaign_strategy_weekly_budget);
            case AVERAGE_CPA:
                return resources.getString(R.string.campaign_strategy_average_cpa_optimization);
            case AVERAGE_ROI:
                return resources.getString(R.string.campaign_strategy_roi_optimization);
            case AVERAGE_CPC:
                return resources.getString(R.string.campaign_strategy_average_click_price);
            case AVERAGE_CPI:
                return resources.getString(R.string.campaign_strategy_average_cpi);
            case WEEKLY_CLICK_PACKAGE:
                return resources.getString(R.string.campaign_strategy_weekly_packet_of_clicks);
            case NETWORK_DEFAULT:
            case MAXIMUM_COVERAGE:
            case HIGHEST_POSITION:
                return resources.getString(R.string.campaign_strategy_manual);
        }
        // Reached by UNKNOWN and SERVING_OFF, which have no case above, so callers get an empty
        // string and never null.
        return "";
    }

    public boolean isAuto() {
        // The auto strategies are the three WB_ types, the four AVERAGE_ types and
        // WEEKLY_CLICK_PACKAGE.
        return Utils.in(this, new Strategy[]{WB_MAXIMUM_CLICKS, WB_MAXIMUM_CONVERSION_RATE, WB_MAXIMUM_APP_INSTALLS, AVERAGE_CPC, AVERAGE_CPA, AVERAGE_ROI, AVERAGE_CPI, WEEKLY_CLICK_PACKAGE});
    }

    public boolean isManual() {
        // Only these two count as manual; NETWORK_DEFAULT returns false here, even though getTitle
        // gives it the manual title.
        return Utils.in(this, new Strategy[]{HIGHEST_POSITION, MAXIMUM_COVERAGE});
    }

    @Nullable
    public static String safetyName(@Nullable Strategy strategy) {
        return strategy == null ? null : strategy.name();
    }
}
