/*
 * A LogCollector that reports itself as enabled when a Boolean flag in the feature config is true;
 * the flag is read through the config's delegated property at index 8.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureAction extends LogCollector {
    public final FeatureConfig feature;

    public FeatureAction(MetricaEventReporter eventReporter, FeatureConfig feature) {
        super(eventReporter);
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.feature = feature;
    }

    @Override
    public final boolean isEnabled() {
        FeatureConfig feature = this.feature;
        // Read on every call, so a change in the config is seen the next time isEnabled runs.
        return (Boolean) feature.flagDelegate.getValue(feature, FeatureConfig.delegatedProperties[8]);
    }
}
