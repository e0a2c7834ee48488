/*
 * Asks the user to confirm a bid modifier type action before it is applied. show() stores the type
 * and the action in the fragment arguments and sets the caller as target fragment. onCreateDialog
 * reads them back to build the message and the positive button, and that button reports the
 * confirmation to the target if it implements the listener. Because the data lives in arguments
 * rather than fields, a dialog recreated by the fragment manager still has it.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.enums.BidModifierType;

public class BidModifierTypeActionConfirmDialog extends DialogFragment {

    @NonNull
    private static final String ARG_ACTION = "ARG_ACTION";

    @NonNull
    private static final String ARG_BID_MODIFIER_TYPE = "ARG_BID_MODIFIER_TYPE";

    /**
     * The intersection bound makes the caller a Fragment that also implements the listener, so the
     * target set below can receive the confirmation. The dialog is shown on the target's fragment
     * manager with the class name as its tag.
     */
    public static <
            T extends Fragment & OnConfirmBidModifierTypeActionListener> void show(@NonNull T target,
                                                                                   @NonNull BidModifierType type,
                                                                                   @NonNull BidModifierTypeAction action) {
        BidModifierTypeActionConfirmDialog dialog = new BidModifierTypeActionConfirmDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BID_MODIFIER_TYPE, type);
        args.putSerializable(ARG_ACTION, action);
        dialog.setArguments(args);
        dialog.setTargetFragment(target, 0);
        dialog.show(target.requireFragmentManager(), BidModifierTypeActionConfirmDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments are set only by show(); a dialog built any other way fails here with a
        // NullPointerException, as does one missing either value.
        Objects.requireNonNull(args);
        BidModifierTypeAction action = Objects.requireNonNull(
                (BidModifierTypeAction) args.getSerializable(ARG_ACTION));
        BidModifierType type = Objects.requireNonNull(
                (BidModifierType) args.getSerializable(ARG_BID_MODIFIER_TYPE));

        Resources res = getResources();
        String actionName = action.getTitle(res);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The action title is used twice: lowercased inside the message, and unchanged as the
        // positive button label.
        builder.setMessage(getString(R.string.bid_modifier_action_confirm_title, actionName.toLowerCase(),
                type.getTitle(res)));
        builder.setPositiveButton(actionName, (dialog, which) -> {
            Fragment target = getTargetFragment();
            // The target may be absent or of another type, so it is checked instead of cast
            // directly. The dialog is dismissed whether or not the listener was called.
            if (target instanceof OnConfirmBidModifierTypeActionListener) {
                ((OnConfirmBidModifierTypeActionListener) target).onConfirmBidModifierTypeAction(action, type);
            }
            dismiss();
        });
        // A null listener means Cancel only closes the dialog and notifies no one.
        builder.setNegativeButton(R.string.default_cancel, null);

        return builder.create();
    }

    public interface OnConfirmBidModifierTypeActionListener {
        void onConfirmBidModifierTypeAction(@NonNull BidModifierTypeAction action,
                                            @NonNull BidModifierType type);
    }
}
