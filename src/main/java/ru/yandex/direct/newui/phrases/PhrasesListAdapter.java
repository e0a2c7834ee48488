/*
 * Renders a campaign's phrases as a list grouped under sticky headers by entity state. Each row
 * shows the phrase text, an options icon, and price, traffic or coverage rows followed by report
 * statistics. Every ViewHolder reads the campaign info, report and event flag held on the adapter
 * during bind. Replacing the campaign info or the report therefore redraws the whole list.
 */
package ru.yandex.direct.newui.phrases;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import java.util.Collections;
import java.util.Locale;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.CoverageInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.newui.adapter.ListStatisticsAdapter;
import ru.yandex.direct.newui.base.BaseHeaderViewHolder;
import ru.yandex.direct.newui.base.BaseStickyHeaderAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.ui.fragment.phrase.PhraseAction;
import ru.yandex.direct.ui.view.LimitedAdapterView;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public class PhrasesListAdapter extends BaseStickyHeaderAdapter<PhraseItem> {
    @NonNull
    private ShortCampaignInfo campaignInfo;
    @Nullable
    private ListReport report;
    /**
     * Passed to PhraseAction.getPossibleActions to decide whether a row offers actions; it is
     * fixed after construction.
     */
    private boolean canCreateEvents;

    public PhrasesListAdapter(@NonNull ShortCampaignInfo campaignInfo,
                              boolean canCreateEvents) {
        this.campaignInfo = campaignInfo;
        this.canCreateEvents = canCreateEvents;
    }

    /**
     * Rebinds every row, since each row's stat rows and option icon depend on the campaign flags.
     */
    public void setCampaignInfo(@NonNull ShortCampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
        notifyDataSetChanged();
    }

    public void setReport(@NonNull ListReport report) {
        this.report = report;
        notifyDataSetChanged();
    }

    /**
     * Items with equal state give the same value. A null item yields 0, the same value as the
     * state with ordinal 0.
     */
    @Override
    public long getSectionCriteria(@Nullable PhraseItem item) {
        return item == null ? 0 : item.getState().ordinal();
    }

    @Override
    public BaseViewHolder<PhraseItem> onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(inflate(R.layout.item_default_list_header, parent));
    }

    @NonNull
    @Override
    public BaseViewHolder<PhraseItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_phrase, parent));
    }

    public class ViewHolder extends BaseViewHolder<PhraseItem> {
        @BindView(R.id.phrase_item_option)
        ImageView optionIcon;
        @BindView(R.id.phrase_item_title)
        TextView title;
        @BindView(R.id.phrase_item_statistics)
        LimitedAdapterView statistics;
        @BindView(R.id.phrase_item_bottom_divider)
        View divider;

        @NonNull
        private final ListStatisticsAdapter adapter = new ListStatisticsAdapter();

        /**
         * The code reads statistics right after super(itemView), so the view must already be bound
         * by then. Each holder keeps one ListStatisticsAdapter and refills it on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            statistics.setAdapter(adapter);
        }

        @NonNull
        private String getCoverageText(@NonNull Resources resources, @NonNull ShortBannerPhraseInfo phrase) {
            if (Safe.isNullOrEmpty(phrase.contextCoverage) || phrase.networkBid == null) {
                return resources.getString(R.string.long_dash);
            }

            // Sorts the phrase's own list in place, so the new order stays on the phrase after
            // this call.
            Collections.sort(phrase.contextCoverage);
            
            double minProbability = 0;
            double maxProbability = 0;
            
            for (CoverageInfo coverage: phrase.contextCoverage) {
                maxProbability = coverage.getProbability();
                if (!coverage.getBid().isGreaterThan(phrase.networkBid)) {
                    minProbability = maxProbability;
                } else {
                    break;
                }
            }

            // A lower bound of 100 or more prints one value instead of a range. %.0f rounds both
            // bounds to whole percent.
            return minProbability < 100
                ? String.format(Locale.getDefault(), "%.0f%% - %.0f%%", minProbability, maxProbability)
                : String.format(Locale.getDefault(), "%.0f%%", minProbability);
        }

        @NonNull
        private String formatPriceSafely(@NonNull Resources resources,
                                         @Nullable FundsAmount price) {
            return price == null ? resources.getString(R.string.long_dash)
                : TextFormatUtils.formatPriceWithZeros(price);

        }

        @Override
        public void bind(@NonNull Resources res, @NonNull PhraseItem phraseItem) {
            divider.setVisibility(getDividerVisibility());
            ShortBannerPhraseInfo phrase = phraseItem.getPhrase();
            title.setText(phrase.phrase);

            // Clicks are subscribed again on every bind and tracked through addDisposable. The row
            // click carries the current adapter position.
            addDisposable(subscribeClicks(itemView, phraseItem, getAdapterPosition()));
            addDisposable(subscribeContextClicks(optionIcon, phraseItem));

            // Both the visibility and the clickability are set in each branch, so a recycled row
            // never keeps the icon state from a previous phrase.
            if (PhraseAction.getPossibleActions(campaignInfo, phrase, canCreateEvents).isEmpty()) {
                optionIcon.setVisibility(View.GONE);
                optionIcon.setClickable(false);
            } else {
                optionIcon.setVisibility(View.VISIBLE);
                optionIcon.setClickable(true);
            }

            // Custom rows are cleared first because the holder and its adapter are reused; without
            // this, rows would pile up on each bind.
            adapter.removeAllCustomItems();

            // With manual rates, the row shows search and context prices separately when context
            // is also manual, otherwise one search price, plus traffic volume in both cases. A
            // non-auto strategy with manual context shows the network price and coverage instead.
            // Any other campaign shows no custom rows.
            if (campaignInfo.hasManualRatesControl()) {
                if (campaignInfo.hasContextManualRatesControl()) {
                    adapter.addCustomItem(R.string.phrase_price_only_search,
                            formatPriceSafely(res, phrase.searchBid));
                    adapter.addCustomItem(R.string.phrase_price_only_context,
                            formatPriceSafely(res, phrase.networkBid));
                } else {
                    adapter.addCustomItem(R.string.phrase_price_single, formatPriceSafely(res, phrase.searchBid));
                }
                adapter.addCustomItem(R.string.phrase_traffic_amount,
                        ContentUtils.getTrafficVolume(res, phrase));
            } else if (!campaignInfo.hasAutoStrategy() && campaignInfo.hasContextManualRatesControl()) {
                adapter.addCustomItem(R.string.phrase_price_single, formatPriceSafely(res, phrase.networkBid));
                adapter.addCustomItem(R.string.default_coverage, getCoverageText(res, phrase));
            }
            // report is null until setReport is called and is passed on as is.
            adapter.showStatistics(report, phrase.phraseID);
        }
    }

    public class HeaderViewHolder extends BaseHeaderViewHolder<PhraseItem> {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The header icon and title come from the state of the section's item, matching
         * getSectionCriteria.
         */
        @Override
        public int getDrawable(@NonNull Resources resources, @NonNull PhraseItem bannerItem) {
            return bannerItem.getState().getDrawable();
        }

        @NonNull
        @Override
        public String getTitle(@NonNull Resources resources, @NonNull PhraseItem bannerItem) {
            return resources.getString(bannerItem.getState().getTitle());
        }
    }
}
