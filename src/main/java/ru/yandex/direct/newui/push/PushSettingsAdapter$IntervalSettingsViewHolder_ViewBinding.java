/*
 * Connects the checkable interval row's views to its holder with ButterKnife. The divider, title
 * and check mark are looked up by id and stored in the holder. Unbind sets them back to null and
 * throws if it runs a second time.
 */
package ru.yandex.direct.newui.push;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class PushSettingsAdapter$IntervalSettingsViewHolder_ViewBinding implements Unbinder {
    private PushSettingsAdapter.IntervalSettingsViewHolder target;

    @UiThread
    public PushSettingsAdapter$IntervalSettingsViewHolder_ViewBinding(PushSettingsAdapter.IntervalSettingsViewHolder target,
            View source) {
        this.target = target;

        target.divider = Utils.findRequiredView(source, R.id.checkable_item_divider, "field 'divider'");
        target.title = Utils.findRequiredViewAsType(source, R.id.checkable_item_title, "field 'title'", TextView.class);
        // The check mark is kept as a plain View because the holder only toggles its visibility.
        target.check = Utils.findRequiredView(source, R.id.checkable_item_check, "field 'check'");
    }

    @CallSuper
    @Override
    public void unbind() {
        PushSettingsAdapter.IntervalSettingsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
        target.title = null;
        target.check = null;
    }
}
