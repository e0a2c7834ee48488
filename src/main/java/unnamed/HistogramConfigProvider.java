/*
 * Looks up the histogram recorder for a div view. Each invoke resolves the registry component for
 * the view's context, reads the histogram configuration and returns its source's value. Nothing is
 * cached, so the lookup repeats on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistogramConfigProvider extends AbstractSet1 implements ValueSupplier {
    public final DivContext divView;

    public HistogramConfigProvider(DivContext divView) {
        super(0);
        this.divView = divView;
    }

    @Override
    public final Object invoke() {
        Object obj = DivComponents.registry.forContext(this.divView.getContext$div_release()).component.configuration.histogramConfiguration.get();
        Intrinsics.checkNotNullExpressionValue(obj, "histogramConfiguration.get()");
        return (HistogramRecorder) ((HistogramConfiguration) obj).getSource().get();
    }
}
