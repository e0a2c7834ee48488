/*
 * Reports events for one Feature through a base EventReporter. isEnabled reads the feature's
 * delegated enabled property. reportError sends an UpdateError event with error data built from
 * the given throwable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureReporter extends EventReporterBase {
    public final Feature feature;

    public FeatureReporter(EventReporter eventReporter, Feature feature2) {
        // Java requires super first, so the null checks run only after the base class has received
        // eventReporter.
        super(eventReporter);
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        Intrinsics.checkNotNullParameter(feature2, "feature");
        this.feature = feature2;
    }

    @Override
    public final boolean isEnabled() {
        Feature feature = this.feature;
        return (Boolean) feature.enabledDelegate.getValue(feature, Feature.$$delegatedProperties[4]);
    }

    public final void reportError(Throwable th) {
        report(FeaturesEvent.UpdateError.INSTANCE, new ErrorEvent(th), new ErrorDetails(th));
    }
}
