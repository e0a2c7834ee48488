/*
 * Listens for clicks on one menu entry and holds every value the click needs. On click it builds a
 * DropWhileState action and runs it inside the host's batch. The flag that action sets becomes the
 * result returned to Android.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final DivActionDispatcher.MenuBinder owner;
    public final ActionSpec.MenuItemData itemData;
    public final DivActionDispatcher dispatcher;
    public final int itemIndex;
    public final ty2 expressionResolver;

    public MenuItemClickHandler(DivActionDispatcher.MenuBinder owner, ActionSpec.MenuItemData itemData, DivActionDispatcher dispatcher, int itemIndex, ty2 expressionResolver) {
        this.owner = owner;
        this.itemData = itemData;
        this.dispatcher = dispatcher;
        this.itemIndex = itemIndex;
        this.expressionResolver = expressionResolver;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // These checks throw before any batch runs if a captured value or the clicked item is
        // null.
        int i = this.itemIndex;
        DivActionDispatcher.MenuBinder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ActionSpec.MenuItemData itemData = this.itemData;
        Intrinsics.checkNotNullParameter(itemData, "$itemData");
        DivActionDispatcher dispatcher = this.dispatcher;
        Intrinsics.checkNotNullParameter(dispatcher, "this$1");
        ty2 expressionResolver = this.expressionResolver;
        Intrinsics.checkNotNullParameter(expressionResolver, "$expressionResolver");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Set by the batched action once the click has been handled.
        BooleanHolder handled = new BooleanHolder();
        DropWhileState action = new DropWhileState(itemData, handled, dispatcher, owner, i, expressionResolver);
        // handled.value is read right after runBatch returns, so only a value set during that call
        // counts; otherwise false is returned.
        owner.host.runBatch(action);
        return handled.value;
    }
}
