/*
 * Fills the header row of an ad group page with the group name, its regions formatted through the
 * region DAO, the ad count as a plural string, the campaign name and a line of bid modifier types.
 * setData stores the campaign and group and then redraws the row. showBidModifierTypes is a
 * separate call that touches only its own line. The action button opens the group popup menu
 * through GroupActionMenuHelper, but only once both campaign and group are set. Tapping the
 * campaign line or the modifier line copies its text with SystemUtils.copyInBuffer.
 */
package ru.yandex.direct.ui.fragment.group.page;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.newui.groups.GroupFragment;
import ru.yandex.direct.ui.fragment.group.GroupActionMenuHelper;
import ru.yandex.direct.util.ActionHeaderViewHolder;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public class GroupHeaderViewHolder extends ActionHeaderViewHolder {
    @NonNull
    private final GroupFragment groupFragment;

    @BindView(R.id.group_info_title)
    TextView title;
    @BindView(R.id.group_info_count)
    TextView count;
    @BindView(R.id.group_info_geo)
    TextView geo;
    @BindView(R.id.group_info_campaign)
    TextView campaignName;
    @BindView(R.id.group_info_bid_modifier_types)
    TextView bidModifierTypesTextView;
    @Nullable
    private ShortCampaignInfo shortCampaignInfo;
    @Nullable
    private BannerGroup group;

    public GroupHeaderViewHolder(@NonNull View itemView,
                                 @NonNull GroupFragment groupFragment) {
        super(itemView);
        this.groupFragment = groupFragment;
        // Runs while group is still null, so it returns at once and the views keep their inflated
        // state until setData is called.
        updateUi();
    }

    /**
     * Redraws every field from the stored group and campaign. It does nothing until a group is
     * set, and it hides the campaign line when there is no campaign info.
     */
    private void updateUi() {
        if (group == null) {
            return;
        }

        title.setText(group.getName());
        geo.setText(TextFormatUtils.getFormattedRegions(group.getRegionIds(), DbHelper.get().getRegionDao()));
        int adsCount = group.getBanners().size();
        // The banner count is both the plural selector and the format argument. With 3 banners,
        // the locale's plural form for 3 is chosen and 3 is printed into it.
        count.setText(count.getResources().getQuantityString(R.plurals.item_group_ads_count_plural,
                adsCount,
                adsCount));

        if (shortCampaignInfo == null) {
            campaignName.setVisibility(View.GONE);
        } else {
            campaignName.setVisibility(View.VISIBLE);
            Resources resources = getHeaderView().getResources();
            // This local name shadows the TextView field, which is why the view is reached through
            // this.campaignName below.
            String campaignName = shortCampaignInfo.name;
            this.campaignName.setText(TextFormatUtils.formatKeyValue(resources,
                    R.string.header_campaign,
                    campaignName));

            // The click handler captures the raw name, not the formatted key-value text, so only
            // the name goes to the clipboard.
            if (campaignName != null) {
                this.campaignName.setOnClickListener(
                        (view) -> SystemUtils.copyInBuffer(groupFragment, campaignName));
            }
        }
    }

    @Override
    public void onActionButtonClick(@NonNull View view) {
        if (shortCampaignInfo != null && group != null) {
            GroupActionMenuHelper.showPopUpMenu(groupFragment,
                    shortCampaignInfo,
                    group);
        }
    }

    /**
     * Both arguments are required. Calling this again replaces the previous pair and redraws the
     * row.
     */
    public void setData(@NonNull ShortCampaignInfo campaignInfo,
                        @NonNull BannerGroup group) {
        this.shortCampaignInfo = campaignInfo;
        this.group = group;
        updateUi();
    }

    public void showBidModifierTypes(@NonNull List<BidModifierType> bidModifierTypes) {
        // An empty list hides the line instead of showing a header label with no values.
        if (!bidModifierTypes.isEmpty()) {
            bidModifierTypesTextView.setVisibility(View.VISIBLE);
            Resources resources = getHeaderView().getResources();
            // Each type's localized title is mapped, joined with ", " and then lowercased as a
            // whole. For example, two titles A and B become "a, b", which is then placed after the
            // header label.
            String bidModifierTypesText = TextUtils.join(", ", CollectionUtils.map(bidModifierTypes,
                    bidModifierType -> getBidModifierTitle(bidModifierType, resources))).toLowerCase();
            bidModifierTypesTextView.setText(
                    TextFormatUtils.formatKeyValue(resources,
                            R.string.header_bid_modifiers,
                            bidModifierTypesText));
            if (bidModifierTypesTextView != null) {
                // The copied text is the joined list without the header label.
                bidModifierTypesTextView.setOnClickListener(
                        (view) -> SystemUtils.copyInBuffer(groupFragment, bidModifierTypesText));
            }
        } else {
            bidModifierTypesTextView.setVisibility(View.GONE);
        }
    }

    private static String getBidModifierTitle(BidModifierType bidModifierType,
                                              Resources resources) {
        return bidModifierType.getTitle(resources);
    }
}
