/*
 * Connects PriceMasterTabFragment's @BindView fields and @OnClick methods to a view hierarchy. The
 * constructor looks up each required view by id and writes it into the fragment's fields. It also
 * sets click listeners on the three rows so they call onSpinnerClick, onPercentClick and
 * onMaxPriceClick, and keeps the rows so unbind can detach those listeners. unbind clears every
 * field again and can succeed only once per binding.
 */
package ru.yandex.direct.ui.fragment.pricemaster.tab;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.PriceAmountFieldView;

public class PriceMasterTabFragment_ViewBinding implements Unbinder {
    private PriceMasterTabFragment target;

    private View maxPriceLayoutView;
    private View percentLayoutView;
    private View spinnerLayoutView;

    @UiThread
    public PriceMasterTabFragment_ViewBinding(final PriceMasterTabFragment target, View source) {
        this.target = target;

        View view;
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.price_master_spinner, "field 'mSpinner'", Spinner.class);
        target.mSpinnerTitle = Utils.findRequiredViewAsType(source, R.id.price_master_spinner_title, "field 'mSpinnerTitle'", TextView.class);
        target.mPercentSpinner = Utils.findRequiredViewAsType(source, R.id.price_master_percent_spinner, "field 'mPercentSpinner'", Spinner.class);
        target.mPercentTitle = Utils.findRequiredViewAsType(source, R.id.price_master_percent_title, "field 'mPercentTitle'", TextView.class);
        target.mMaxPriceView = Utils.findRequiredViewAsType(source, R.id.price_master_max_price_input, "field 'mMaxPriceView'", PriceAmountFieldView.class);
        target.mMaxPriceDivider = Utils.findRequiredView(source, R.id.price_master_max_price_divider, "field 'mMaxPriceDivider'");
        target.mMaxPriceError = Utils.findRequiredViewAsType(source, R.id.price_master_max_price_error, "field 'mMaxPriceError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.price_master_spinner_layout, "method 'onSpinnerClick'");
        spinnerLayoutView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not open a spinner twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.price_master_percent_layout, "method 'onPercentClick'");
        percentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPercentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.price_master_max_price_layout, "method 'onMaxPriceClick'");
        maxPriceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMaxPriceClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceMasterTabFragment target = this.target;
        // A second unbind fails fast rather than running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the fragment see that its views are gone;
        // SpecialPriceValueValidator checks mMaxPriceError for exactly this.
        target.mSpinner = null;
        target.mSpinnerTitle = null;
        target.mPercentSpinner = null;
        target.mPercentTitle = null;
        target.mMaxPriceView = null;
        target.mMaxPriceDivider = null;
        target.mMaxPriceError = null;

        // Removing the listeners means the row views no longer reach the fragment through the
        // anonymous listener classes.
        spinnerLayoutView.setOnClickListener(null);
        spinnerLayoutView = null;
        percentLayoutView.setOnClickListener(null);
        percentLayoutView = null;
        maxPriceLayoutView.setOnClickListener(null);
        maxPriceLayoutView = null;
    }
}
