/*
 * A javax.inject Provider that serves one of several dependencies, chosen by an integer kind fixed
 * at construction and pulled from an untyped source object whose expected type depends on that
 * kind. Each get() recomputes the value, and kind 2 and the default branch build a new object on
 * every call.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAndMetricsSwitchingProvider implements Provider {
    public final int kind;
    public final Object source;

    // the kind selects which dependency is provided from the source
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ImageRequestFactory imageRequestFactory = ((ViewHolder) source).imageRequestFactory;
                // Dagger's check throws if the holder's field is null, so this branch does not
                // hand out null.
                Preconditions.checkNotNullFromProvides(imageRequestFactory);
                return imageRequestFactory;
            case 1:
                final Provider<Tracker> tracker = ((ProviderHolder) source).trackerProvider;
                // Unlike the other kinds this can return null, when the holder has no
                // trackerProvider.
                return tracker == null ? null : tracker.get();
            case 2:
                CpuUsageReporter reporter = (CpuUsageReporter) ((Provider) source).get();
                Intrinsics.checkNotNullParameter(reporter, "cpuUsageHistogramReporter");
                // The reporter comes from another Provider, so each call asks it again and wraps
                // the result in a new histogram.
                return new CpuUsageHistogram(reporter);
            case 3:
                Service service = ((ServiceHolder) source).service;
                Preconditions.checkNotNullFromProvides(service);
                return service;
            // Any other kind, negative or above 3, lands here; getClass() throws
            // NullPointerException for a null source, and a source that is not an
            // ApplicationModule throws ClassCastException.
            default:
                ((ApplicationModule) source).getClass();
                return new EmptyDependencies();
        }
    }

    public ImageAndMetricsSwitchingProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
