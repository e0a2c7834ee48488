/*
 * Lists campaigns by name, one row each with a divider, and reports a tapped row's campaign to the
 * click listener given at construction. Each holder binds its name, divider visibility and click
 * handler, and sends clicks through the outer adapter's notifyItemClickListener.
 */
package ru.yandex.direct.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;

public class RecentCampaignAdapter extends BaseAdapter<ShortCampaignInfo> {

    public RecentCampaignAdapter(@NonNull OnClickListener<ShortCampaignInfo> listener) {
        // The listener is registered before any rows exist, so every row can report clicks.
        setItemClickListener(listener);
    }

    @Override
    public BaseViewHolder<ShortCampaignInfo> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_campaign_recent, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<ShortCampaignInfo> {

        @BindView(R.id.campaign_recent_title)
        TextView mTitleTextView;
        @BindView(R.id.campaign_recent_divider)
        View mDivider;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull final ShortCampaignInfo campaignInfo) {
            mTitleTextView.setText(campaignInfo.name);
            mDivider.setVisibility(getDividerVisibility());
            // The click handler is set again on every bind, so a recycled row reports the campaign
            // it currently shows.
            itemView.setOnClickListener(v -> notifyClick(campaignInfo, v));
        }

        private void notifyClick(ShortCampaignInfo item, View view) {
            // Forwards the clicked view and campaign to the outer adapter, which holds the
            // registered listener.
            RecentCampaignAdapter.this.notifyItemClickListener(view, item);
        }
    }
}
