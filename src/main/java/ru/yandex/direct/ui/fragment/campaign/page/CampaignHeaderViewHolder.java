/*
 * Fills a campaign page header with one campaign's data: type icon, name, status, impression
 * location, strategy, daily budget, remaining funds and importance marker. The constructor,
 * setData and updateCampaign each store a ShortCampaignInfo and redraw the bound views through
 * updateUi. Bid modifier types are drawn separately by showBidModifierTypes, and updateUi never
 * touches them. The constructor calls updateUi right after super(view), so the bound views must
 * already be set by then. The action button opens the campaign action menu for the stored
 * campaign, using the fragment as host.
 */
package ru.yandex.direct.ui.fragment.campaign.page;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.Strategy;
import ru.yandex.direct.ui.fragment.campaign.CampaignActionMenuHelper;
import ru.yandex.direct.util.ActionHeaderViewHolder;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public class CampaignHeaderViewHolder extends ActionHeaderViewHolder {

    @BindView(R.id.campaign_info_type_icon)
    ImageView typeIcon;
    @BindView(R.id.campaign_info_title)
    TextView title;
    @BindView(R.id.campaign_info_status)
    TextView status;
    @BindView(R.id.campaign_info_strategy)
    TextView strategy;
    @BindView(R.id.campaign_info_location)
    TextView location;
    @BindView(R.id.campaign_info_daily_budget)
    TextView dailyBudget;
    @BindView(R.id.campaign_info_rest)
    TextView rest;
    @BindView(R.id.campaign_info_bid_modifier_types)
    TextView bidModifierTypesTextView;
    @BindView(R.id.campaign_info_importance_indicator)
    View importanceIndicator;

    /**
     * Null until data is given. While null, updateUi blanks the text rows and action button clicks
     * are ignored.
     */
    @Nullable
    private ShortCampaignInfo campaignInfo;
    /**
     * Supplies the Resources and Context used for formatting, and hosts the action menu and the
     * copy of bid modifier titles.
     */
    @NonNull
    private CampaignFragment campaignFragment;

    public CampaignHeaderViewHolder(@NonNull CampaignFragment fragment,
            @Nullable ShortCampaignInfo campaignInfo, @NonNull View view) {
        super(view);
        this.campaignInfo = campaignInfo;
        this.campaignFragment = fragment;
        // Draws at once, so a null campaignInfo leaves the title, status, strategy and location
        // empty.
        updateUi();
    }

    private void updateUi() {
        // On null only these four texts are cleared. The icon, budget, rest, indicator and all
        // visibilities keep whatever an earlier campaign set.
        if (campaignInfo == null) {
            title.setText(null);
            status.setText(null);
            strategy.setText(null);
            location.setText(null);
            return;
        }

        Resources res = campaignFragment.getResources();
        typeIcon.setImageDrawable(ContentUtils.getCampaignTypeIcon(res, campaignInfo.campaignType));
        title.setText(campaignInfo.name);
        status.setText(campaignInfo.status);

        String locationText = ContentUtils.getCampaignLocation(res, campaignInfo);
        // Hiding the row avoids showing a label with an empty value.
        if (Safe.isNullOrEmpty(locationText)) {
            location.setVisibility(View.GONE);
        } else {
            location.setVisibility(View.VISIBLE);
            location.setText(TextFormatUtils.formatKeyValue(
                    res, R.string.header_campaign_imressions, locationText));
        }
        Strategy networkStrategy = campaignInfo.networkStrategy;
        Strategy searchStrategy = campaignInfo.searchStrategy;

        // The strategy row needs both search and network strategies; if either is missing, the row
        // is hidden. When both exist the text is set, but the row still hides if the resolved name
        // is empty.
        if (networkStrategy != null && searchStrategy != null) {
            String strategyString = ContentUtils.getStrategyName(res, searchStrategy, networkStrategy);
            CharSequence strategyText = TextFormatUtils.formatKeyValue(res, R.string.header_campaign_strategy,
                    strategyString);
            strategy.setText(strategyText);
            strategy.setVisibility(Safe.isNullOrEmpty(strategyString) ? View.GONE : View.VISIBLE);
        } else {
            strategy.setVisibility(View.GONE);
        }

        if (campaignInfo.dailyBudget == null) {
            dailyBudget.setVisibility(View.GONE);
        } else {
            dailyBudget.setVisibility(View.VISIBLE);
            // The daily budget's double amount is converted with FundsAmount.fromDouble before it
            // is formatted in the campaign currency.
            String baseUnit = TextFormatUtils.formatPriceWithZeros(
                    campaignFragment.requireContext(), FundsAmount.fromDouble(campaignInfo.dailyBudget.getAmount()),
                    campaignInfo.campaignCurrency);
            dailyBudget.setText(TextFormatUtils.formatKeyValue(res, R.string.header_daily_budget, baseUnit));
        }
        // With a shared account enabled, funds are not shown per campaign, so the rest row is
        // hidden.
        if (Configuration.get().isSharedAccountEnabled()) {
            rest.setVisibility(View.GONE);
        } else {
            rest.setVisibility(View.VISIBLE);
            String baseUnit = TextFormatUtils.formatPriceWithZeros(
                    campaignFragment.requireContext(), campaignInfo.rest, campaignInfo.campaignCurrency);
            rest.setText(TextFormatUtils.formatKeyValue(res, R.string.header_campaign_funds, baseUnit));
        }
        // The indicator shows only for campaigns flagged important.
        importanceIndicator.setVisibility(campaignInfo.isImportant ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActionButtonClick(@NonNull View v) {
        // The menu needs a campaign, so clicks that come before any data arrives do nothing.
        if (campaignInfo == null) {
            return;
        }
        CampaignActionMenuHelper.showPopUpMenu(campaignFragment, campaignInfo);
    }

    /**
     * Same effect as updateCampaign: replaces the stored campaign and redraws the header.
     */
    public void setData(@NonNull ShortCampaignInfo info) {
        this.campaignInfo = info;
        updateUi();
    }

    public void showBidModifierTypes(@NonNull List<BidModifierType> bidModifiers) {
        // An empty list hides the row instead of showing a label with nothing after it.
        if (!bidModifiers.isEmpty()) {
            bidModifierTypesTextView.setVisibility(View.VISIBLE);
            Resources resources = getHeaderView().getResources();
            // Each type maps to its localized title; these are joined with ", " and lowercased.
            // Titles "A" and "B" give "a, b".
            List<String> bidModifierTitleList = CollectionUtils.map(bidModifiers, bidModifierType -> getBidModifierTitle(resources, bidModifierType));
            String bidModifyTitles = TextUtils.join(", ", bidModifierTitleList).toLowerCase();
            bidModifierTypesTextView.setText(TextFormatUtils.formatKeyValue(resources,
                    R.string.header_bid_modifiers, bidModifyTitles));
            if (bidModifierTypesTextView != null) {
                String finalBidModifyTitles = bidModifyTitles;
                // Tapping the row hands the joined titles, without the label, to
                // SystemUtils.copyInBuffer.
                bidModifierTypesTextView.setOnClickListener(v -> copyBidModifiers(finalBidModifyTitles));
            }
        } else {
            bidModifierTypesTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Static helper so the mapping lambda can resolve a title from the resources passed in.
     */
    private static String getBidModifierTitle(Resources resources, BidModifierType modifierType) {
        return modifierType.getTitle(resources);
    }

    private void copyBidModifiers(String bidModifiers) {
        SystemUtils.copyInBuffer(campaignFragment, bidModifiers);
    }

    public void updateCampaign(@NonNull ShortCampaignInfo campaign) {
        campaignInfo = campaign;
        updateUi();
    }

}
