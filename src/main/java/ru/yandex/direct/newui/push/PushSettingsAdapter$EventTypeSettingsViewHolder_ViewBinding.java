/*
 * Connects the event-type switch row's views to its holder with the ButterKnife library. The
 * constructor finds the divider, title and switch by id in the row view and stores them in the
 * holder's package-private fields. Unbind sets those fields back to null. A second unbind throws,
 * so each binding can be cleared only once.
 */
package ru.yandex.direct.newui.push;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class PushSettingsAdapter$EventTypeSettingsViewHolder_ViewBinding implements Unbinder {
    private PushSettingsAdapter.EventTypeSettingsViewHolder target;

    @UiThread
    public PushSettingsAdapter$EventTypeSettingsViewHolder_ViewBinding(PushSettingsAdapter.EventTypeSettingsViewHolder target,
            View source) {
        this.target = target;

        // A required lookup throws if the id is absent from the row layout, and its message names
        // the field.
        target.divider = Utils.findRequiredView(source, R.id.switchable_item_divider, "field 'divider'");
        target.title = Utils.findRequiredViewAsType(source, R.id.switchable_item_title, "field 'title'", TextView.class);
        target.compoundButton = Utils.findRequiredViewAsType(source, R.id.switchable_item_switch, "field 'compoundButton'", CompoundButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PushSettingsAdapter.EventTypeSettingsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
        target.title = null;
        target.compoundButton = null;
    }
}
