/*
 * Asks the user to confirm starting or stopping a banner before it happens. show stores the banner
 * and action in the arguments and sets the calling fragment as target, so a recreated dialog
 * rebuilds itself from the arguments and still reports back. onCreateDialog sends an analytics
 * event, builds the question from the lowercased action title and labels the positive button with
 * that title. Confirming calls the target's onConfirmBannerAction and dismisses; cancelling just
 * closes the dialog.
 */
package ru.yandex.direct.ui.fragment.banner;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.util.AnalyticsEvents;

public class BannerActionConfirmDialog extends DialogFragment {

    private static final String ARG_ACTION = "ARG_ACTION";
    private static final String ARG_BANNER = "ARG_BANNER";

    /**
     * The intersection bound guarantees the target fragment implements the listener that the
     * positive button casts to.
     */
    public static <T extends Fragment & OnConfirmBannerActionListener> void show(
            T fragment, ShortBannerInfo bannerInfo, BannerAction action) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_BANNER, bannerInfo);
        // The enum constant is Serializable, so it survives dialog recreation together with the
        // Parcelable banner.
        args.putSerializable(ARG_ACTION, action);

        BannerActionConfirmDialog dialog = new BannerActionConfirmDialog();
        dialog.setArguments(args);
        dialog.setTargetFragment(fragment, 0);
        dialog.show(fragment.getFragmentManager(), BannerActionConfirmDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        AnalyticsEvents.sendAnalyticsEvent("d:bannerAction");

        final BannerAction action = (BannerAction) getArguments().getSerializable(ARG_ACTION);
        final ShortBannerInfo banner = getArguments().getParcelable(ARG_BANNER);

        String actionString = action.getTitle(getResources());

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // A title such as "Stop" is lowercased to "stop" before being inserted into the
        // confirmation sentence.
        builder.setMessage(getString(R.string.banner_action_confirm_title, actionString.toLowerCase()));
        builder.setPositiveButton(actionString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Relies on the target set in show; the target is read at click time, not when the
                // dialog is built.
                final OnConfirmBannerActionListener l =
                        (OnConfirmBannerActionListener) getTargetFragment();
                l.onConfirmBannerAction(action, banner);
                dismiss();
            }
        });
        // A null listener makes the cancel button only close the dialog without any callback.
        builder.setNegativeButton(R.string.default_cancel, null);

        return builder.create();
    }

    public interface OnConfirmBannerActionListener {

        void onConfirmBannerAction(@Nullable BannerAction action, @Nullable ShortBannerInfo banner);
    }
}
