/*
 * Adapter for the ad group list, with sticky section headers. Items are grouped by their state: a
 * header shows the state's icon and title, and each content row shows the group name, cover banner
 * text and link, regions, banner count and statistics. The campaign info decides whether the
 * options icon is offered, and the report passed to setReport fills the statistics of each row.
 */
package ru.yandex.direct.newui.groups;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.newui.adapter.ListStatisticsAdapter;
import ru.yandex.direct.newui.base.BaseHeaderViewHolder;
import ru.yandex.direct.newui.base.BaseStickyHeaderAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.ui.fragment.group.GroupAction;
import ru.yandex.direct.ui.view.LimitedAdapterView;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.TextFormatUtils;

class GroupListAdapter extends BaseStickyHeaderAdapter<GroupItem> {

    /**
     * When this is null, no row shows the options icon, because possible actions cannot be
     * computed.
     */
    @Nullable
    private final ShortCampaignInfo campaignInfo;

    /**
     * Statistics for all rows. It is null until setReport is called, and it is passed to each
     * row's statistics adapter as is.
     */
    @Nullable
    private ListReport report;

    public GroupListAdapter(@Nullable ShortCampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    public void setReport(@NonNull ListReport report) {
        this.report = report;
        // Every row is rebound so its statistics reflect the new report.
        notifyDataSetChanged();
    }

    @Override
    public long getSectionCriteria(@Nullable GroupItem item) {
        // Items with the same state share a section. The state's ordinal is the key, and a null
        // item gets -1, which no ordinal can equal.
        return item == null ? -1 : item.getState().ordinal();
    }

    @NonNull
    @Override
    public BaseViewHolder<GroupItem> onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
        return new HeaderViewHolder(inflate(R.layout.item_default_list_header, parent));
    }

    @NonNull
    @Override
    public BaseViewHolder<GroupItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentViewHolder(inflate(R.layout.item_banner_group, parent));
    }

    /**
     * Header rows take their icon and title from the state of the section's item.
     */
    public class HeaderViewHolder extends BaseHeaderViewHolder<GroupItem> {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public int getDrawable(@NonNull Resources resources, @NonNull GroupItem item) {
            return item.getState().getDrawable();
        }

        @NonNull
        @Override
        public String getTitle(@NonNull Resources resources, @NonNull GroupItem item) {
            return resources.getString(item.getState().getTitle());
        }
    }

    /**
     * Content row for one group. Its statistics view owns a per-holder ListStatisticsAdapter.
     */
    public class ContentViewHolder extends BaseViewHolder<GroupItem> {

        @BindView(R.id.banner_group_title)
        TextView mTitle;

        @BindView(R.id.banner_group_ad_title)
        TextView mAdTitle;

        @BindView(R.id.banner_group_ad_text)
        TextView mAdText;

        @BindView(R.id.banner_group_href)
        TextView mAdHref;

        @BindView(R.id.banner_group_region)
        TextView mRegion;

        @BindView(R.id.banner_group_count)
        TextView mAdsCount;

        @BindView(R.id.banner_group_option_icon)
        View mOptionIcon;

        @BindView(R.id.banner_group_statistics)
        LimitedAdapterView mStatisticsView;

        @BindView(R.id.banner_group_bottom_divider)
        View mDivider;

        @NonNull
        private final ListStatisticsAdapter mAdapter = new ListStatisticsAdapter();

        /**
         * mStatisticsView must already be bound when the super constructor returns, because it is
         * used right after.
         */
        public ContentViewHolder(@NonNull View rootView) {
            super(rootView);
            mStatisticsView.setAdapter(mAdapter);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull GroupItem item) {
            // The divider visibility comes from the base holder, which decides it from the row's
            // place in the list.
            mDivider.setVisibility(getDividerVisibility());

            BannerGroup group = item.getBannerGroup();
            ShortBannerInfo coverBanner = item.getCoverBanner();

            mTitle.setText(group.getName());
            mAdTitle.setText(ContentUtils.getBannerTitle(resources, coverBanner));

            String bannerText = ContentUtils.getBannerText(resources, coverBanner);
            mAdText.setText(bannerText);
            // Banner text and link rows are hidden when empty, so a banner without text does not
            // leave a blank line.
            mAdText.setVisibility(Safe.isNullOrEmpty(bannerText) ? View.GONE : View.VISIBLE);

            String bannerSiteLink = ContentUtils.getBannerSiteLink(coverBanner, group);
            mAdHref.setText(bannerSiteLink);
            mAdHref.setVisibility(Safe.isNullOrEmpty(bannerSiteLink) ? View.GONE : View.VISIBLE);

            mRegion.setText(TextFormatUtils.getFormattedRegions(group.getRegionIds(), item.getRegionsMap()));
            // The count covers all banners in the group, not just the cover banner.
            mAdsCount.setText(String.valueOf(group.getBanners().size()));

            // Both click subscriptions are added as disposables on the holder on every bind. The
            // row click also carries the adapter position at bind time.
            addDisposable(subscribeClicks(itemView, item, getAdapterPosition()));
            addDisposable(subscribeContextClicks(mOptionIcon, item));

            // The icon is shown and clickable only if campaign info exists and at least one group
            // action is possible. Otherwise it is hidden and made non-clickable.
            if (campaignInfo != null && !GroupAction.getPossibleActions(campaignInfo, group).isEmpty()) {
                mOptionIcon.setVisibility(View.VISIBLE);
                mOptionIcon.setClickable(true);
            } else {
                mOptionIcon.setVisibility(View.GONE);
                mOptionIcon.setClickable(false);
            }

            // The row shows the report's statistics for this group id, and the report may still be
            // null.
            mAdapter.showStatistics(report, group.getId());
        }
    }
}
