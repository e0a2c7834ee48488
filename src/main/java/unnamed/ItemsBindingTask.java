/*
 * Zero-argument callback that runs a menu item's actions. It uses the item's action list, or wraps
 * the single action when that list is null or empty. For each action it evaluates the item text,
 * logs the action, sends its beacon and dispatches it on the bound view. It sets the shared state
 * flag to true once at least one action has run, and returns VoidResult.INSTANCE in every case.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ItemsBindingTask extends Lambda implements Function0 {

    public final ParseModes.MenuItem node;
    public final DropWhileState state;
    public final DivActionDispatcher.Binding binding;
    public final DivActionDispatcher binder;
    public final ExpressionScope resolver;

    @Override
    public Object invoke() {
        final ParseModes.MenuItem item = this.node;
        final List<ParseModes> actions = item.actions;
        List<ParseModes> singletonList = null;

        // A non-empty list beats the single action. If the list is empty and action is null, the
        // empty list is kept and nothing runs.
        if ((actions == null || actions.isEmpty()) && item.action != null) {
            singletonList = ListUtils.singleton(item.action);
        } else {
            singletonList = actions;
        }

        if (singletonList != null && !singletonList.isEmpty()) {
            for (ParseModes action : singletonList) {
                item.text.evaluate(this.resolver);
                this.binder.logger.logAction(this.binding.divView,
                        action);
                final DivHost divView = this.binding.divView;
                // The beacon uses the view's own expression resolver, not the resolver held by
                // this task.
                this.binder.divActionBeaconSender.send(action,
                        divView.getExpressionResolver());
                this.binder.dispatchAction(divView,
                        action);
            }

            // This is reached only after something was dispatched, so the flag stays unchanged
            // when there was no action.
            this.state.value = true;
        }

        return VoidResult.INSTANCE;
    }

    public ItemsBindingTask(final ParseModes.MenuItem item, final DropWhileState dropWhileState, final DivActionDispatcher dispatcher, final DivActionDispatcher.Binding dialogAcquireResult, final int n, final ExpressionScope expressionResolver) {
        super(0);
        node = item;
        state = dropWhileState;
        binder = dispatcher;
        binding = dialogAcquireResult;
        resolver = expressionResolver;
    }
}
