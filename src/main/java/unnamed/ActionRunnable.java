/*
 * Wraps one target object and an integer kind so that one of six unrelated deferred actions can be
 * posted as a Runnable. The target is cast to the type that the kind expects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import ru.yandex.direct.newui.payment.amount.PaymentAmountFragment;
import ru.yandex.direct.ui.view.PriceAmountFieldView;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which deferred action runs on target
    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ActivityCompat.a((Activity) target);
                return;
            case 1:
                ComputableLiveData.a((ComputableLiveData) target);
                return;
            case 2:
                ((InvalidationTracker) target).onAutoCloseCallback();
                return;
            case 3:
                // A target whose type does not match its kind fails with ClassCastException at one
                // of these casts.
                DivView divView = (DivView) target;
                int i = DivView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(divView, "this$0");
                // Each child is passed to the release visitor before removeAllViews detaches them
                // all.
                for (View view : ViewGroupKt.getChildren(divView)) {
                    Exceptions.releaseView(divView.getReleaseViewVisitor$div_release(), view);
                }
                divView.removeAllViews();
                return;
            case 4:
                PaymentAmountFragment.recalculateAutoSize((PaymentAmountFragment) target);
                return;
            // Any kind other than 0 to 4 falls here, not just 5, so an out-of-range kind still
            // treats the target as a PriceAmountFieldView.
            default:
                PriceAmountFieldView.runPending((PriceAmountFieldView) target);
                return;
        }
    }
}
