/*
 * Controls an error screen held in a view binding. Construction gives the content view a
 * square-cornered outline sized to the view. a(int) makes the error layout visible with the given
 * string resource as its message, and hides the actions and content views.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import com.yandex.passport.R;

public final class ErrorViewController {
    public final ErrorViewBinding ui;
    public final boolean useOutline;

    public ErrorViewController(ErrorViewBinding errorViewBinding) {
        Intrinsics.checkNotNullParameter(errorViewBinding, "ui");
        this.ui = errorViewBinding;
        this.useOutline = true;
        ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
            @Override // android.view.ViewOutlineProvider
            public void getOutline(View view, Outline outline) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                // The outline is recomputed from the view's current width and height on each call,
                // with radius 0 so the corners stay square.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0.0f);
            }
        };
        errorViewBinding.contentView.setOutlineProvider(outlineProvider);
    }

    public final void a(int i) {
        ErrorViewBinding errorViewBinding = this.ui;
        // Visibility 0 shows the error layout; the 8 used below hides the actions and content
        // views.
        errorViewBinding.errorLayout.setVisibility(0);
        View findViewById = errorViewBinding.errorLayout.findViewById(R.id.text_error_message);
        Intrinsics.checkNotNullExpressionValue(findViewById, "errorLayout.findViewById(R.id.text_error_message)");
        ((TextView) findViewById).setText(i);
        errorViewBinding.actionsView.setVisibility(8);
        errorViewBinding.contentView.setVisibility(8);
    }
}
