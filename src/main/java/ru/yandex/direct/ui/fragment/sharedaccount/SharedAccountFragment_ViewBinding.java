/*
 * Connects SharedAccountFragment's view fields to views found by id under the given root view and
 * wires three buttons to the fragment's click methods; unbind undoes every assignment. The
 * constructor needs the layout in place, because each lookup is required and fails with the quoted
 * field description if its id is missing. Unbind may run only once per binding.
 */
package ru.yandex.direct.ui.fragment.sharedaccount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;

public class SharedAccountFragment_ViewBinding implements Unbinder {
    private SharedAccountFragment target;

    /**
     * Separate references to the three clickable views let unbind clear their listeners after the
     * fragment's own fields have been set to null.
     */
    private View topUpButtonView;
    private View enableButtonView;
    private View createEventButtonView;

    @UiThread
    public SharedAccountFragment_ViewBinding(final SharedAccountFragment target, View source) {
        this.target = target;

        target.sharedAccountProgress = Utils.findRequiredViewAsType(source, R.id.shared_account_progress, "field 'sharedAccountProgress'", CircleProgressIndicatorView.class);
        target.title = Utils.findRequiredView(source, R.id.shared_account_title, "field 'title'");
        target.accountAmount = Utils.findRequiredViewAsType(source, R.id.shared_account_amount, "field 'accountAmount'", TextView.class);
        target.topUpButton = Utils.findRequiredView(source, R.id.shared_account_top_up, "field 'topUpButton' and method 'onTopUpButtonClick'");
        topUpButtonView = target.topUpButton;
        // DebouncingOnClickListener drops further clicks until the main thread has run the reset
        // posted by the previous one, so a quick double tap calls onTopUpButtonClick once.
        topUpButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTopUpButtonClick();
            }
        });
        target.enableButton = Utils.findRequiredView(source, R.id.shared_account_enable, "field 'enableButton' and method 'onEnableButtonClick'");
        enableButtonView = target.enableButton;
        enableButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Unlike the top-up handler, this and the create-event handler pass the clicked
                // view to the fragment.
                target.onEnableButtonClick(view);
            }
        });
        target.createEventButton = Utils.findRequiredView(source, R.id.shared_account_create_event, "field 'createEventButton' and method 'onCreateEventButtonClick'");
        createEventButtonView = target.createEventButton;
        createEventButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCreateEventButtonClick(view);
            }
        });
        target.dailyBudgetButtonDivider = Utils.findRequiredView(source, R.id.shared_account_divider, "field 'dailyBudgetButtonDivider'");
        target.dailyBudgetButton = Utils.findRequiredView(source, R.id.shared_account_budget_button, "field 'dailyBudgetButton'");
        target.dailyBudget = Utils.findRequiredViewAsType(source, R.id.shared_account_budget_amount, "field 'dailyBudget'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharedAccountFragment target = this.target;
        // A second call fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sharedAccountProgress = null;
        target.title = null;
        target.accountAmount = null;
        target.topUpButton = null;
        target.enableButton = null;
        target.createEventButton = null;
        target.dailyBudgetButtonDivider = null;
        target.dailyBudgetButton = null;
        target.dailyBudget = null;

        // Removing the listeners keeps the views from holding the anonymous listeners, which
        // reference the fragment.
        topUpButtonView.setOnClickListener(null);
        topUpButtonView = null;
        enableButtonView.setOnClickListener(null);
        enableButtonView = null;
        createEventButtonView.setOnClickListener(null);
        createEventButtonView = null;
    }
}
