/*
 * Connects the bid modifier list screen to the bottom action sheet. showPopUpMenu stores the
 * chosen bid modifier in the sheet's argument bundle and shows the available actions.
 * onActionSelected later reads that bundle back and forwards a BidModifierAction, with its bid
 * modifier, to the callback. Both methods run on the main thread and share the STATE_BID_MODIFIER
 * key, so the bundle given to onActionSelected must be one built by showPopUpMenu.
 */
package ru.yandex.direct.newui.bidmodifiers;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.util.singletones.Safe;

public final class BidModifierActionMenuHelper {
    @NonNull
    private static final String STATE_BID_MODIFIER = "BidModifierActionMenuHelper.STATE_BID_MODIFIER";

    @MainThread
    public static void onActionSelected(@NonNull BottomActionFragment.Action action, @NonNull Bundle args,
                                        @NonNull ActionCallback callback) {
        // Reads the bid modifier before checking the action type, so a bundle without it throws
        // NullPointerException even for actions of other types. Those other actions are otherwise
        // ignored.
        BidModifier bidModifier = Objects.requireNonNull(args.getParcelable(STATE_BID_MODIFIER));
        if (action instanceof BidModifierAction) {
            callback.onBidModifierActionSelected((BidModifierAction) action, bidModifier);
        }
    }

    @MainThread
    public static <T extends Fragment & ActionCallback> void showPopUpMenu(@NonNull T view,
                                                                           @NonNull BidModifier bidModifier) {
        List<BidModifierAction> possibleActions = BidModifierAction.getPossibleActions();
        if (possibleActions.isEmpty()) {
            Safe.showToast(view, R.string.no_available_actions);
        } else {
            Bundle args = new Bundle();
            args.putParcelable(STATE_BID_MODIFIER, bidModifier);
            BottomActionFragment.newInstance(possibleActions, args).show(view);
        }
    }

    public interface ActionCallback extends BottomActionFragment.OnActionSelectedCallback<BottomActionFragment.Action> {
        @Override
        void onActionSelected(@NonNull BottomActionFragment.Action action, @NonNull Bundle args);

        void onBidModifierActionSelected(@NonNull BidModifierAction action, @NonNull BidModifier bidModifier);
    }
}
