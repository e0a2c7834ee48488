/*
 * Sticky-header list adapter for banner items grouped by banner state. Each item's state ordinal
 * is its section key. The header holder shows that state's icon and title. The row holder fills
 * the banner's type icon, title, text, site link, options icon and statistics. Campaign and
 * optional group are fixed at construction. The statistics report arrives later through setReport,
 * which redraws every row.
 */
package ru.yandex.direct.newui.banners;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import ru.yandex.direct.ui.fragment.banner.BannerAction;
import ru.yandex.direct.ui.view.LimitedAdapterView;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.Safe;

public class BannersListAdapter extends BaseStickyHeaderAdapter<BannerItem> {
    @NonNull
    private final ShortCampaignInfo campaignInfo;
    @Nullable
    private final BannerGroup bannerGroup;
    /**
     * Null until setReport is called, so rows bound before then pass null to the statistics
     * adapter.
     */
    @Nullable
    private ListReport report;

    public BannersListAdapter(@NonNull ShortCampaignInfo campaignInfo, @Nullable BannerGroup bannerGroup) {
        this.campaignInfo = campaignInfo;
        this.bannerGroup = bannerGroup;
    }

    /**
     * notifyDataSetChanged rebinds all visible rows so their statistics come from the new report.
     */
    public void setReport(@NonNull ListReport report) {
        this.report = report;
        notifyDataSetChanged();
    }

    @Override
    public long getSectionCriteria(@Nullable BannerItem item) {
        // Items with the same state share a key. A null item gets 0, the same key as the state
        // whose ordinal is 0.
        return item == null ? 0 : item.getState().ordinal();
    }

    @Override
    public BaseViewHolder<BannerItem> onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(inflate(R.layout.item_default_list_header, parent));
    }

    @NonNull
    @Override
    public BaseViewHolder<BannerItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(inflate(R.layout.item_banner, parent));
    }

    /**
     * Static because it needs nothing from the adapter; it reads only the item's state.
     */
    public static class HeaderViewHolder extends BaseHeaderViewHolder<BannerItem> {
        private HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public int getDrawable(@NonNull Resources resources, @NonNull BannerItem item) {
            return item.getState().getDrawable();
        }

        @NonNull
        @Override
        public String getTitle(@NonNull Resources resources, @NonNull BannerItem item) {
            // The state holds a string resource id, which is resolved here against the given
            // Resources.
            return resources.getString(item.getState().getTitle());
        }
    }

    /**
     * Inner, not static, because bind reads the adapter's campaignInfo, bannerGroup and report.
     */
    public class BannerViewHolder extends BaseViewHolder<BannerItem> {
        @NonNull
        private final ListStatisticsAdapter adapter;
        @BindView(R.id.banner_item_option_icon)
        ImageView optionsIcon;
        @BindView(R.id.banner_item_type_icon)
        ImageView typeIcon;
        @BindView(R.id.banner_item_title)
        TextView title;
        @BindView(R.id.banner_item_text)
        TextView text;
        @BindView(R.id.banner_item_site_link)
        TextView siteLink;
        @BindView(R.id.banner_item_bottom_divider)
        View divider;
        @BindView(R.id.banner_item_statistics)
        LimitedAdapterView statistics;

        private BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each row gets its own statistics adapter. statistics is already used here, so it
            // must be bound by the time super(itemView) returns.
            adapter = new ListStatisticsAdapter();
            statistics.setAdapter(adapter);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull BannerItem item) {
            divider.setVisibility(getDividerVisibility());

            ShortBannerInfo info = item.getBanner();
            typeIcon.setImageDrawable(ContentUtils.getBannerTypeIcon(resources, info));
            title.setText(ContentUtils.getBannerTitle(resources, info));
            String textString = ContentUtils.getBannerText(resources, info);
            // Null or empty text hides the view with GONE, so it takes no space in the row.
            text.setVisibility(Safe.isNullOrEmpty(textString) ? View.GONE : View.VISIBLE);
            text.setText(textString);

            // The link comes from both the banner and the group; the group may be null when the
            // list covers a whole campaign.
            String siteLinkString = ContentUtils.getBannerSiteLink(info, bannerGroup);
            siteLink.setVisibility(Safe.isNullOrEmpty(siteLinkString) ? View.GONE : View.VISIBLE);
            siteLink.setText(siteLinkString);

            // When no action applies to this banner in this campaign, the options icon is hidden
            // and made not clickable, so no menu can open.
            if (BannerAction.getPossibleActions(campaignInfo, info).isEmpty()) {
                optionsIcon.setVisibility(View.GONE);
                optionsIcon.setClickable(false);
            } else {
                optionsIcon.setVisibility(View.VISIBLE);
                optionsIcon.setClickable(true);
            }

            // Looks up this banner's figures in the shared report by bannerID; the report may
            // still be null here.
            adapter.showStatistics(report, info.bannerID);

            // Row clicks carry the current adapter position, and the options icon emits context
            // clicks. Both subscriptions are registered on the holder through addDisposable.
            addDisposable(subscribeClicks(itemView, item, getAdapterPosition()));
            addDisposable(subscribeContextClicks(optionsIcon, item));
        }
    }
}
