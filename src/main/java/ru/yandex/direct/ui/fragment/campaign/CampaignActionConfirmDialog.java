/*
 * Asks the user to confirm a campaign action and, on the positive button, hands the action and
 * campaign to the fragment that opened the dialog. show puts both values into the arguments and
 * registers the caller as target fragment. onCreateDialog reads them back, so the dialog can be
 * rebuilt from its arguments alone. The type bound on show requires the caller to implement
 * OnConfirmCampaignActionListener, which the click handler relies on when it casts.
 */
package ru.yandex.direct.ui.fragment.campaign;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.util.AnalyticsEvents;

public class CampaignActionConfirmDialog extends DialogFragment {
    private static final String ARG_CAMPAIGN = "CAMPAIGN_ACTION_CONFIRM_POPUP_CAMPAIGN";
    private static final String ARG_ACTION = "CAMPAIGN_ACTION_CONFIRM_POPUP_ACTION";

    public static <T extends Fragment & OnConfirmCampaignActionListener> void show(T fragment,
                                                                                   ShortCampaignInfo campaignInfo,
                                                                                   CampaignAction action) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CAMPAIGN, campaignInfo);
        args.putSerializable(ARG_ACTION, action);

        CampaignActionConfirmDialog dialog = new CampaignActionConfirmDialog();
        dialog.setArguments(args);
        // The target fragment is how the positive button reaches the caller. The request code is
        // not read in this class.
        dialog.setTargetFragment(fragment, 0);
        dialog.show(fragment.getFragmentManager(), CampaignActionConfirmDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Sent each time the dialog is built, which includes rebuilding after recreation.
        AnalyticsEvents.sendAnalyticsEvent("d:campaignAction");

        Bundle args = getArguments();
        final CampaignAction action = (CampaignAction) args.getSerializable(ARG_ACTION);
        final ShortCampaignInfo campaign = args.getParcelable(ARG_CAMPAIGN);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // The action title is lowercased to sit inside the sentence, and the campaign name fills
        // the second placeholder of campaign_action_confirm_title.
        builder.setMessage(getString(R.string.campaign_action_confirm_title,
                action.getTitle(getResources()).toLowerCase(), campaign.name));

        builder.setPositiveButton(action.getTitle(getResources()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                ((OnConfirmCampaignActionListener) getTargetFragment()).onConfirmCampaignAction(action, campaign);
                dismiss();
            }
        });

        // A null listener means Cancel only closes the dialog and notifies no one.
        builder.setNegativeButton(R.string.default_cancel, null);

        return builder.create();
    }

    public interface OnConfirmCampaignActionListener {
        void onConfirmCampaignAction(@Nullable CampaignAction action, @Nullable ShortCampaignInfo campaign);
    }
}
