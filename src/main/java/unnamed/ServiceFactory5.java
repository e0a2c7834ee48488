/*
 * Dagger factory that builds one of two services from the same four providers, chosen by the id
 * given at construction. Each get call reads every provider again and builds a new object. The
 * providers' roles depend on the id, so the field names only fit the first case.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ServiceFactory5 implements dagger.internal.Factory {
    public final int id;
    public final Provider contextProvider;
    public final Provider dependencyProvider;
    public final Provider storageProvider;
    public final Provider configProvider;

    @Override
    public final Object get() {
        int id = this.id;
        Provider config = this.configProvider;
        Provider storage = this.storageProvider;
        Provider dependency = this.dependencyProvider;
        Provider context = this.contextProvider;
        Object result;
        // Id 0 builds AnalyticsEnvironment, and every other id, negative ones included, builds
        // PushRegistrationService.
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
                // Here the same providers must yield a context, coroutine scopes, dispatchers and
                // the push use case, so a factory wired with the first case's providers would fail
                // these casts.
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
     * The id comes last; providers are stored in the order given, and get reads them in that same
     * order.
     */
    public ServiceFactory5(Provider context, Provider dependency, Provider storage, Provider config, int i) {
        this.id = i;
        this.contextProvider = context;
        this.dependencyProvider = dependency;
        this.storageProvider = storage;
        this.configProvider = config;
    }
}
