/*
 * Dialog button listener that closes the auth activity, together with every activity below it in
 * the same task sharing its affinity, via ActivityCompat.finishAffinity; the dialog and the button
 * index are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.yandex.passport.internal.ui.YxAuthActivity;

public final class FinishAffinityClickListener implements DialogInterface.OnClickListener {

    public final YxAuthActivity activity;

    public FinishAffinityClickListener(YxAuthActivity yxAuthActivity) {
        this.activity = yxAuthActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        YxAuthActivity yxAuthActivity = this.activity;
        Intrinsics.checkNotNullParameter(yxAuthActivity, "this$0");
        ActivityCompat.finishAffinity(yxAuthActivity);
    }
}
