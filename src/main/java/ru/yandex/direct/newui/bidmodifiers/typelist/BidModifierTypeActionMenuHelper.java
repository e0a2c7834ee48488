/*
 * Connects the type list to the bottom action sheet and the confirmation dialog. showPopUpMenu
 * works out the possible actions for an item and, if there are any, opens the sheet with the
 * item's type stored in its bundle. The sheet's selection returns through ActionCallback's default
 * onActionSelected, which keeps only BidModifierTypeAction values and calls
 * onBidModifierTypeActionSelected. The host then calls the public onActionSelected here, which
 * reads the type back from the bundle and opens the confirmation dialog.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.util.singletones.Safe;

public class BidModifierTypeActionMenuHelper {

    /**
     * Key for the item's type in the sheet bundle. showPopUpMenu writes it and the public
     * onActionSelected reads it, so both must use this same key.
     */
    @NonNull
    private static final String STATE_BID_MODIFIER_TYPE =
            "BidModifierActionMenuHelper.STATE_BID_MODIFIER_TYPE";

    @MainThread
    private static void onActionSelected(@NonNull BottomActionFragment.Action action,
                                         @NonNull Bundle actionArgs,
                                         @NonNull ActionCallback callback) {
        // Actions of any other class are dropped without calling the callback.
        if (action instanceof BidModifierTypeAction) {
            callback.onBidModifierTypeActionSelected(((BidModifierTypeAction) action), actionArgs);
        }
    }

    @MainThread
    public static <T extends Fragment & ActionCallback> void showPopUpMenu(@NonNull T target,
                                                                           @NonNull BidModifierTypeItem item) {

        BidModifierType type = item.getType();
        List<BidModifierTypeAction> actions = BidModifierTypeAction.getPossibleActions(type, item.isEnabled());

        // For example, a type that cannot be toggled, or an item with no modifiers, gives an empty
        // list, so the user sees a toast instead of an empty sheet.
        if (actions.isEmpty()) {
            Safe.showToast(target, R.string.no_available_actions);
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable(STATE_BID_MODIFIER_TYPE, type);

        BottomActionFragment.newInstance(actions, args).show(target);
    }

    @MainThread
    public static <T extends Fragment & ActionCallback> void onActionSelected(@NonNull T target,
                                                                              @NonNull BidModifierTypeAction action,
                                                                              @NonNull Bundle actionArgs) {
        // The bundle is the one built in showPopUpMenu; if the key is missing, this throws rather
        // than opening a dialog with no type.
        BidModifierType type = Objects.requireNonNull(
                (BidModifierType) actionArgs.getSerializable(STATE_BID_MODIFIER_TYPE));
        // Both existing constants pass this check, so every selected action goes to confirmation.
        if (action == BidModifierTypeAction.ON || action == BidModifierTypeAction.OFF) {
            BidModifierTypeActionConfirmDialog.show(target, type, action);
        }
    }

    public interface ActionCallback extends
            BottomActionFragment.OnActionSelectedCallback<BottomActionFragment.Action>,
            BidModifierTypeActionConfirmDialog.OnConfirmBidModifierTypeActionListener {

        /**
         * With this default, implementers only need to handle the typed callback. An implementer
         * that overrides this method must delegate back here, as the list fragment does through
         * super, or typed dispatch stops.
         */
        @Override
        default void onActionSelected(@NonNull BottomActionFragment.Action action,
                                      @NonNull Bundle actionArgs) {
            BidModifierTypeActionMenuHelper.onActionSelected(action, actionArgs, this);
        }

        void onBidModifierTypeActionSelected(@NonNull BidModifierTypeAction action,
                                             @NonNull Bundle actionArgs);

    }
}
