/*
 * Factory exposing Resources from ApplicationModule, which reads them from its stored Context; get
 * forwards through provideInstance and proxyProvideResources.
 */
package ru.yandex.direct.di;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideResourcesFactory
        implements Factory {
    private final ApplicationModule module;

    public ApplicationModule_ProvideResourcesFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Resources get() {
        return provideInstance(module);
    }

    public static ApplicationModule_ProvideResourcesFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideResourcesFactory(module);
    }

    public static Resources proxyProvideResources(ApplicationModule instance) {
        // Calls mContext.getResources() through the module on each get; nothing is cached in the
        // factory.
        Resources resources = instance.provideResources();
        // A null Resources throws NullPointerException instead of being returned.
        Preconditions.checkNotNullFromProvides(resources);
        return resources;
    }

    public static Resources provideInstance(ApplicationModule module) {
        return proxyProvideResources(module);
    }
}
