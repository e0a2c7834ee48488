/*
 * Shows a single colored progress bar centered in a vertical container with a themed background.
 * The bar is created and colored once in the constructor, and createView builds the container
 * around that same instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.yandex.passport.common.ui.view.FancyProgressBar;
import com.yandex.passport.internal.ui.ResultAwareActivity;

public final class ProgressBarHolder extends LazyViewHolder2<LinearLayout> {
    public final FancyProgressBar progressBar;

    public ProgressBarHolder(ResultAwareActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");

        View inflate = (View) ProgressBarFactory.INSTANCE.invoke(CommonUtilsKt.wrapWithTheme(0, this._context), 0, 0);
        if ((Object) this instanceof ViewConfigurator) {
            ((ViewConfigurator) (Object) this).configure(inflate);
        }
        FancyProgressBar fancyProgressBar = (FancyProgressBar) inflate;
        fancyProgressBar.setColorResource(com.yandex.passport.R.color.passport_roundabout_text_primary);
        this.progressBar = fancyProgressBar;
    }

    @Override
    public final View createView(LazyViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");

        Context wrapWithTheme = CommonUtilsKt.wrapWithTheme(0, holder._context);
        ViewContainer container = new ViewContainer(wrapWithTheme);
        if (holder instanceof ViewConfigurator) {
            ((ViewConfigurator) holder).configure(container);
        }
        // 1 is LinearLayout.VERTICAL and 17 is Gravity.CENTER, so the bar sits in the middle of
        // the container.
        container.setOrientation(1);
        PaymentAnalytics.setBackgroundColorRes(com.yandex.passport.R.color.passport_roundabout_background, container);
        container.setGravity(17);

        // Adds the bar made in the constructor rather than creating a new one.
        container.addViewInit(this.progressBar, new ViewInit(container));
        return container;
    }
}
