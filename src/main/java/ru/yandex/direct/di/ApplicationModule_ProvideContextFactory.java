/*
 * Factory exposing the Context held by ApplicationModule; get passes through provideInstance to
 * proxyProvideContext, which reads the module and checks for null.
 */
package ru.yandex.direct.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideContextFactory
        implements Factory {
    private final ApplicationModule module;

    public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideInstance(module);
    }

    public static ApplicationModule_ProvideContextFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideContextFactory(module);
    }

    public static Context proxyProvideContext(ApplicationModule instance) {
        // Returns the same Context the module received in its constructor on every call.
        Context context = instance.provideContext();
        // Fails with a NullPointerException instead of returning null.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    public static Context provideInstance(ApplicationModule module) {
        return proxyProvideContext(module);
    }
}
