/*
 * Dagger factory in which kind chooses what get builds from the delegate provider's value. Kind 0
 * wraps a HistogramReporterDelegate in a HistogramReporter, kinds 1 and 2 build objects around an
 * Activity, and any other kind builds a SlotViewHolder. Every get call builds a new object.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public final class ProviderFactory6 implements dagger.internal.Factory {

    public final int kind;

    public final Provider delegate;

    public ProviderFactory6(Provider brandingInfoProvider, int kind) {
        this.kind = kind;
        this.delegate = brandingInfoProvider;
    }

    public static ProviderFactory6 create(Provider activityProvider) {
        // The static create always uses kind 1, the ActivityPresenter branch.
        return new ProviderFactory6(activityProvider, 1);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The provider's value must match the kind, or the cast fails with
                // ClassCastException.
                HistogramReporterDelegate histogramReporterDelegate = (HistogramReporterDelegate) delegate.get();
                Intrinsics.checkNotNullParameter(histogramReporterDelegate, "histogramReporterDelegate");
                return new HistogramReporter(histogramReporterDelegate);
            }
            case 1:
                return new ActivityPresenter((Activity) delegate.get());
            case 2:
                return new BrandingImageBinder((Activity) delegate.get());
            default:
                return new SlotViewHolder((Activity) delegate.get());
        }
    }
}
