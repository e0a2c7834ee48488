/*
 * Binds a PriceAmountFieldView to its inflated children. Each required id is looked up, cast and
 * stored in the view's fields. The clear button gets a click listener that calls onClearClick, and
 * the input, currency label and container get listeners that call onFocusableClick. The clicked
 * views are also kept, so that unbind can detach their listeners after clearing the fields, and
 * unbind may run only once.
 */
package ru.yandex.direct.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class PriceAmountFieldView_ViewBinding implements Unbinder {
    private PriceAmountFieldView target;

    /**
     * Held only so unbind can remove their click listeners; the divider and error line get no
     * listener and are not kept.
     */
    private View viewClearButton;
    private View viewCurrencyField;
    private View viewPriceInputField;
    private View viewFieldContainer;

    @UiThread
    public PriceAmountFieldView_ViewBinding(PriceAmountFieldView target) {
        this(target, target);
    }

    @UiThread
    public PriceAmountFieldView_ViewBinding(final PriceAmountFieldView target, View source) {
        this.target = target;
        
        View view;
        // findRequiredView throws when the id is absent, then castView checks the type and names
        // the field in its error.
        view = Utils.findRequiredView(source, R.id.price_amount_field_clear, "field 'clearButton' and method 'onClearClick'");
        target.clearButton = Utils.castView(view, R.id.price_amount_field_clear, "field 'clearButton'", ImageView.class);
        viewClearButton = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so rapid
        // repeats do not each reach onClearClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearClick();
            }
        });
        // The input, the currency label and the container all route clicks to onFocusableClick,
        // which focuses the input only while the view is enabled.
        view = Utils.findRequiredView(source, R.id.price_amount_field_text, "field 'priceInputField' and method 'onFocusableClick'");
        target.priceInputField = Utils.castView(view, R.id.price_amount_field_text, "field 'priceInputField'", EditText.class);
        viewPriceInputField = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFocusableClick();
            }
        });
        // Divider and error line need no handlers, so a plain lookup into the field is enough.
        target.divider = Utils.findRequiredView(source, R.id.price_amount_field_divider, "field 'divider'");
        target.errorField = Utils.findRequiredViewAsType(source, R.id.price_amount_field_error, "field 'errorField'", TextView.class);
        view = Utils.findRequiredView(source, R.id.price_amount_field_currency, "field 'currencyField' and method 'onFocusableClick'");
        target.currencyField = Utils.castView(view, R.id.price_amount_field_currency, "field 'currencyField'", TextView.class);
        viewCurrencyField = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFocusableClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.price_amount_field_container, "field 'fieldContainer' and method 'onFocusableClick'");
        target.fieldContainer = Utils.castView(view, R.id.price_amount_field_container, "field 'fieldContainer'", LinearLayout.class);
        viewFieldContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFocusableClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceAmountFieldView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a repeated call stops at the check above before touching any
        // field.
        this.target = null;

        target.clearButton = null;
        target.priceInputField = null;
        target.divider = null;
        target.errorField = null;
        target.currencyField = null;
        target.fieldContainer = null;

        // Removing the listeners stops the child views from calling back into the target after
        // unbind.
        viewClearButton.setOnClickListener(null);
        viewClearButton = null;
        viewPriceInputField.setOnClickListener(null);
        viewPriceInputField = null;
        viewCurrencyField.setOnClickListener(null);
        viewCurrencyField = null;
        viewFieldContainer.setOnClickListener(null);
        viewFieldContainer = null;
    }
}
