/*
 * Lists every DirectEntityState as a checkable row and writes each toggle straight into the
 * CampaignFilterDescription it was given. That is the same object the owning fragment saves when
 * done is pressed. Each row shows the state's title and drawable, plus a checkbox set from
 * isEnabled.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import java.util.Arrays;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignFilterDescription;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

public class CampaignStateFilterAdapter extends BaseAdapter<DirectEntityState> {
    @NonNull
    private final CampaignFilterDescription mFilterDescription;

    public CampaignStateFilterAdapter(@NonNull CampaignFilterDescription description) {
        mFilterDescription = description;

        // The list is fixed at construction: one row per enum constant, in declaration order.
        addAll(Arrays.asList(DirectEntityState.values()));
    }

    @Override
    public BaseViewHolder<DirectEntityState> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(inflate(R.layout.item_campaign_filter, viewGroup));
    }

    public class ViewHolder extends BaseViewHolder<DirectEntityState> {

        @BindView(R.id.campaign_filter_divider)
        View mDivider;
        @BindView(R.id.campaign_filter_active)
        CompoundButton mActiveIndicator;

        @BindView(R.id.campaign_filter_active_text)
        TextView mTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull DirectEntityState state) {
            mDivider.setVisibility(getDividerVisibility());
            // The checked state is set before subscribing. checkedChanges emits the current value
            // on subscribe, so that first emission writes back the value just read rather than
            // flipping it.
            mActiveIndicator.setChecked(mFilterDescription.isEnabled(state));
            mTitle.setText(state.getTitle());
            // Places the state's drawable in the right-hand slot, with no drawable on the other
            // sides.
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, state.getDrawable(), 0);
            if (mActiveIndicator == null) {
                throw new NullPointerException("view == null");
            }
            // Each bind adds a subscription to the holder, and every later toggle updates the
            // description for this row's state.
            addDisposable(RxCompoundButton.checkedChanges(mActiveIndicator)
                    .subscribe(checked -> mFilterDescription.setEnabled(state, checked)));
        }
    }
}
