package unnamed;

public final class FeatureAction extends LogCollector {
    public final FeatureConfig feature;

    public FeatureAction(MetricaEventReporter eventReporter, FeatureConfig feature) {
        super(eventReporter);
        Intrinsics.f(eventReporter, "eventReporter");
        Intrinsics.f(feature, "feature");
        this.feature = feature;
    }

    @Override
    public final boolean isEnabled() {
        FeatureConfig feature = this.feature;
        return (Boolean) feature.flagDelegate.getValue(feature, FeatureConfig.delegatedProperties[8]);
    }
}
