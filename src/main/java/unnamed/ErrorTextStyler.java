/*
 * Styles a view as error text: it casts the view to TextView and sets a size of 14 sp, the error
 * colour, a regular font and 1 dp of line spacing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.yandex.passport.R;

public final class ErrorTextStyler<V extends View> {
    public final void apply(V view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast fails for any V that is not a TextView, even though the type parameter allows
        // any View.
        TextView textView = (TextView) view;
        textView.setTextSize(14.0f);
        TextViewStyler.setTextColorRes(textView, R.color.passport_error_slab_text_primary);
        TextViewStyler.setTextFont(textView, R.font.ya_regular);
        TextViewStyler.setLineSpacing(textView, Dimens.dp(1));
    }
}
