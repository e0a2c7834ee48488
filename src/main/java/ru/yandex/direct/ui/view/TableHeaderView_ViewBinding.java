/*
 * Fills the three view fields of a TableHeaderView by id lookup under a source view, and nulls
 * them again on unbind.
 */
package ru.yandex.direct.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class TableHeaderView_ViewBinding implements Unbinder {
    private TableHeaderView target;

    @UiThread
    public TableHeaderView_ViewBinding(TableHeaderView target) {
        // With no separate source, the header itself is the root searched for its child views.
        this(target, target);
    }

    @UiThread
    public TableHeaderView_ViewBinding(TableHeaderView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent, or if the view is not a TextView for
        // the two text fields, so a mismatched layout fails at bind time.
        target.mSortOrderIndicator = Utils.findRequiredViewAsType(source, R.id.table_cell_indicator, "field 'mSortOrderIndicator'", TextView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.table_cell_text, "field 'mText'", TextView.class);
        target.mBackground = Utils.findRequiredView(source, R.id.table_cell_background, "field 'mBackground'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TableHeaderView target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSortOrderIndicator = null;
        target.mText = null;
        target.mBackground = null;
    }
}
