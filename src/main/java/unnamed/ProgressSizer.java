/*
 * Sizes a progress bar to a centered 50dp square inside a FrameLayout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.passport.common.ui.view.FancyProgressBar;

public final class ProgressSizer extends Lambda implements Function1 {
    public final LayoutParamsFactory paramsFactory;

    public ProgressSizer(LayoutParamsFactory factory) {
        super(1);
        this.paramsFactory = factory;
    }

    @Override
    public final Object invoke(Object arg) {
        FancyProgressBar fancyProgressBar = (FancyProgressBar) arg;
        Intrinsics.checkNotNullParameter(fancyProgressBar, "$this$invoke");
        // Requests WRAP_CONTENT params; the cast below requires the factory to return
        // FrameLayout.LayoutParams, and both sizes are then overwritten with 50dp.
        ViewGroup.LayoutParams create = this.paramsFactory.create(-2, -2);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) create;
        layoutParams.width = DimensionsKt.dpToPx(50);
        layoutParams.height = DimensionsKt.dpToPx(50);
        // Gravity.CENTER
        layoutParams.gravity = 17;
        // The object passed is the same one edited through layoutParams, so the size and gravity
        // apply.
        fancyProgressBar.setLayoutParams(create);
        return Unit.INSTANCE;
    }
}
