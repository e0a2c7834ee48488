package unnamed;

import android.content.Context;

public final class ServiceFactory5 implements Provider2 {
    public final int id;
    public final Provider2 contextProvider;
    public final Provider2 dependencyProvider;
    public final Provider2 storageProvider;
    public final Provider2 configProvider;

    @Override
    public final Object get() {
        int id = this.id;
        Provider2 config = this.configProvider;
        Provider2 storage = this.storageProvider;
        Provider2 dependency = this.dependencyProvider;
        Provider2 context = this.contextProvider;
        Object result;
        // Id 0 builds AnalyticsEnvironment and any other id builds PushRegistrationService. The
        // providers are cast to different types per id, so their order must suit the chosen id.
        switch (id) {
            case 0:
                result = new AnalyticsEnvironment(
                        (Context) context.get(),
                        (AnalyticsHelper) dependency.get(),
                        (StorageHelper) storage.get(),
                        (ApplicationDetailsProvider) config.get()
                );
                break;

            default:
                result = new PushRegistrationService(
                        (Context) context.get(),
                        (CoroutineScopes) dependency.get(),
                        (CoroutineDispatchers) storage.get(),
                        (PassportPushRegistrationUseCase) config.get()
                );
                break;
        }
        return result;
    }

    /**
     * The id is the last argument. The four providers come in the order the switch reads them.
     */
    public ServiceFactory5(Provider2 context, Provider2 dependency, Provider2 storage, Provider2 config, int i) {
        this.id = i;
        this.contextProvider = context;
        this.dependencyProvider = dependency;
        this.storageProvider = storage;
        this.configProvider = config;
    }
}
