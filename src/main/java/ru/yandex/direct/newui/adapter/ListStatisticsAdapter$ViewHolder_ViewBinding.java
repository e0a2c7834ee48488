/*
 * Links the title and value TextViews of a statistics row to the fields of a
 * ListStatisticsAdapter.ViewHolder, and detaches them again. The constructor fails if either view
 * is absent from the source view. After unbind, both fields are null.
 */
package ru.yandex.direct.newui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class ListStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ListStatisticsAdapter.ViewHolder target;

    @UiThread
    public ListStatisticsAdapter$ViewHolder_ViewBinding(ListStatisticsAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_list_statistics_title, "field 'mTitle'", TextView.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.view_list_statistics_value, "field 'mValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListStatisticsAdapter.ViewHolder target = this.target;
        // A second unbind on the same binding ends here, because the first one already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mValue = null;
    }
}
