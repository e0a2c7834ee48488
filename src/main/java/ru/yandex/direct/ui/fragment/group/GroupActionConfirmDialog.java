/*
 * Asks the user to confirm a group action before it runs. show stores the group and action in the
 * fragment arguments, sets the caller as target fragment and shows the dialog. onCreateDialog logs
 * an analytics event, reads both values back and builds an AlertDialog whose message combines the
 * lowercased action title with the group name. The positive button hands the pair to the target's
 * onConfirmGroupAction, so keeping the data in arguments lets the dialog be rebuilt from them
 * after recreation.
 */
package ru.yandex.direct.ui.fragment.group;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.util.AnalyticsEvents;

public class GroupActionConfirmDialog extends DialogFragment {

    private static final String ARG_ACTION = "GroupActionConfirmDialog.ARG_ACTION";

    private static final String ARG_GROUP = "GroupActionConfirmDialog.ARG_CAMPAIGN";

    private void confirmAction(GroupAction action, BannerGroup group, DialogInterface dialog, int which) {
        ((OnConfirmGroupActionListener) getTargetFragment()).onConfirmGroupAction(action, group);
        dismiss();
    }

    /**
     * The intersection bound makes the compiler check that the caller is both a Fragment and the
     * confirmation listener.
     */
    public static <T extends Fragment & OnConfirmGroupActionListener> void show(@NonNull T targetFragment,
                                                                                @NonNull BannerGroup group,
                                                                                @NonNull GroupAction action) {
        GroupActionConfirmDialog dialog = new GroupActionConfirmDialog();

        Bundle args = new Bundle();
        args.putSerializable(ARG_GROUP, group);
        args.putSerializable(ARG_ACTION, action);

        dialog.setArguments(args);
        // The target fragment is the channel for the result; confirmAction reads it back rather
        // than holding a direct reference.
        dialog.setTargetFragment(targetFragment, 0);
        dialog.show(targetFragment.getFragmentManager(), GroupActionConfirmDialog.class.getName());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AnalyticsEvents.sendAnalyticsEvent("d:groupAction");

        Serializable actionArg = getArguments().getSerializable(ARG_ACTION);
        // Fails with NullPointerException if the dialog was created without the arguments that
        // show puts in.
        Objects.requireNonNull(actionArg);
        GroupAction action = (GroupAction) actionArg;
        Serializable groupArg = getArguments().getSerializable(ARG_GROUP);
        Objects.requireNonNull(groupArg);
        BannerGroup group = (BannerGroup) groupArg;

        return new AlertDialog.Builder(getContext())
                .setNegativeButton(R.string.default_cancel, null)
                .setMessage(getString(R.string.group_action_confirm_title,
                        action.getTitle(getResources()).toLowerCase(),
                        group.getName()))
                .setPositiveButton(action.getTitle(getResources()),
                        (dialog, which) -> confirmAction(action, group, dialog, which))
                .create();
    }

    /**
     * Implemented by the fragment that opened the dialog and receives the confirmed action
     * together with its group.
     */
    public interface OnConfirmGroupActionListener {
        void onConfirmGroupAction(@NonNull GroupAction action,
                                  @NonNull BannerGroup group);
    }
}
