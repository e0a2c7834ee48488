/*
 * Renders one table column header made of a title, a sort-order indicator and a selected-state
 * background. The three child views are looked up by id only once inflation finishes, so setText,
 * setSortOrderEnabled and setSortOrderDisabled must not be called before onFinishInflate has run.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.yandex.direct.R;

public class TableHeaderView extends RelativeLayout {

    @BindView(R.id.table_cell_indicator)
    TextView mSortOrderIndicator;

    @BindView(R.id.table_cell_text)
    TextView mText;

    @BindView(R.id.table_cell_background)
    View mBackground;

    public TableHeaderView(final Context context) {
        super(context);
    }

    public TableHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TableHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing false sets a null background, which removes any drawable set earlier. Passing true
     * loads the selected-header drawable again on every call.
     */
    private void setBackgroundVisible(boolean visible) {
        Drawable background = null;

        if (visible) {
            Resources resources = getResources();
            background = ResourcesCompat.getDrawable(resources, R.drawable.bg_table_header_selected, null);
        }

        ViewCompat.setBackground(mBackground, background);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binding must follow super.onFinishInflate so the child views already exist; until then
        // the three fields stay null.
        ButterKnife.bind(this);
    }

    public void setSortOrderDisabled() {
        // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the title does
        // not shift when sorting moves to another column.
        mSortOrderIndicator.setVisibility(View.INVISIBLE);
        setBackgroundVisible(false);
    }

    public void setSortOrderEnabled(boolean descending) {
        mSortOrderIndicator.setVisibility(View.VISIBLE);
        setBackgroundVisible(true);
        @StringRes int resId =
                descending ? R.string.sort_order_descending : R.string.sort_order_ascending;
        mSortOrderIndicator.setText(resId);
    }

    public void setText(CharSequence value) {
        mText.setText(value);
    }
}
