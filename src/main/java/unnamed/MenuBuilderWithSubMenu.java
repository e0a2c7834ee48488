/*
 * MenuBuilder whose addSubMenu creates the item through the base class, then attaches an
 * ItemSubMenu bound to both this menu and that item.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class MenuBuilderWithSubMenu extends MenuBuilder {

    @Override
    @NonNull
    public final SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        // addInternal has already placed the item in this menu, and the cast requires it to return
        // a MenuItemImpl.
        MenuItemImpl item = (MenuItemImpl) this.addInternal(groupId, itemId, order, title);
        ItemSubMenu subMenu = new ItemSubMenu(this.getContext(), this, item);
        // Linking the submenu to the item is what makes the returned SubMenu belong to that entry.
        item.setSubMenu(subMenu);
        return subMenu;
    }

    public MenuBuilderWithSubMenu(Context context) {
        super(context);
    }
}
