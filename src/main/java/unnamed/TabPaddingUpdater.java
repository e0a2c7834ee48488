/*
 * Callback that recomputes a tab view's relative padding from a paddings template. It evaluates
 * each padding expression with the resolver, converts the result to pixels with the display
 * metrics, and returns Unit. The argument passed to invoke is ignored, and values are read from
 * the current expressions on each call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.DisplayMetrics;

import androidx.core.view.ViewCompat;

import com.yandex.div.internal.widget.tabs.TabView;

public final class TabPaddingUpdater extends Lambda implements Function1 {
    public final TabView tabView;
    public final ExpressionResolver resolver;
    public final PaddingsTemplate paddings;
    public final DisplayMetrics metrics;

    public TabPaddingUpdater(PaddingsTemplate paddingsTemplate, TabView tabView, ExpressionResolver expressionResolver, DisplayMetrics displayMetrics) {
        super(1);
        this.paddings = paddingsTemplate;
        this.tabView = tabView;
        this.resolver = expressionResolver;
        this.metrics = displayMetrics;
    }

    @Override
    public final Object invoke(Object obj) {
        Expression<Long> startPadding = this.paddings.startOverride;
        Expression<Long> bottomPadding = this.paddings.bottom;
        Expression<Long> topPadding = this.paddings.top;
        Expression<Long> endPadding = this.paddings.endOverride;
        // When neither override is set, the plain start and end expressions supply the horizontal
        // padding. Once either override exists, both sides come from the overrides, and a missing
        // one is passed to toPixels as null. Example: startOverride 8 with no endOverride converts
        // 8 for start and null for end.
        if (startPadding == null && endPadding == null) {
            ViewCompat.setPaddingRelative(tabView,
                    DisplayUnits.toPixels(this.paddings.start.evaluate(this.resolver), this.metrics),
                    DisplayUnits.toPixels(topPadding.evaluate(this.resolver), this.metrics),
                    DisplayUnits.toPixels(this.paddings.end.evaluate(this.resolver), this.metrics),
                    DisplayUnits.toPixels(bottomPadding.evaluate(this.resolver), this.metrics)
            );
        } else {
            int startPaddingPixels = DisplayUnits.toPixels(startPadding == null ? null : startPadding.evaluate(this.resolver), this.metrics);
            int topPaddingPixels = DisplayUnits.toPixels(topPadding.evaluate(this.resolver), this.metrics);
            int endPaddingPixels = DisplayUnits.toPixels(endPadding == null ? null : endPadding.evaluate(this.resolver), this.metrics);
            int bottomPaddingPixels = DisplayUnits.toPixels(bottomPadding.evaluate(this.resolver), this.metrics);
            ViewCompat.setPaddingRelative(tabView, startPaddingPixels, topPaddingPixels, endPaddingPixels, bottomPaddingPixels);
        }

        return Unit.INSTANCE;
    }
}
