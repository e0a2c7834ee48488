/*
 * Shows campaign items in a list with sticky headers, using the campaign state's ordinal as the
 * section key. HeaderViewHolder gives each header the icon and title of its item's state.
 * ViewHolder fills a row with the campaign's name, type icon, status, importance marker, action
 * menu and statistics. Row clicks and menu clicks are wired through the base adapter's
 * subscribeClicks and subscribeContextClicks.
 */
package ru.yandex.direct.newui.campaigns;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.newui.adapter.ListStatisticsAdapter;
import ru.yandex.direct.newui.base.BaseHeaderViewHolder;
import ru.yandex.direct.newui.base.BaseStickyHeaderAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.ui.fragment.campaign.CampaignAction;
import ru.yandex.direct.ui.view.LimitedAdapterView;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public class CampaignsListAdapter extends BaseStickyHeaderAdapter<CampaignItem> {
    @NonNull
    @Override
    public BaseViewHolder<CampaignItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_campaign, parent));
    }

    @Override
    public BaseViewHolder<CampaignItem> onCreateHeaderViewHolder(ViewGroup root) {
        return new HeaderViewHolder(inflate(R.layout.item_default_list_header, root));
    }

    @Override
    public long getSectionCriteria(@Nullable CampaignItem data) {
        // A null item maps to 0, the same key as the state whose ordinal is 0. Keys follow the
        // enum's declaration order, so reordering the DirectEntityState constants changes them.
        return data == null ? 0 : data.getState().ordinal();
    }

    public class ViewHolder extends BaseViewHolder<CampaignItem> {
        @NonNull private final ListStatisticsAdapter adapter;
        // Views
        @BindView(R.id.campaign_item_statistics) LimitedAdapterView statistics;
        @BindView(R.id.campaign_item_title) TextView title;
        @BindView(R.id.campaign_item_type_icon) ImageView typeIcon;
        @BindView(R.id.campaign_item_status) TextView status;
        @BindView(R.id.campaign_item_importance_indicator) View importanceIndicator;
        @BindView(R.id.campaign_item_menu) View menuButton;
        @BindView(R.id.campaign_item_divider) View divider;

        /**
         * statistics is used right after super returns, so the views must already be bound by
         * then. The statistics adapter is created once per holder and reused on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            adapter = new ListStatisticsAdapter();
            statistics.setAdapter(adapter);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull CampaignItem data) {
            divider.setVisibility(getDividerVisibility());
            ShortCampaignInfo campaign = data.getCampaign();
            title.setText(campaign.name);
            typeIcon.setImageDrawable(ContentUtils
                    .getCampaignTypeIcon(resources, campaign.campaignType));
            status.setText(campaign.status);
            importanceIndicator.setVisibility(campaign.isImportant ? View.VISIBLE : View.GONE);

            // An important campaign gets an 8dp right margin on its title and any other campaign
            // gets 16dp. The params are written back with setLayoutParams so the new margin takes
            // effect.
            int size = resources
                    .getDimensionPixelOffset(campaign.isImportant ? R.dimen.dimen_8dp : R.dimen.dimen_16dp);
            RelativeLayout.LayoutParams lp
                    = (RelativeLayout.LayoutParams) title.getLayoutParams();
            lp.rightMargin = size;
            title.setLayoutParams(lp);

            // Both branches set visibility and clickability, so a reused holder never keeps the
            // previous campaign's menu state. Menu clicks are subscribed only when the campaign
            // has at least one possible action.
            if (CampaignAction.getPossibleActions(campaign).isEmpty()) {
                menuButton.setVisibility(View.GONE);
                menuButton.setClickable(false);
            } else {
                menuButton.setVisibility(View.VISIBLE);
                menuButton.setClickable(true);
                CampaignsListAdapter.this.subscribeContextClicks(menuButton, data);
            }

            // Setup stats data
            adapter.removeAllCustomItems();
            // Custom rows from an earlier bind were cleared just above, since the holder is
            // reused. The funds-left row is then added only when funds are visible, formatted in
            // the campaign's currency, and the report statistics are shown after it.
            Currency currency = Currency.from(campaign.campaignCurrency);
            if (data.areCampaignFundsVisible()) {
                String restText = resources.getString(R.string.campaign_funds_left);
                String remains = TextFormatUtils
                        .formatPrice(itemView.getContext(), campaign.rest, campaign.campaignCurrency);
                adapter.addCustomItem(restText, remains);
            }
            // The click subscription is passed to addDisposable together with the holder's adapter
            // position at bind time.
            addDisposable(CampaignsListAdapter.this.subscribeClicks(itemView, data, getAdapterPosition()));
            adapter.showStatistics(data.getReportRow(), data.getMetricsInReport(), currency);
        }
    }

    public class HeaderViewHolder extends BaseHeaderViewHolder<CampaignItem> {
        public HeaderViewHolder(@NonNull View root) {
            super(root);
        }

        @Override
        public int getDrawable(@NonNull Resources resources, @NonNull CampaignItem data) {
            // The header icon and title depend only on the item's state, so items sharing a state
            // produce the same header.
            return data.getState().getDrawable();
        }

        @NonNull
        @Override
        public String getTitle(@NonNull Resources resources, @NonNull CampaignItem data) {
            return resources.getString(data.getState().getTitle());
        }
    }
}
