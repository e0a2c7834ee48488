/*
 * Dagger factory that creates a new ReporterFacade on each get call. It pulls the reporter and the
 * options from their providers at that moment, not at construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ReporterFacadeProvider implements dagger.internal.Factory {

    public final Provider<MetricaEventReporter> firstProvider;
    public final Provider<ReporterOptions> secondProvider;

    public ReporterFacadeProvider(Provider<MetricaEventReporter> reporterProvider, Provider<ReporterOptions> optionsProvider) {
        this.firstProvider = reporterProvider;
        this.secondProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        return new ReporterFacade(this.firstProvider.get(), this.secondProvider.get());
    }

}
