/*
 * Dagger factory that picks a render reporter on each get(). When the enabled flag is true it
 * builds an ActiveRenderReporter from the primary reporter and fallback tracker; otherwise it
 * returns a NoOpRenderReporter.
 */
package unnamed;

import javax.inject.Provider;

public final class ConditionalProvider implements dagger.internal.Factory {
    public final Provider<Boolean> enabled;
    public final Provider<ViewRenderReporter> primary;
    public final Provider<RenderTracker> fallback;

    public ConditionalProvider(Provider<Boolean> enabled, Provider<ViewRenderReporter> primary, Provider<RenderTracker> fallback) {
        this.enabled = enabled;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        boolean isEnabled = this.enabled.get().booleanValue();
        // Both dependencies are pulled from their providers before the flag is checked, so they
        // are resolved even when the no-op reporter is returned.
        ViewRenderReporter reporter = this.primary.get();
        RenderTracker tracker = this.fallback.get();
        return isEnabled ? new ActiveRenderReporter(reporter, tracker) : new NoOpRenderReporter();
    }
}
