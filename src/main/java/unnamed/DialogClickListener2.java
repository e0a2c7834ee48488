/*
 * A single click listener shared by four kinds of views. It picks its behavior from the integer
 * type and casts target to the class that branch expects. Type 0 opens a dialog for a string flag
 * item, 1 forwards to a screen's click handler, 2 runs a stored action, and any other value
 * delegates to SwitchTextView. Each type must be paired with a target of the matching class, or
 * the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.yandex.passport.R;
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity;

import ru.yandex.direct.ui.view.SwitchTextView;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener2(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                ExperimentsInternalTestActivity.FlagStringViewHolder holder = (ExperimentsInternalTestActivity.FlagStringViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ExperimentsInternalTestActivity.Item<StringFlag, String> currentItem = holder.currentItem;
                // currentItem is a late-initialized property, so a click before it is assigned
                // throws instead of opening a dialog.
                if (currentItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentItem");
                    throw null;
                }
                // The dialog takes its context from the holder's value text view, which ties it to
                // the window that view belongs to.
                Context context = holder.textCurrentValue.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "textCurrentValue.context");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(R.layout.passport_fragment_dialog_string_flag);
                com.yandex.passport.internal.flags.experiments.StringFlagDialogBinder dialogBinder = new com.yandex.passport.internal.flags.experiments.StringFlagDialogBinder(currentItem);
                ExperimentsInternalTestActivity activity = holder.this$0;
                // Each button gets its own listener. The positive and neutral listeners both
                // receive the activity and the current item.
                builder.setPositiveButton("Ok", new OverrideFlagClickListener(activity, currentItem));
                builder.setNegativeButton("Cancel", new CancelClickListener());
                builder.setNeutralButton("Don't override", new ResetOverrideClickListener(activity, currentItem));
                Dialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                // The binder is handed the dialog after create() and before show().
                dialogBinder.invoke(dialog);
                dialog.show();
                return;
            }
            case 1: {
                ScreenView screen = (ScreenView) target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                ((ClickHandler) screen.clickHandler.getValue()).handleClick();
                return;
            }
            case 2: {
                Function0 action = (Function0) target;
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke();
                return;
            }
            default:
                // Any type other than 0, 1 or 2 lands here, so a mismatched target fails on this
                // cast.
                SwitchTextView.handleClick((SwitchTextView) target, view);
                return;
        }
    }
}
