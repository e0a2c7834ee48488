/*
 * Shows metrics as rows, each with a checkbox that enables the metric and a handle for dragging it
 * to a new place, and edits the caller's list in place. Checkbox changes flip a metric's enabled
 * flag and update a running count of enabled metrics. Binding uses that count to disable the last
 * enabled checkbox, so at least one metric stays on through this UI. A press on the handle starts
 * a drag through the start-drag listener; during the drag, onItemMove reorders the list and the
 * holder raises or lowers its elevation.
 */
package ru.yandex.direct.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.statistics.MetricsInfo;
import ru.yandex.direct.ui.touchhelper.IItemTouchHelperAdapter;
import ru.yandex.direct.ui.touchhelper.IItemTouchHelperViewHolder;
import ru.yandex.direct.ui.touchhelper.IOnStartDragListener;
import ru.yandex.direct.util.BindLayout;

public class MetricsAdapter extends RecyclerView.Adapter<MetricsAdapter.ViewHolder> implements IItemTouchHelperAdapter {

    private final float mDragElevation;
    @NonNull
    private final Context mContext;
    @NonNull
    private final ClientInfo mClient;
    @NonNull
    private final List<MetricsInfo> mMetricsInfos;
    @Nullable
    private IOnStartDragListener mOnStartDragListener;
    /**
     * Counted once here and then kept in step by onItemCheckedChanged, so changes made to the list
     * from outside are not reflected.
     */
    private int mEnabledMetricsCount;

    public MetricsAdapter(@NonNull Context context, @NonNull List<MetricsInfo> metricsInfos, @NonNull ClientInfo client) {
        mClient = client;
        mContext = context;
        mMetricsInfos = metricsInfos;
        // Stored as a float because that is what setElevation takes.
        mDragElevation = mContext.getResources().getDimensionPixelSize(R.dimen.drag_elevation);

        mEnabledMetricsCount = 0;
        for (MetricsInfo metricsInfo : metricsInfos) {
            if (metricsInfo.isEnabled()) {
                mEnabledMetricsCount++;
            }
        }
    }

    private void notifyOnStartDragListener(@NonNull ViewHolder viewHolder) {
        if (mOnStartDragListener != null) {
            mOnStartDragListener.onStartDrag(viewHolder);
        }
    }

    private void onItemCheckedChanged(int position, boolean isChecked) {
        mMetricsInfos.get(position).setEnabled(isChecked);
        mEnabledMetricsCount += isChecked ? 1 : -1;
        // A full rebind happens only when the count lands on 1 or 2. At 1 the sole checked box
        // must lock, and going from 1 to 2 it must unlock. Unchecking from 3 down to 2 also
        // rebinds, although nothing changes. Other counts leave every enabled state as it was, so
        // the rebind is skipped.
        if (shouldUpdateLastElementEnabledState()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries and leaves the items between them in place, which matches
        // notifyItemMoved only when the positions are adjacent.
        Collections.swap(mMetricsInfos, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mContext.getResources(), mMetricsInfos.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_metric, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // This binding sets the holder's fields and the handle's touch listener; without it bind
        // would hit null views.
        ButterKnife.bind(viewHolder, itemView);
        return viewHolder;
    }

    private boolean shouldUpdateLastElementEnabledState() {
        return mEnabledMetricsCount == 1 || mEnabledMetricsCount == 2;
    }

    @Override
    public int getBottomBound() {
        return mMetricsInfos.size();
    }

    @Override
    public int getItemCount() {
        return mMetricsInfos.size();
    }

    @Override
    public int getTopBound() {
        return 0;
    }

    public void setOnStartDragListener(@Nullable IOnStartDragListener onStartDragListener) {
        mOnStartDragListener = onStartDragListener;
    }

    @BindLayout(R.layout.item_metric)
    public class ViewHolder extends RecyclerView.ViewHolder implements IItemTouchHelperViewHolder,
            CompoundButton.OnCheckedChangeListener {

        @BindView(R.id.metric_checkbox)
        CheckBox mCheckBox;
        @BindView(R.id.metric_reorder)
        ImageView mReorder;
        @BindView(R.id.metric_text)
        TextView mTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void bind(@NonNull Resources resources, @NonNull MetricsInfo metricsInfo) {
            mTextView.setText(metricsInfo.getMetric().getTitleWithUnits(itemView.getContext(), mClient.getCurrency()));
            // The listener is removed first, so restoring a recycled row's checked state does not
            // fire onCheckedChanged and change the count.
            mCheckBox.setOnCheckedChangeListener(null);
            mCheckBox.setChecked(metricsInfo.isEnabled());
            mCheckBox.setOnCheckedChangeListener(this);
            // Example: with one enabled metric, its box is disabled (count 1, enabled), while
            // unchecked boxes stay usable. With two or more enabled, every box is usable.
            mCheckBox.setEnabled(mEnabledMetricsCount > 1 || !metricsInfo.isEnabled());
        }

        @OnTouch(R.id.metric_reorder)
        public boolean onReorderTouch(@NonNull MotionEvent event) {
            // Only the initial press starts a drag. Returning false leaves the event to the view's
            // normal handling.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                notifyOnStartDragListener(this);
            }
            return false;
        }

        @Override
        public void onCheckedChanged(@NonNull CompoundButton compoundButton, boolean isChecked) {
            // The adapter position is read at click time, so the flag and count change for the
            // metric at the row's current place, even after moves.
            onItemCheckedChanged(getAdapterPosition(), isChecked);
        }

        @Override
        public void onDragFinish() {
            itemView.setElevation(0);
        }

        @Override
        public void onDragStart() {
            itemView.setElevation(mDragElevation);
        }
    }
}
