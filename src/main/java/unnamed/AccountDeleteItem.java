/*
 * Presents one account row in a list. It builds an AccountDeleteItemUi from the Activity, and on
 * each bind it wires click and long-click actions that carry the bound AccountItem. It then sets
 * the title to the item's name and builds the row's content description. The WishSource and
 * AccountDeleteDialogProvider are kept as fields, and the click actions receive this presenter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.passport.R;

public final class AccountDeleteItem extends BindablePresenter {
    public final AccountDeleteItemUi view;

    public final WishSource wishSource;

    public final AccountDeleteDialogProvider dialogProvider;

    @Override
    public final ViewGroup.LayoutParams layoutParamsFor(View view2) {
        LinearLayout view = (LinearLayout) view2;
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Keeps the root's existing layout params; if none are set yet, falls back to match_parent
        // width (-1) and wrap_content height (-2).
        return layoutParams == null ? new ViewGroup.LayoutParams(-1, -2) : layoutParams;
    }

    public AccountDeleteItem(Activity activity, WishSource wishSource, AccountDeleteDialogProvider accountDeleteDialogProvider) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        Intrinsics.checkNotNullParameter(accountDeleteDialogProvider, "accountDeleteDialogProvider");
        this.wishSource = wishSource;
        this.dialogProvider = accountDeleteDialogProvider;
        this.view = new AccountDeleteItemUi(activity);
    }

    @Override
    public final BindingRoot getUi() {
        return this.view;
    }

    @Override
    public Object bindData(Object data, Continuation continuation) {
        AccountItem item = (AccountItem) data;
        AccountDeleteItemUi ui = this.view;
        // Both actions are rebuilt on every bind, so they capture the item of this bind rather
        // than one from an earlier bind of the same row.
        PaymentAnalytics.setClickAction((LinearLayout) ui.getRoot(), new AccountDeleteClickAction(this, item, null));
        PaymentAnalytics.setLongClickAction((LinearLayout) ui.getRoot(), new AccountDeleteLongClickAction(this, item, null));
        TextView appTitle = ui.title;
        appTitle.setText(item.name);
        // The content description is the title text, a period and a space, then this resource
        // string and a trailing period, e.g. title T and string D give "T. D.".
        String description = ui.ctx.getResources().getString(R.string.passport_recyclerview_item_description);
        Intrinsics.checkNotNullExpressionValue(description, "ui.ctx.resources.getStri…lerview_item_description)");
        ((LinearLayout) ui.getRoot()).setContentDescription(((Object) appTitle.getText()) + ". " + description + '.');
        // Returns Unit at once because nothing here suspends, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
