/*
 * Factory that hands out ApplicationModule's Configuration: get forwards through provideInstance
 * to proxyProvideConfiguration, which calls the module and checks the result.
 */
package ru.yandex.direct.di;

import ru.yandex.direct.Configuration;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideConfigurationFactory
        implements Factory {
    /**
     * The module is fixed at construction and consulted again on every get, so any sharing of the
     * Configuration depends on Configuration.get itself.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvideConfigurationFactory(
        ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Configuration get() {
        return provideInstance(module);
    }

    public static ApplicationModule_ProvideConfigurationFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideConfigurationFactory(module);
    }

    public static Configuration proxyProvideConfiguration(
        ApplicationModule instance) {
        Configuration configuration = instance.provideConfiguration();
        // A null from the module fails here with a NullPointerException instead of reaching an
        // injection site.
        Preconditions.checkNotNullFromProvides(configuration);
        return configuration;
    }

    public static Configuration provideInstance(ApplicationModule module) {
        return proxyProvideConfiguration(module);
    }
}
