/*
 * Receives the answer of a relogin (bouncer) activity result and turns it into a wish for the
 * delete-forever view model, which is reached through the activity's A() method. Each known
 * UpgradeResult subtype maps to one wish, and anything else becomes a relogin failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;

import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;

public final class BouncerAnswerCallback implements ActivityResultCallback {
    public final DeleteForeverActivity activity;

    public BouncerAnswerCallback(DeleteForeverActivity deleteForeverActivity) {
        this.activity = deleteForeverActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast fails with ClassCastException if the result is not an UpgradeResult; a null
        // result passes the cast, matches no instanceof test and ends in the last branch.
        UpgradeResult upgradeResult = (UpgradeResult) obj;
        int i = DeleteForeverActivity.i;
        DeleteForeverActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (upgradeResult instanceof UpgradeResult.Reset) {
            activity.A().handleWish(DeleteForeverViewModel.Wish.Reset.INSTANCE);
        } else if (upgradeResult instanceof UpgradeResult.Confirmed) {
            activity.A().handleWish(DeleteForeverViewModel.Wish.Confirm.INSTANCE);
        } else if (upgradeResult instanceof UpgradeResult.Failed) {
            activity.A().handleWish(new DeleteForeverViewModel.Wish.ReloginFailed(((UpgradeResult.Failed) upgradeResult).error));
        } else if (upgradeResult instanceof UpgradeResult.Cancelled) {
            activity.A().handleWish(DeleteForeverViewModel.Wish.Cancel.INSTANCE);
        } else {
            activity.A().handleWish(new DeleteForeverViewModel.Wish.ReloginFailed(new IllegalStateException("DeleteForeverActivity not support this bouncer answer: " + upgradeResult)));
        }
    }
}
