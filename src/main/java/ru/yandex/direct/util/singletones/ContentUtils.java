/*
 * Turns domain values such as statistics sections, events, campaigns, banners, auction bids,
 * strategies and date ranges into user-facing strings and drawables, reading all text and icons
 * from Android resources. Every method is static and the class holds no fields, so calls share no
 * state and need no order. Event titles and descriptions pick resource ids through the
 * moderation-result helpers. Filter hints sort a set and map each item through a private title
 * helper. The traffic-volume lookup orders auction bids with negateTrafficVolume before searching
 * them with isBidLessOrEqual, and thin public wrappers near the end expose those private helpers
 * unchanged.
 */
package ru.yandex.direct.util.singletones;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.daterange.DateRangeItem;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.domain.enums.PhrasesSelector;
import ru.yandex.direct.domain.enums.Strategy;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.domain.statistics.SectionValue;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignsSortCriteria;
import ru.yandex.direct.web.api5.ads.AdType;
import ru.yandex.direct.web.api5.bids.AuctionBid;
import ru.yandex.direct.web.api5.campaign.CampaignType;
import ru.yandex.direct.web.report.request.DateRangeType;


/**
 * Утилиты для преобразоваия внутренних представлений данных в человеческие строки, то с чем работают пользователи Yandex.Direct
 * Рекомендуется использовать совместно с @see TextFormatUtils  @see DateFormatUtils
 */
public final class ContentUtils {
    /**
     * Null or "--" counts as a missing value and is checked first, so a missing ad number gets a
     * long dash rather than a banner-id prefix. The CRITERIA section alone shows a "not available"
     * text instead. Other values go through SectionValue for a human title, and the raw criteria
     * string is the fallback when no title is found.
     */
    @NonNull
    public static CharSequence formatSectionCriteria(@NonNull final Resources r, @NonNull final Section section, @Nullable final String criteria) {
        if (criteria == null || criteria.equals("--")) {
            if (Section.CRITERIA.equals(section)) {
                return r.getString(R.string.impression_criteria_not_available);
            } else {
                return r.getString(R.string.long_dash);
            }
        } else if (Section.WHOLE_AD.equals(section) || Section.AD_NUMBER.equals(section)) {
            return r.getString(R.string.banner_id_prefix_short, criteria);
        } else {
            final String title = SectionValue.tryGetTitleForHuman(r, criteria);
            return title == null ? criteria : title;
        }
    }

    @Nullable
    private static String tryParseUrlHost(@NonNull final String url) {
        try {
            return new URL(url).getHost();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * Daily grouping shows the single date. Weekly grouping widens the date to the span from
     * getPreviousMonday to getNextSunday around it. Every other grouping is delegated with the
     * grouping itself so the formatter can pick its own pattern.
     */
    @NonNull
    public static String formatPeriodForChart(
            @NonNull final Resources resources,
            @NonNull final Grouping grouping,
            @NonNull final Date date) {
        if (grouping == Grouping.DATE) {
            return DateFormatUtils.formatPeriod(resources, date);
        } else if (grouping == Grouping.WEEK) {
            return DateFormatUtils.formatPeriod(resources, DateUtils.getPreviousMonday(date), DateUtils.getNextSunday(date));
        } else {
            return DateFormatUtils.formatPeriodForGrouping(resources, grouping, date);
        }
    }


    /**
     * A null event or event type gives null, as does any event type or moderation result not
     * listed, so callers must cope with a missing icon.
     */
    @Nullable
    public static Drawable getEventIcon(@NonNull final Resources r,
                                        @Nullable final LightWeightEvent event) {
        if (event == null || event.eventType == null) {
            return null;
        }

        // Inside BANNER_MODERATED every branch returns, so control never falls through into the
        // MONEY_IN cases below. A null moderation result is shown red, the same as a decline.
        switch (event.eventType) {
            case BANNER_MODERATED:
                if (event.moderationResult == null) {
                    return r.getDrawable(R.drawable.ic_events_red);
                } else {
                    switch (event.moderationResult) {
                        case Accepted:
                            return r.getDrawable(R.drawable.ic_events_green);
                        case Declined:
                        case DeclinedPartly:
                            return r.getDrawable(R.drawable.ic_events_red);
                        default:
                            return null;
                    }
                }
            case MONEY_IN:
            case MONEY_IN_ACCOUNT:
                return r.getDrawable(R.drawable.ic_events_green);
            case MONEY_OUT:
            case MONEY_OUT_ACCOUNT:
            case CAMPAIGN_FINISHED:
            case PAUSED_BY_DAY_BUDGET:
            case PAUSED_BY_DAY_BUDGET_ACCOUNT:
                return r.getDrawable(R.drawable.ic_events_red);
            case MONEY_WARNING:
            case MONEY_WARNING_ACCOUNT:
            case WARN_PLACE:
                return r.getDrawable(R.drawable.ic_events_yellow);
            default:
                return null;
        }
    }

    /**
     * A null result is treated as a partial decline. A constant not listed throws
     * IllegalArgumentException, which surfaces from getEventDescription.
     */
    @StringRes
    private static int getSingleBannerModeratedDescription(@Nullable final ModerationResult moderationResult) {
        if (moderationResult == null) {
            return R.string.event_banner_moderated_declined_partly_single;
        }

        switch (moderationResult) {
            case Accepted:
                return R.string.event_banner_moderated_accepted_single;
            case Declined:
                return R.string.event_banner_moderated_declined_single;
            case DeclinedPartly:
                return R.string.event_banner_moderated_declined_partly_single;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Plural counterpart of the single-banner mapping with the same null handling. The returned id
     * is meant for getQuantityString, not getString.
     */
    @PluralsRes
    private static int getMultipleBannersModeratedDescription(@Nullable final ModerationResult moderationResult) {
        if (moderationResult == null) {
            return R.plurals.event_banner_moderated_declined_partly_plural;
        }

        switch (moderationResult) {
            case Accepted:
                return R.plurals.event_banner_moderated_accepted_plural;
            case Declined:
                return R.plurals.event_banner_moderated_declined_plural;
            case DeclinedPartly:
                return R.plurals.event_banner_moderated_declined_partly_plural;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Candidates are tried in a fixed priority, and the first one that applies wins. If none
     * applies the result is null, so callers must handle a missing title.
     */
    @Nullable
    public static String getEventTitle(@NonNull final Resources resources, @NonNull final LightWeightEvent item) {
        if (item.isAggregated()) {
            final ShortCampaignInfo shortCampaignInfo = item.shortCampaignInfo;
            // For aggregated events the campaign name wins. Without campaign info, a zero
            // campaignID gives a generic single-campaign label, and any other id is appended
            // directly to the prefix string, so any spacing must come from the resource text.
            return shortCampaignInfo == null
                    ? item.campaignID == 0
                    ? resources.getString(R.string.event_campaign_single)
                    : resources.getString(R.string.event_company_empty_title) + item.campaignID
                    : shortCampaignInfo.name;
        }

        // Checked before the banner and phrase ids, so an event tied to the shared account never
        // shows those ids.
        if (item.accountID != 0) {
            return resources.getString(R.string.account_shared_account_title);
        }

        // Moderation events skip textDescription and use the first banner id only. An empty id
        // list gives a generic banner label.
        if (EventType.BANNER_MODERATED.equals(item.eventType)) {
            return item.bannerID.isEmpty()
                    ? resources.getString(R.string.event_banner_single)
                    : resources.getString(R.string.event_banner_empty_title) + String.valueOf(item.bannerID.get(0));
        }

        // From here the order is description, first phrase id, first banner id, campaign id. For
        // example, with no description, no phrases and bannerID [42], the title is the banner
        // prefix followed by "42".
        if (!Safe.isNullOrEmpty(item.textDescription)) {
            return item.textDescription;
        }

        if (!item.phraseID.isEmpty()) {
            return resources.getString(R.string.event_phrase_empty_title) + String.valueOf(item.phraseID.get(0));
        }

        if (!item.bannerID.isEmpty()) {
            return resources.getString(R.string.event_banner_empty_title) + String.valueOf(item.bannerID.get(0));
        }

        if (item.campaignID != 0) {
            return resources.getString(R.string.event_company_empty_title) + item.campaignID;
        }

        return null;
    }


    @NonNull
    public static String getEventDescription(@NonNull final Context context, @Nullable final LightWeightEvent event) {
        // A null event yields an empty string rather than null, matching the @NonNull return.
        if (event == null) {
            return "";
        }
        switch (event.eventType) {
            case BANNER_MODERATED: {
                // Exactly one banner uses the singular text. Any other size, including zero, uses
                // the plural resource with the count passed both as the quantity selector and as
                // the format argument; for three banners the call is getQuantityString(id, 3, 3).
                if (event.bannerID.size() == 1) {
                    return context.getString(getSingleBannerModeratedDescription(event.moderationResult));
                } else {
                    return context.getResources().getQuantityString(getMultipleBannersModeratedDescription(event.moderationResult),
                            event.bannerID.size(),
                            event.bannerID.size());
                }
            }
            case MONEY_IN:
            case MONEY_IN_ACCOUNT: {
                // The paid amount is converted from double to FundsAmount and formatted in the
                // event's currency. A campaignID of 0 selects the account wording.
                final String price = TextFormatUtils.formatPrice(context, FundsAmount.fromDouble(event.payed), event.currency);
                return event.campaignID == 0L
                        ? context.getString(R.string.event_money_in_account, price)
                        : context.getString(R.string.event_money_in_campaign, price);
            }
            case MONEY_OUT:
            case MONEY_OUT_ACCOUNT: {
                // As with the other money events, a zero campaignID marks an account-level event
                // and picks the account text.
                return event.campaignID == 0L
                        ? context.getString(R.string.event_money_out_account)
                        : context.getString(R.string.event_money_out_campaign);
            }
            case CAMPAIGN_FINISHED: {
                return context.getString(R.string.event_campaign_finished);
            }
            case PAUSED_BY_DAY_BUDGET: {
                return context.getString(R.string.event_paused_by_day_budget);
            }
            case PAUSED_BY_DAY_BUDGET_ACCOUNT: {
                return context.getString(R.string.event_paused_by_day_budget_account);
            }
            case MONEY_WARNING:
            case MONEY_WARNING_ACCOUNT: {
                return event.campaignID == 0L
                        ? context.getString(R.string.event_money_warning_account)
                        : context.getString(R.string.event_money_warning_campaign);
            }
            case WARN_PLACE: {
                // A single phrase uses the singular text, which receives the campaign id as its
                // argument. Any other number of phrases uses the plural text with the phrase
                // count.
                return event.phraseID.size() == 1
                        ? context.getString(R.string.event_warn_place_single, event.campaignID)
                        : context.getResources().getQuantityString(R.plurals.event_warn_place_plural, event.phraseID.size(), event.phraseID.size());
            }
            // Event types not listed here have no description text.
            default:
                return "";
        }
    }

    @NonNull
    public static String getPhraseSelectorTitle(@NonNull final Resources resources, @NonNull final PhrasesSelector phrasesSelector) {
        // A selector constant not listed throws IllegalArgumentException instead of returning a
        // placeholder.
        switch (phrasesSelector) {
            case SearchAndAdNetwork:
                return resources.getString(R.string.phrase_selector_on_search_and_ad_network);
            case Search:
                return resources.getString(R.string.phrase_selector_on_search);
            case AdNetwork:
                return resources.getString(R.string.phrase_selector_on_ad_network);
            default:
                throw new IllegalArgumentException();
        }
    }

    @NonNull
    public static String getCampaignStateFilterHint(@NonNull final Resources resources, @NonNull final Set<DirectEntityState> selectedStates) {
        // Copying the set into a list and sorting it into natural order makes the hint text
        // independent of the set's iteration order. An empty set yields an empty string.
        final List<DirectEntityState> sorted = new ArrayList<>(selectedStates);
        Collections.sort(sorted);
        return TextUtils.join(", ", CollectionUtils.map(sorted, state -> stateTitleOf(resources, state)));
    }

    @NonNull
    public static String getCampaignTypeFilterHint(@NonNull final Resources resources, @NonNull final Set<CampaignType> selectedTypes) {
        // Same sorting as the state hint, but the whole joined string is capitalized once, so only
        // its first name changes case. UNKNOWN appears as a long dash, as given by
        // getCampaignTypeName.
        final List<CampaignType> sorted = new ArrayList<>(selectedTypes);
        Collections.sort(sorted);
        return TextFormatUtils.capitalize(TextUtils.join(", ", CollectionUtils.map(sorted, type -> campaignTypeNameFor(resources, type))));
    }


    @NonNull
    public static String getCampaignsSortOrderHint(@NonNull final Context context,
                                                   @NonNull final CampaignsSortCriteria criteria,
                                                   @NonNull final Currency currency) {
        // The switch has no default, so a sort type not listed falls through to the exception,
        // whose message carries the criteria. The particular-metric case needs the currency for
        // the metric's units.
        switch (criteria.getSortCriteriaType()) {
            case FIRST_SELECTED_METRIC:
                return context.getString(R.string.filter_campaign_sort_by_first_metric);
            case REMAINING_FUNDS:
                return context.getString(R.string.filter_campaign_sort_by_amount);
            case START_DATE:
                return context.getString(R.string.filter_campaign_sort_by_date);
            case PARTICULAR_METRIC:
                return context.getString(
                        R.string.filter_campaign_sort_by_particular_metric,
                        criteria.getParticularMetric().getTitleWithUnits(context, currency));
        }
        throw new IllegalArgumentException(criteria.toString());
    }

    @Nullable
    public static Drawable getCampaignTypeIcon(@NonNull final Resources r,
                                               @NonNull final CampaignType type) {

        // Campaign types without a dedicated icon, UNKNOWN included, give null.
        switch (type) {
            case TEXT_CAMPAIGN:
                return r.getDrawable(R.drawable.ic_type_text);
            case MOBILE_APP_CAMPAIGN:
                return r.getDrawable(R.drawable.ic_type_mobile);
            case DYNAMIC_TEXT_CAMPAIGN:
                return r.getDrawable(R.drawable.ic_type_dynamic);
            default:
                return null;
        }
    }

    @NonNull
    public static String getCampaignTypeName(@NonNull final Resources r,
                                             @NonNull final CampaignType type) {
        // Every handled constant returns inside the switch. The throw after it runs only for a
        // constant not listed here, and it names that constant.
        switch (type) {
            case TEXT_CAMPAIGN:
                return r.getString(R.string.campaign_type_text);
            case MOBILE_APP_CAMPAIGN:
                return r.getString(R.string.campaign_type_mobile);
            case DYNAMIC_TEXT_CAMPAIGN:
                return r.getString(R.string.campaign_type_dynamic);
            case UNKNOWN:
                return r.getString(R.string.long_dash);
        }
        throw new IllegalStateException(type.toString());
    }

    @ColorRes
    public static int getGrowthColorForMetrics(@NonNull final Metrics metrics, final double growth) {
        int colorPositiveGrowth = R.color.growth_positive;
        int colorNegativeGrowth = R.color.growth_negative;

        if (growth == 0.0) {
            return colorPositiveGrowth;
        }

        // For cost-like metrics growth is bad, so the colors are swapped
        switch (metrics) {
            case COST:
            case COST_PER_CONVERSION:
            case BOUNCE_RATE:
            case AVG_CPC:
                // Swaps the two color ids through a temporary so the final comparison below stays
                // the same for all metrics.
                int tmp = colorPositiveGrowth;
                colorPositiveGrowth = colorNegativeGrowth;
                colorNegativeGrowth = tmp;
                break;
        }

        return growth > 0 ? colorPositiveGrowth : colorNegativeGrowth;
    }

    @NonNull
    public static String getBannerTitle(@NonNull final Resources r, @NonNull final ShortBannerInfo bannerInfo) {
        // Dynamic ads always get the fixed dynamic-ad title, even if a title is present. Other
        // banners fall back to a numbered label built from bannerID when the title is null.
        if (bannerInfo.isDynamic()) {
            return r.getString(R.string.dynamic_ad_title);
        }

        if (bannerInfo.title != null) {
            return bannerInfo.title;
        }

        return r.getString(R.string.banner_info_number_prefix, bannerInfo.bannerID);
    }

    @Nullable
    public static String getBannerText(@NonNull final Resources r, @NonNull final ShortBannerInfo bannerInfo) {
        // Without text, a nonzero creativeId gives a creative label. A zero creativeId means
        // neither value is present, and the result is null.
        if (bannerInfo.text != null) {
            return bannerInfo.text;
        }

        return bannerInfo.creativeId == 0
                ? null
                : r.getString(R.string.ad_creative_title, Long.toString(bannerInfo.creativeId));
    }

    @Nullable
    public static String getBannerSiteLink(
            @NonNull final ShortBannerInfo bannerInfo,
            @Nullable final BannerGroup bannerGroup) {
        final String siteLink;

        // Mobile-app banners use the group's store URL, but only when a group is supplied.
        // Otherwise, including mobile-app banners without a group, the banner's own siteLink is
        // used.
        if (bannerInfo.isMobileApp() && bannerGroup != null) {
            siteLink = bannerGroup.getStoreUrl();
        } else {
            siteLink = bannerInfo.siteLink;
        }

        // Only the host is returned. An unparsable link yields null, just like a missing one.
        return siteLink == null ? null : tryParseUrlHost(siteLink);
    }

    @NonNull
    public static String getTrafficVolume(@NonNull final Resources r, @NonNull final ShortBannerPhraseInfo phrase) {
        // A phrase with no search bid shows a long dash. Otherwise the bid and the phrase's
        // auction bids go to the private overload.
        return phrase.searchBid == null
                ? r.getString(R.string.long_dash)
                : ContentUtils.getTrafficVolume(phrase.searchBid, phrase.auctionBids);
    }

    @NonNull
    private static String getTrafficVolume(@NonNull final FundsAmount bidOnSearch, @NonNull final List<AuctionBid> bids) {
        // Sorted by traffic volume, descending; the first bid not above the search bid wins
        Collections.sort(bids, Utils.comparing(ContentUtils::negateTrafficVolume));
        // Example: bids (volume 100, bid 50), (80, 30), (5, 10) with a search bid of 35. The first
        // bid not above 35 in sorted order is the one with volume 80, so the result is "80". If no
        // bid matches, the result is "0".
        final AuctionBid firstMatch = CollectionUtils.firstOrNull(bids, bid -> isBidLessOrEqual(bidOnSearch, bid));
        return String.valueOf(firstMatch == null ? 0 : Math.round(firstMatch.getTrafficVolume()));
    }

    @NonNull
    public static String getStrategyName(@NonNull final Resources resources,
                                         @NonNull final Strategy primaryStrategy,
                                         @NonNull final Strategy secondaryStrategy) {
        // When the primary strategy is UNKNOWN or SERVING_OFF, the secondary strategy's title is
        // shown. Otherwise the primary title is used, whatever the secondary is.
        return primaryStrategy == Strategy.UNKNOWN || primaryStrategy == Strategy.SERVING_OFF
                ? secondaryStrategy.getTitle(resources)
                : primaryStrategy.getTitle(resources);
    }

    @NonNull
    public static String getCampaignLocation(
            @NonNull final Resources resources,@NonNull final ShortCampaignInfo campaignInfo) {
        // The search strategy is checked first, so a campaign with both strategies off or unknown
        // still reads "only network". Only when both strategies serve does the search-and-network
        // text appear.
        if (Strategy.SERVING_OFF == campaignInfo.searchStrategy || Strategy.UNKNOWN == campaignInfo.searchStrategy) {
            return resources.getString(R.string.campaign_strategy_location_only_network);
        } else if (Strategy.SERVING_OFF == campaignInfo.networkStrategy || Strategy.UNKNOWN == campaignInfo.networkStrategy) {
            return resources.getString(R.string.campaign_strategy_location_only_search);
        }
        return resources.getString(R.string.campaign_strategy_location_search_and_network);
    }

    @Nullable
    public static Drawable getBannerTypeIcon(@NonNull final Resources resources,
                                             @Nullable final ShortBannerInfo bannerInfo) {
        // A null banner or ad type gives null, as does any ad type without a dedicated icon.
        if (bannerInfo == null || bannerInfo.adType == null) {
            return null;
        }

        switch (bannerInfo.adType) {
            case TEXT_AD:
                return resources.getDrawable(R.drawable.ic_type_text);
            case MOBILE_APP_AD:
                return resources.getDrawable(R.drawable.ic_type_mobile);
            case DYNAMIC_TEXT_AD:
                return resources.getDrawable(R.drawable.ic_type_dynamic);
            case CPC_VIDEO_AD:
                return resources.getDrawable(R.drawable.ic_type_video);
            case IMAGE_AD:
                return resources.getDrawable(R.drawable.ic_type_image);
            default:
                return null;
        }
    }

    @NonNull
    public static String getStatisticsFragmentTitle(@NonNull final Resources resources,
                                                    @NonNull final DateRange dateRange,
                                                    final boolean isSummary) {
        // Both titles embed the same date-range wording. The flag only chooses between the summary
        // template and the statistics template.
        return isSummary
                ? getSummaryFragmentTitle(resources, dateRange)
                : resources.getString(R.string.statistics_title, getTitleForDateRange(resources, dateRange));
    }

    @NonNull
    public static String getSummaryFragmentTitle(@NonNull final Resources resources,
                                                 @NonNull final DateRange dateRange) {
        return resources.getString(R.string.statistics_summary_title, getTitleForDateRange(resources, dateRange));
    }

    @NonNull
    private static String getTitleForDateRange(@NonNull final Resources resources,
                                               @NonNull final DateRange dateRange) {
        // Preset ranges use the accusative name of the matching DateRangeItem, for grammatical
        // agreement inside the title template. Only CUSTOM_DATE spells out the inclusive start and
        // end dates.
        if (!dateRange.getType().equals(DateRangeType.CUSTOM_DATE)) {
            final DateRangeItem item = DateRangeItem.getFromDateRange(dateRange);
            return item.getNameAccusative(resources);
        }
        return DateFormatUtils.formatPeriod(resources, dateRange.getInclusiveStart(), dateRange.getInclusiveEnd());
    }

    @NonNull
    public static String getYesNoTitle(@NonNull final Resources resources, @Nullable final YesNo yesNo) {
        // Only YesNo.Yes maps to "yes". Both No and null map to "no", because equals on a constant
        // returns false for null.
        return getYesNoTitle(resources, YesNo.Yes.equals(yesNo));
    }

    @NonNull
    public static String getYesNoTitle(@NonNull final Resources resources, final boolean isTrue) {
        return resources.getString(isTrue ? R.string.default_yes : R.string.default_no);
    }

    @NonNull
    public static List<String> getMetricsTitles(@NonNull final Context context,
                                                @NonNull final Collection<Metrics> metricsSet) {
        // Builds a new list in the collection's iteration order, keeping any duplicates. An empty
        // collection gives an empty list.
        final List<String> list = new ArrayList<>();
        for (final Metrics metrics : metricsSet) {
            list.add(metrics.getTitle(context));
        }
        return list;
    }

    /**
     * Public wrapper around negateTrafficVolume, with the same result.
     */
    public static Integer negativeTrafficVolume(final AuctionBid input) {
        return negateTrafficVolume(input);
    }

    /**
     * Public wrapper around campaignTypeNameFor, so it has the same UNKNOWN handling and the same
     * exception.
     */
    public static String campaignTypeNameOf(final Resources input,
                                            final CampaignType campaignType) {
        return campaignTypeNameFor(input,  campaignType);
    }

    /**
     * Public wrapper around isBidLessOrEqual, with the same argument order: the search bid first,
     * then the auction bid.
     */
    public static boolean isBidAtMost(final FundsAmount bidOnSearch, final AuctionBid bid) {
        return isBidLessOrEqual(bidOnSearch, bid);
    }

    /**
     * Public wrapper around stateTitleOf.
     */
    public static String stateTitle(final Resources input, final DirectEntityState directEntityState) {
        return stateTitleOf(input,  directEntityState);
    }

    private static String stateTitleOf(@NonNull final Resources resources, @NonNull final DirectEntityState directEntityState) {
        // The state supplies a string resource id, which is resolved here against the given
        // resources.
        return resources.getString(directEntityState.getTitle());
    }

    /**
     * Single-argument-pair adapter over getCampaignTypeName, used as the mapping lambda in the
     * type filter hint.
     */
    private static String campaignTypeNameFor(@NonNull final Resources resources, @NonNull final CampaignType campaignType) {
        return ContentUtils.getCampaignTypeName(resources,  campaignType);
    }

    private static Integer negateTrafficVolume(@NonNull final AuctionBid auctionBid) {
        // Negating the volume lets an ordering by this key put larger traffic volumes first. The
        // value is boxed to Integer to serve as a sort key.
        return -auctionBid.getTrafficVolume();
    }

    private static boolean isBidLessOrEqual(@NonNull final FundsAmount bidOnSearch, @NonNull final AuctionBid auctionBid) {
        // True when the auction position's bid does not exceed the given search bid, i.e. the
        // position is reachable with that bid.
        return auctionBid.getBid().isLessOrEqualTo(bidOnSearch);
    }

    /**
     * The private constructor prevents instantiation, since every member is static.
     */
    private ContentUtils() {
    }
}
