/*
 * ButterKnife binder that finds header_action_button inside the given view, forwards its clicks to
 * the holder's onActionButtonClick, and detaches that listener on unbind.
 */
package ru.yandex.direct.util;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class ActionHeaderViewHolder_ViewBinding implements Unbinder {
    private ActionHeaderViewHolder target;

    private View headerActionButtonView;

    @UiThread
    public ActionHeaderViewHolder_ViewBinding(final ActionHeaderViewHolder target, View view) {
        this.target = target;

        // findRequiredView throws when the layout has no header_action_button; the text names the
        // handler that needs the view, for that error message.
        View actionButtonView = Utils.findRequiredView(view, R.id.header_action_button, "method 'onActionButtonClick'");
        headerActionButtonView = actionButtonView;
        actionButtonView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onActionButtonClick(clickedView);
            }
        });
    }

    @CallSuper
    public void unbind() {
        ActionHeaderViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws; otherwise the listener
        // is removed so that later taps no longer reach the released holder.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            this.headerActionButtonView.setOnClickListener(null);
            this.headerActionButtonView = null;
        }
    }
}
