/*
 * One factory class serves four bindings, chosen by tag. Each get reads a dependency from provider
 * and combines it with argument, whose type depends on the tag. Tag 0 builds a VideoLoader from a
 * Context and from a Settings2 that it obtains by treating argument as a Provider. Tag 1 builds a
 * PresenterImpl from a DatabaseHelper, tag 2 returns the AppFlow unchanged, and any other tag
 * wraps a BindingService in ExWrapper.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ProviderFactory7 implements dagger.internal.Factory {
    public final int tag;
    public final Object argument;
    public final Provider provider;

    public ProviderFactory7(Object argument, Provider provider, int tag) {
        this.tag = tag;
        this.argument = argument;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int tag = this.tag;
        Object argument = this.argument;
        Provider provider2 = this.provider;
        switch (tag) {
            case 0:
                Context context = (Context) provider2.get();
                Settings2 settings2 = (Settings2) ((Provider) argument).get();
                return new VideoLoader(context, settings2);
            case 1:
                ModuleHolder moduleHolder = (ModuleHolder) argument;
                DatabaseHelper databaseHelper = (DatabaseHelper) provider2.get();
                // getClass here only null-checks the module, which otherwise adds nothing to the
                // result.
                moduleHolder.getClass();
                return new PresenterImpl(databaseHelper);
            case 2:
                ApplicationModule applicationModule = (ApplicationModule) argument;
                AppFlow flow = (AppFlow) provider2.get();
                applicationModule.getClass();
                Intrinsics.checkNotNullParameter(flow, "flow");
                return flow;
            default:
                PaymentConfig paymentConfig = (PaymentConfig) argument;
                BindingService bindingService = (BindingService) provider2.get();
                paymentConfig.getClass();
                Intrinsics.checkNotNullParameter(bindingService, "bindingService");
                return new ExWrapper(bindingService);
        }
    }

    /**
     * Shortcut for tag 0: the Context comes from contextHolder, and argumentProvider must supply a
     * Settings2 or the cast in get fails.
     */
    public ProviderFactory7(ContextHolder contextHolder, Provider argumentProvider) {
        this.tag = 0;
        this.provider = contextHolder;
        this.argument = argumentProvider;
    }
}
