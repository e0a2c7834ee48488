/*
 * A single Provider class whose kind, fixed at construction, selects what get builds from the
 * wrapped provider's value. Each get call asks provider for a value, casts it to the type that
 * kind expects and wraps it in a newly constructed object.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;
import android.content.Context;

import io.appmetrica.analytics.IReporterYandex;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider provider;

    public ProviderFactory(Provider getter, int i) {
        this.kind = i;
        this.provider = getter;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 5 match the cases below. Any other value, including negatives, falls to
        // default and treats the provider value as a Context. A value of the wrong type for the
        // kind makes the cast throw ClassCastException.
        switch (kind) {
            case 0:
                DefaultLoader loader = (DefaultLoader) provider.get();
                return new VideoViewLookup(loader);
            case 1:
                ApplicationScope scope = (ApplicationScope) provider.get();
                return new CoroutineScopeProvider(scope);
            case 2:
                FeatureFlagRepository repo = (FeatureFlagRepository) provider.get();
                return new AdvancedLogoutDeleteButtonToggle(repo);
            case 3:
                IReporterYandex reporter = (IReporterYandex) provider.get();
                return new MetricaEventReporter(reporter);
            case 4:
                AnalyticsCallback callback = (AnalyticsCallback) provider.get();
                return new AnalyticsTracker(callback);
            case 5:
                Activity activity = (Activity) provider.get();
                return new ActivityHolder(activity);
            default:
                Context context = (Context) provider.get();
                return new ContextHolder(context);
        }
    }
}
