/*
 * Shows a given list of statistics sections as checkable rows, with a check mark on each row whose
 * section equals the one chosen at construction. Tapping a row passes its section to the click
 * listener. The marked section is final, so taps do not move the check mark here; a new adapter is
 * needed to change it.
 */
package ru.yandex.direct.ui.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.util.BindLayout;

public class SectionSelectorAdapter extends BaseAdapter<Section> {

    @NonNull
    private final Section mSelectedSection;

    public SectionSelectorAdapter(@NonNull Section selectedSection,
                                  @NonNull OnClickListener<Section> listener,
                                  @NonNull List<Section> sections) {
        mSelectedSection = selectedSection;
        setItemClickListener(listener);
        // Sections are added last, after the selected section and listener are set.
        addAll(sections);
    }

    @Override
    public BaseViewHolder<Section> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the base adapter's inflate helper with the checkable row layout.
        View view = inflate(R.layout.item_checkable, parent);
        return new ViewHolder(view);
    }

    @BindLayout(R.layout.item_checkable)
    public class ViewHolder extends BaseViewHolder<Section> {

        @BindView(R.id.checkable_item_title)
        TextView mTitleTextView;
        @BindView(R.id.checkable_item_check)
        View mCheckedIndicator;
        @BindView(R.id.checkable_item_divider)
        View mDivider;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull final Section item) {
            mTitleTextView.setText(item.getTitle(resources));
            // Matching uses equals, so every row equal to the selected section is marked and the
            // rest hide their indicator.
            mCheckedIndicator.setVisibility(mSelectedSection.equals(item) ? View.VISIBLE : View.GONE);
            mDivider.setVisibility(getDividerVisibility());
            // Set again on every bind, so a recycled row reports the section it currently shows.
            itemView.setOnClickListener(v -> notifyClick(item, v));
        }

        private void notifyClick(Section item, View view) {
            SectionSelectorAdapter.this.notifyItemClickListener(view, item);
        }
    }
}
