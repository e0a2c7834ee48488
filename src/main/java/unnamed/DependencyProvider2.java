/*
 * A Provider that builds one of two objects from its two providers, picked by kind: 0 gives a
 * ReportingController, and any other value gives a CredentialsResolver.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyProvider2 implements Provider {

    public final Provider firstProvider;

    public final Provider secondProvider;

    public final int kind;

    public DependencyProvider2(Provider provider, Provider provider1, int kind) {
        this.kind = kind;
        this.firstProvider = provider;
        this.secondProvider = provider1;
    }

    @Override
    public final Object get() {
        // Each get() calls both providers and builds a new object. The first provider feeds the
        // first constructor argument of either type.
        switch (kind) {
        case 0: {
            return new ReportingController((MetricaEventReporter) firstProvider.get(), (LoHolder) secondProvider.get());
        }
        default: {
            return new CredentialsResolver((AccountProperties) firstProvider.get(), (AnalyticsHelper) secondProvider.get());
        }
        }
    }
}
