package unnamed;

public final class ReporterFacadeProvider implements Provider2 {

    public final Provider2<MetricaEventReporter> firstProvider;
    public final Provider2<ReporterOptions> secondProvider;

    public ReporterFacadeProvider(Provider2<MetricaEventReporter> reporterProvider, Provider2<ReporterOptions> optionsProvider) {
        this.firstProvider = reporterProvider;
        this.secondProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        // both providers are asked again on every get, so each call builds a new facade; nothing
        // is cached here
        return new ReporterFacade(this.firstProvider.get(), this.secondProvider.get());
    }

}
