/*
 * Provider whose kind picks what each get builds from one value of each of its two providers. Kind
 * 0 builds a GifImageLoader, 1 a ConfigHolder, 2 a DispatchingWrapper, and any other kind an
 * ActivityScopeHolder. Each call asks both providers again, first then second, and casts their
 * values to the types that kind needs. Wrong providers for a kind therefore fail with
 * ClassCastException only when get runs.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ProviderFactory2 implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public final int kind;

    public ProviderFactory2(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new GifImageLoader((DispatcherProvider) firstProvider.get(), (ExecutorService) secondProvider.get());
            case 1:
                return new ConfigHolder((Context) firstProvider.get(), (ClientProperties) secondProvider.get());
            case 2:
                return new DispatchingWrapper((DiaryDao2) firstProvider.get(), (CoroutineDispatchers) secondProvider.get());
            default:
                return new ActivityScopeHolder((Activity) firstProvider.get(), (CoroutineScopes) secondProvider.get());
        }
    }
}
