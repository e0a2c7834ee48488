/*
 * Looks up six TextViews of a PhrasePricesView by resource id and stores them in its three title
 * fields and three column fields. unbind clears those fields again. The constructor needs a source
 * whose hierarchy holds all six ids, and unbind may run only once for each binding.
 */
package ru.yandex.direct.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class PhrasePricesView_ViewBinding implements Unbinder {
    private PhrasePricesView target;

    @UiThread
    public PhrasePricesView_ViewBinding(PhrasePricesView target) {
        // Passing the target as its own source means the ids are searched inside the view's own
        // children.
        this(target, target);
    }

    @UiThread
    public PhrasePricesView_ViewBinding(PhrasePricesView target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
        // quoted field name appears in that error.
        target.firstTitle = Utils.findRequiredViewAsType(source, R.id.phrase_prices_title_1, "field 'firstTitle'", TextView.class);
        target.secondTitle = Utils.findRequiredViewAsType(source, R.id.phrase_prices_title_2, "field 'secondTitle'", TextView.class);
        target.thirdTitle = Utils.findRequiredViewAsType(source, R.id.phrase_prices_title_3, "field 'thirdTitle'", TextView.class);
        target.firstColumn = Utils.findRequiredViewAsType(source, R.id.phrase_prices_column_1, "field 'firstColumn'", TextView.class);
        target.secondColumn = Utils.findRequiredViewAsType(source, R.id.phrase_prices_column_2, "field 'secondColumn'", TextView.class);
        target.thirdColumn = Utils.findRequiredViewAsType(source, R.id.phrase_prices_column_3, "field 'thirdColumn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhrasePricesView target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstTitle = null;
        target.secondTitle = null;
        target.thirdTitle = null;
        target.firstColumn = null;
        target.secondColumn = null;
        target.thirdColumn = null;
    }
}
