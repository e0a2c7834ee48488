/*
 * Binds the event filter layout to an EventFilterFragment using ButterKnife's Utils. The
 * constructor looks up eight Switch views, stores each on the fragment, and sends every checked
 * change to the fragment's single onFilterCheckedChanged handler. The done button is only wired to
 * a debounced click that calls onConfirmClick. Each bound view is also kept in a private field so
 * unbind can detach its listener after the fragment's own fields are nulled. The constructor must
 * run before unbind, and a second unbind throws.
 */
package ru.yandex.direct.ui.fragment.event;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar_ViewBinding;

public class EventFilterFragment_ViewBinding extends BaseFragmentWithSearchBar_ViewBinding {

    /**
     * Fragment whose fields are filled in; set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private EventFilterFragment target;
    /**
     * The raw views below are kept separately from the fragment's fields so unbind can still reach
     * them after it has cleared those fields.
     */
    private View moneyOutView;
    private View moneyWarningView;
    private View pausedByBudgetView;
    private View moneyInView;
    private View campaignFinishedView;
    private View warnPlaceView;
    private View bannerModeratedView;
    private View onlyFreshView;
    private View doneButtonView;

    @UiThread
    public EventFilterFragment_ViewBinding(final EventFilterFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the description string
        // names the field and handler in that error.
        view = Utils.findRequiredView(source, R.id.event_filter_money_out, "field 'moneyOutCheckBox' and method 'onFilterCheckedChanged'");
        // castView fails with a clear error if the view found under this id is not a Switch.
        target.moneyOutCheckBox = Utils.castView(view, R.id.event_filter_money_out, "field 'moneyOutCheckBox'", Switch.class);
        moneyOutView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Every filter switch forwards to this same handler, so a new filter needs no new
                // method on the fragment, only a branch on the button.
                target.onFilterCheckedChanged(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.event_filter_money_warning, "field 'moneyWarningCheckBox' and method 'onFilterCheckedChanged'");
        target.moneyWarningCheckBox = Utils.castView(view, R.id.event_filter_money_warning, "field 'moneyWarningCheckBox'", Switch.class);
        moneyWarningView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onFilterCheckedChanged(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.event_filter_paused_by_budget, "field 'pausedByBudgetCheckBox' and method 'onFilterCheckedChanged'");
        target.pausedByBudgetCheckBox = Utils.castView(view, R.id.event_filter_paused_by_budget, "field 'pausedByBudgetCheckBox'", Switch.class);
        pausedByBudgetView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onFilterCheckedChanged(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.event_filter_money_in, "field 'moneyInCheckBox' and method 'onFilterCheckedChanged'");
        target.moneyInCheckBox = Utils.castView(view, R.id.event_filter_money_in, "field 'moneyInCheckBox'", Switch.class);
        moneyInView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onFilterCheckedChanged(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.event_filter_campaign_finished, "field 'campaignFinishedCheckBox' and method 'onFilterCheckedChanged'");
        target.campaignFinishedCheckBox = Utils.castView(view, R.id.event_filter_campaign_finished, "field 'campaignFinishedCheckBox'", Switch.class);
        campaignFinishedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onFilterCheckedChanged(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.event_filter_warn_place, "field 'warnPlaceCheckBox' and method 'onFilterCheckedChanged'");
        target.warnPlaceCheckBox = Utils.castView(view, R.id.event_filter_warn_place, "field 'warnPlaceCheckBox'", Switch.class);
        warnPlaceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onFilterCheckedChanged(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.event_filter_banner_moderated, "field 'bannerModeratedCheckBox' and method 'onFilterCheckedChanged'");
        target.bannerModeratedCheckBox = Utils.castView(view, R.id.event_filter_banner_moderated, "field 'bannerModeratedCheckBox'", Switch.class);
        bannerModeratedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onFilterCheckedChanged(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.event_filter_only_fresh, "field 'onlyFreshCheckBox' and method 'onFilterCheckedChanged'");
        target.onlyFreshCheckBox = Utils.castView(view, R.id.event_filter_only_fresh, "field 'onlyFreshCheckBox'", Switch.class);
        onlyFreshView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onFilterCheckedChanged(button, checked);
            }
        });
        // The done button is not stored on the fragment; only its click is bound, and the view is
        // kept here solely for unbind.
        view = Utils.findRequiredView(source, R.id.event_filter_done_btn, "method 'onConfirmClick'");
        doneButtonView = view;
        // ButterKnife's debouncing listener drops a click that comes straight after another, so a
        // fast double tap does not run onConfirmClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local so the field can be nulled first, making any later unbind call
        // fail fast instead of touching views again.
        EventFilterFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so the fragment keeps no views once it is unbound.
        target.moneyOutCheckBox = null;
        target.moneyWarningCheckBox = null;
        target.pausedByBudgetCheckBox = null;
        target.moneyInCheckBox = null;
        target.campaignFinishedCheckBox = null;
        target.warnPlaceCheckBox = null;
        target.bannerModeratedCheckBox = null;
        target.onlyFreshCheckBox = null;

        ((CompoundButton) moneyOutView).setOnCheckedChangeListener(null);
        moneyOutView = null;
        ((CompoundButton) moneyWarningView).setOnCheckedChangeListener(null);
        moneyWarningView = null;
        ((CompoundButton) pausedByBudgetView).setOnCheckedChangeListener(null);
        pausedByBudgetView = null;
        ((CompoundButton) moneyInView).setOnCheckedChangeListener(null);
        moneyInView = null;
        ((CompoundButton) campaignFinishedView).setOnCheckedChangeListener(null);
        campaignFinishedView = null;
        ((CompoundButton) warnPlaceView).setOnCheckedChangeListener(null);
        warnPlaceView = null;
        ((CompoundButton) bannerModeratedView).setOnCheckedChangeListener(null);
        bannerModeratedView = null;
        ((CompoundButton) onlyFreshView).setOnCheckedChangeListener(null);
        onlyFreshView = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;

        // Base class bindings are released last, after this class has let go of its own views.
        super.unbind();
    }
}
