/*
 * Lazily supplies the histogram reporter belonging to a DivView, read from the view's Div2
 * component each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistogramReporterProvider extends Lambda implements Function0 {
    public final DivView component;

    @Override
    public final Object invoke() {
        HistogramsReporter histogramReporter = ((AppComponent.ViewComponent) this.component.getDiv2Component$div_release()).wrapperProvider.get();
        // Throws if the provider yields null, so callers never receive a null reporter.
        Intrinsics.checkNotNullExpressionValue(histogramReporter, "div2Component.histogramReporter");
        return histogramReporter;
    }

    public HistogramReporterProvider(DivView divView) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.component = divView;
    }
}
