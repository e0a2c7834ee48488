/*
 * Runs a stored list of actions against a div view and a target view on long press, and always
 * reports the long press as consumed.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LongClickListener implements View.OnLongClickListener {
    public final DivActionDispatcher owner;

    public final DivView divView;

    public final View target;

    public final List actions;

    public LongClickListener(DivActionDispatcher divActionDispatcher, DivView divView, View view, List list) {
        this.owner = divActionDispatcher;
        this.divView = divView;
        this.target = view;
        this.actions = list;
    }

    @Override
    public final boolean onLongClick(View view) {
        DivActionDispatcher divActionDispatcher = this.owner;
        // The dispatcher, div view and target are each passed through checkParameter before the
        // actions run.
        Checks.checkParameter(divActionDispatcher, "this$0");
        DivView div2View = this.divView;
        Checks.checkParameter(div2View, "$divView");
        View target = this.target;
        Checks.checkParameter(target, "$target");
        // Passes "long_click" as the action kind. The view argument is ignored in favour of the
        // target captured at construction.
        divActionDispatcher.runActions(div2View, target, this.actions, "long_click");
        // Returning true marks the long press as handled, so Android does not dispatch a click
        // when the finger lifts.
        return true;
    }
}
