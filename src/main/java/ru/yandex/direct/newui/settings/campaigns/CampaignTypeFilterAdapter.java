/*
 * Shows a fixed set of campaign types as rows, each with a checkable control tied to one type's
 * enabled flag in a shared CampaignFilterDescription. The constructor fixes the items. Each
 * ViewHolder's bind reads the flag into the control, then subscribes to the control so that every
 * toggle writes straight back. The fragment that owns the description reads the result later, so
 * the rows need no callback to it.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import java.util.Arrays;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignFilterDescription;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;
import ru.yandex.direct.web.api5.campaign.CampaignType;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

public class CampaignTypeFilterAdapter extends BaseAdapter<CampaignType> {
    @NonNull
    private final CampaignFilterDescription mFilterDescription;

    public CampaignTypeFilterAdapter(@NonNull CampaignFilterDescription filterDescription) {
        mFilterDescription = filterDescription;
        // The rows are text, mobile app and dynamic text campaigns, in that order. No other
        // CampaignType gets a row.
        addAll(Arrays.asList(
                CampaignType.TEXT_CAMPAIGN,
                CampaignType.MOBILE_APP_CAMPAIGN,
                CampaignType.DYNAMIC_TEXT_CAMPAIGN
        ));
    }

    @NonNull
    @Override
    public BaseViewHolder<CampaignType> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_campaign_filter, parent));
    }

    public class ViewHolder extends BaseViewHolder<CampaignType> {

        @BindView(R.id.campaign_filter_active)
        CompoundButton mActiveIndicator;

        @BindView(R.id.campaign_filter_active_text)
        TextView mTitle;

        @BindView(R.id.campaign_filter_divider)
        View mDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull Resources resources, @Nullable CampaignType campaignType) {
            // The divider is set before the null check so that an empty row still gets the right
            // divider.
            mDivider.setVisibility(getDividerVisibility());
            // A null item clears the row and attaches no listener, so nothing can write to the
            // description.
            if (campaignType == null) {
                mActiveIndicator.setChecked(false);
                mTitle.setText(null);
                return;
            }
            // The checked state is set before subscribing. RxBinding's checkedChanges emits the
            // current state on subscribe, so that first emission only writes back the value just
            // read.
            mActiveIndicator.setChecked(mFilterDescription.isEnabled(campaignType));
            mTitle.setText(TextFormatUtils.capitalize(ContentUtils.getCampaignTypeName(resources, campaignType)));
            if (mActiveIndicator == null) {
                throw new NullPointerException("view == null");
            }
            // From here on, each toggle stores the enabled flag for this row's type in the shared
            // description. The subscription is handed to addDisposable.
            addDisposable(RxCompoundButton.checkedChanges(mActiveIndicator).subscribe(isChecked ->
                    mFilterDescription.setEnabled(campaignType, isChecked)));
        }
    }
}
