/*
 * Editor listener for a CvnInput. When the Done action fires (action id 6,
 * EditorInfo.IME_ACTION_DONE), it calls invoke on the input's e and consumes the event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import com.yandex.payment.sdk.ui.view.card.CvnInput;

public final class ImeDoneActionListener implements TextView.OnEditorActionListener {
    public final CvnInput input;

    public ImeDoneActionListener(CvnInput cvnInput) {
        this.input = cvnInput;
    }

    @Override
    public final boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        int i = CvnInput.i;
        Intrinsics.checkNotNullParameter(this.input, "this$0");
        // Any other action returns false, so the TextView keeps its default handling.
        if (actionId != 6) {
            return false;
        }
        this.input.e.invoke();
        return true;
    }
}
