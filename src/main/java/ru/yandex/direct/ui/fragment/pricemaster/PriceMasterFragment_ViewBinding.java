/*
 * Binds the set-up button in PriceMasterFragment's layout to onSetUpClick through a debouncing
 * listener, and undoes that binding and the base bindings in unbind.
 */
package ru.yandex.direct.ui.fragment.pricemaster;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.fragment.AbstractPageFragment_ViewBinding;

public class PriceMasterFragment_ViewBinding extends AbstractPageFragment_ViewBinding {
    private PriceMasterFragment target;
    private View view7f0a0440;

    @UiThread
    public PriceMasterFragment_ViewBinding(final PriceMasterFragment target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout lacks the button; the description names the bound method for that
        // error message.
        View view = Utils.findRequiredView(source, R.id.price_master_pager_set_up_btn, "method 'onSetUpClick'");
        this.view7f0a0440 = view;
        // The debouncing listener drops further clicks until the pending one has run, so one tap
        // triggers one performAction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSetUpClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks the binding as already cleared, so a second unbind throws instead of
        // running twice.
        if (this.target != null) {
            this.target = null;
            this.view7f0a0440.setOnClickListener(null);
            this.view7f0a0440 = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
