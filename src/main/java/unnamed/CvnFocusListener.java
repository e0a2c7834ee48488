/*
 * Focus listener for a CvnView. Every focus change sends the view's e callback a jw3.c event with
 * the new focus state. Losing focus also calls a(true) on the view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.payment.sdk.ui.view.CvnView;

public final class CvnFocusListener implements View.OnFocusChangeListener {
    public final CvnView cvnView;

    public CvnFocusListener(CvnView cvnView) {
        this.cvnView = cvnView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = CvnView.f;
        CvnView cvnView = this.cvnView;
        Intrinsics.checkNotNullParameter(cvnView, "this$0");
        cvnView.e.invoke(new jw3.c(z, 3));
        // Runs only when focus is lost, after the event has been sent, so the callback sees the
        // change first.
        if (!z) {
            cvnView.a(true);
        }
    }
}
