/*
 * Click listener that branches on kind. Kind 0 treats owner as a WarningDialogBuilder and target
 * as its dialog: it calls the builder's optional negative listener and then dismisses the dialog.
 * Any other kind passes the owner, the target as a String, and the clicked view to
 * CampaignHeaderViewHolder.copyBidModifiers. Because both objects are untyped, callers must pass
 * objects that match the kind.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import ru.yandex.direct.ui.fragment.campaign.page.CampaignHeaderViewHolder;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object tag = this.target;
        final Object owner = this.owner;
        switch (this.kind) {
            case 0:
                final WarningDialogBuilder warningDialogBuilder = (WarningDialogBuilder) owner;
                final AppCompatDialog appCompatDialog = (AppCompatDialog) tag;
                DialogInterface.OnClickListener onClickListener = warningDialogBuilder.negativeListener;
                if (onClickListener != null) {
                    // -2 is the platform's BUTTON_NEGATIVE value, so the listener sees a
                    // negative-button press; the dismiss below runs whether or not a listener is
                    // set.
                    onClickListener.onClick(appCompatDialog, -2);
                }
                appCompatDialog.dismiss();
                return;
            default:
                CampaignHeaderViewHolder.copyBidModifiers((CampaignHeaderViewHolder) owner, (String) tag, view);
                return;
        }
    }

    public ActionClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }
}
