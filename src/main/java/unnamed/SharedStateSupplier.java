/*
 * Each call builds a new SharedState for a div view, pairing a histogram reporter provider made
 * from the view with the view's configuration.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SharedStateSupplier extends Lambda implements Function0 {
    public final DivView divView;

    public SharedStateSupplier(DivView divView) {
        super(0);
        this.divView = divView;
    }

    @Override
    public final Object invoke() {
        DivView divView = this.divView;
        return new SharedState(new HistogramReporterProvider(divView), divView.viewConfig);
    }
}
