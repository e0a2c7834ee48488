/*
 * Maps app-side enums, fragment tags and tab pages to the fixed string or number labels used when
 * reporting events. Every method is a stateless switch or conversion that stands alone, and none
 * calls another. Most fall back to the input's own enum name for unlisted values. The exceptions
 * are getSectionName, which falls back to "Whole", getScreenForTagFragment, which returns the tag
 * unchanged, and getTabForAnalytics, which returns null.
 */
package ru.yandex.direct.util.singletones;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.domain.enums.PushPollingInterval;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.ui.view.slidingtab.TabPage;
import ru.yandex.direct.web.api5.campaign.CampaignState;
import ru.yandex.direct.web.api5.campaign.CampaignStatus;

import com.google.gson.Gson;

public class AnalyticsEventsUtils {

    /**
     * Five states are renamed after constants of the API campaign enums, mixing CampaignStatus
     * (moderation, draft, rejected) and CampaignState (suspended, archived). For example, DECLINED
     * yields "REJECTED" and STOPPED yields "SUSPENDED". Any other state falls back to its own
     * constant name.
     */
    @NonNull
    public static String getCampaignStateName(@NonNull DirectEntityState state) {
        switch (state) {
            case MODERATION:
                return CampaignStatus.MODERATION.name();
            case STOPPED:
                return CampaignState.SUSPENDED.name();
            case DRAFT:
                return CampaignStatus.DRAFT.name();
            case DECLINED:
                return CampaignStatus.REJECTED.name();
            case ARCHIVED:
                return CampaignState.ARCHIVED.name();
            default:
                return state.name();
        }
    }

    /**
     * Produces PascalCase labels, so AVG_CPC becomes "AvgCpc". A Metrics value not listed here
     * falls through to its upper-case constant name.
     */
    @NonNull
    public static String getMetricsName(@NonNull Metrics metrics) {
        switch (metrics) {
            case IMPRESSIONS:
                return "Impressions";
            case CLICKS:
                return "Clicks";
            case CTR:
                return "Ctr";
            case COST:
                return "Cost";
            case AVG_CPC:
                return "AvgCpc";
            case BOUNCE_RATE:
                return "BounceRate";
            case CONVERSIONS:
                return "Conversions";
            case CONVERSION_RATE:
                return "ConversionRate";
            case AVG_PAGEVIEWS:
                return "AvgPageviews";
            case COST_PER_CONVERSION:
                return "CostPerConversion";
            case GOALS_ROI:
                return "GoalsRoi";
            case REVENUE:
                return "Revenue";
            default:
                return metrics.name();
        }
    }

    /**
     * FIVE_MINUTES is reported as 0 rather than as its duration. Every other interval reports
     * getDurationMinutes as is.
     */
    public static int getNotificationFrequency(@NonNull PushPollingInterval pollingInterval) {
        switch (pollingInterval) {
            case FIVE_MINUTES:
                return 0;
            default:
                return pollingInterval.getDurationMinutes();
        }
    }

    /**
     * An unlisted PaymentWay is reported by its constant name.
     */
    @NonNull
    public static String getPaymentMethodName(@NonNull PaymentWay paymentWay) {
        switch (paymentWay) {
            case YANDEX_MONEY:
                return "yaMoney";
            case OVERDRAFT:
                return "overdraft";
            case TRANSFER:
                return "otherCampaign";
            case CARD:
                return "bankCard";
            case TERMINAL:
                return "atm";
            default:
                return paymentWay.name();
        }
    }

    /**
     * Several labels are identical to those of getScreenForTagFragment ("Campaign detail", "Ad
     * group detail", "Ad detail", "Statistics"), so a report target and its matching fragment tag
     * give the same screen name.
     */
    @NonNull
    public static String getScreenForReportTarget(@NonNull ReportTarget reportTarget) {
        switch (reportTarget) {
            case CAMPAIGN:
                return "Campaign detail";
            case GROUP:
                return "Ad group detail";
            case BANNER:
                return "Ad detail";
            case PHRASE:
                return "Keyword detail";
            case AUDIENCE_TARGET:
                return "Audience target detail";
            case OVERALL:
                return "Statistics";
            default:
                return reportTarget.name();
        }
    }

    @NonNull
    public static String getEventName(@NonNull EventType eventType) {
        return new Gson().toJson(eventType).replace("\"", "");
    }

    /**
     * A String switch compares with equals, so matching is exact and case-sensitive, and a null
     * tag would throw NullPointerException. Unknown tags are returned unchanged as the screen
     * name.
     */
    @NonNull
    public static String getScreenForTagFragment(@NonNull String fragmentTag) {
        switch (fragmentTag) {
            case "CampaignsListFragment.FRAGMENT_TAG":
                return "Campaigns";
            case "SummaryFragment.FRAGMENT_TAG":
                return "Summary";
            case "CampaignFragmentFragmentTag":
                return "Campaign detail";
            case "StatisticsFragment.FRAGMENT_TAG":
                return "Statistics";
            case "GroupFragmentFragmentTag":
                return "Ad group detail";
            case "BannerFragmentFragmentTag":
                return "Ad detail";
            default:
                return fragmentTag;
        }
    }

    /**
     * Unlike the other mappers, the default returns "Whole" rather than the constant name. Any
     * Section not listed, including one added later, is therefore reported as "Whole".
     */
    @NonNull
    public static String getSectionName(@NonNull Section section) {
        switch (section) {
            case AD_FORMAT:
                return "AdFormat";
            case AD_GROUP:
                return "AdGroup";
            case AD_NUMBER:
                return "Ad";
            case AD_NETWORK_TYPE:
                return "AdNetworkType";
            case AGE:
                return "Age";
            case CAMPAIGN:
                return "Campaign";
            case CAMPAIGN_TYPE:
                return "CampaignType";
            case CARRIER_TYPE:
                return "CarrierType";
            case CRITERIA:
                return "Criteria";
            case DEVICE:
                return "Device";
            case EXTERNAL_NETWORK_NAME:
                return "ExternalNetworkName";
            case GENDER:
                return "Gender";
            case LOCATION_OF_PRESENCE:
                return "LocationOfPresence";
            case MOBILE_PLATFORM:
                return "MobilePlatform";
            case PLACEMENT:
                return "Placement";
            case SLOT:
                return "Slot";
            case TARGETING_LOCATION:
                return "TargetingLocation";
            default:
                return "Whole";
        }
    }

    /**
     * Switches on the tab's title string resource id. Case labels must be compile-time constants,
     * so this compiles only while R.string fields are constant. Tabs with any other title get
     * null, which callers must handle.
     */
    @Nullable
    public static String getTabForAnalytics(@NonNull TabPage tabPage) {
        switch (tabPage.getTitleRes()) {
            case R.string.price_master_union_title:
                return "common bid";
            case R.string.price_master_title:
                return "bid wizard";
            case R.string.price_master_by_phrases_title:
                return "by keyword";
            case R.string.tab_title_phrase:
                return "keywords";
            case R.string.tab_title_banner:
                return "ads";
            case R.string.tab_title_group:
                return "groups";
            case R.string.tab_title_audience_targets:
                return "audience targets";
            default:
                return null;
        }
    }
}
