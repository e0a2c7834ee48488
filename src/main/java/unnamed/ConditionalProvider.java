package unnamed;

public final class ConditionalProvider implements Provider2 {
    public final Provider2<Boolean> enabled;
    public final Provider2<ViewRenderReporter> primary;
    public final Provider2<RenderTracker> fallback;

    public ConditionalProvider(Provider2<Boolean> enabled, Provider2<ViewRenderReporter> primary, Provider2<RenderTracker> fallback) {
        this.enabled = enabled;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        // All three providers are queried on every call, even when disabled. The flag only chooses
        // which reporter is built.
        boolean isEnabled = this.enabled.get().booleanValue();
        ViewRenderReporter reporter = this.primary.get();
        RenderTracker tracker = this.fallback.get();
        return isEnabled ? new ActiveRenderReporter(reporter, tracker) : new NoOpRenderReporter();
    }
}
