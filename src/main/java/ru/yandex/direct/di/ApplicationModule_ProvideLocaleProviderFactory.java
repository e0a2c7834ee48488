/*
 * Factory that obtains a LocaleProvider from ApplicationModule through the chain get,
 * provideInstance and proxyProvideLocaleProvider, checking the result for null.
 */
package ru.yandex.direct.di;

import ru.yandex.direct.newui.contract.LocaleProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideLocaleProviderFactory
        implements Factory {
    private final ApplicationModule module;

    public ApplicationModule_ProvideLocaleProviderFactory(
        ApplicationModule module) {
        this.module = module;
    }

    @Override
    public LocaleProvider get() {
        return provideInstance(module);
    }

    public static ApplicationModule_ProvideLocaleProviderFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideLocaleProviderFactory(module);
    }

    public static LocaleProvider proxyProvideLocaleProvider(
        ApplicationModule instance) {
        // The module builds a new anonymous provider on each call, so every get returns a distinct
        // object that still reads the live configuration.
        LocaleProvider provider = instance.provideLocaleProvider();
        // Throws NullPointerException on a null provider.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }

    public static LocaleProvider provideInstance(ApplicationModule module) {
        return proxyProvideLocaleProvider(module);
    }
}
