package ru.yandex.direct.newui.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

/**
 * Binds the title of the list header rows; every header holder of the lists extends
 * BaseHeaderViewHolder, so ButterKnife finds this binding through their superclass.
 */
public class BaseHeaderViewHolder_ViewBinding implements Unbinder {
    private BaseHeaderViewHolder target;

    @UiThread
    public BaseHeaderViewHolder_ViewBinding(BaseHeaderViewHolder target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.default_list_header_title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitle = null;
    }
}
