/*
 * One provider class that builds one of three objects, picked by kind, from its stored
 * dependencies. The four-argument constructor takes kind as given. The three-argument one fixes
 * kind at 2 and stores a ProcessModuleContext as third instead of a Provider. get resolves the
 * first and second providers and builds a new instance on every call.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class ProviderFactory9 implements Provider {
    public final int kind;
    /**
     * This is an Object because it holds a Provider for kinds 0 and 1 but a ProcessModuleContext
     * for the default branch.
     */
    public final Object third;
    public final Provider first;
    public final Provider second;

    public ProviderFactory9(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object third = this.third;
        Provider second = this.second;
        Provider first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 passes third through DoubleCheck.lazy instead of calling get
                // on it.
                return new PassportPushRegistrationUseCase((CoroutineDispatchers) first.get(), (ConfigProvider) second.get(), DoubleCheck.lazy((Provider) third));
            case 1:
                // Unlike kind 0, all three dependencies are resolved now, when get is called.
                return new SsoSessionController((Context) first.get(), (AuthEventReporter) second.get(), (SsoApplicationsResolver) ((Provider) third).get());
            default:
                // The default branch casts third to ProcessModuleContext, which is what the
                // three-argument constructor stores. The getClass call works as its null check.
                ProcessModuleContext processModuleContext = (ProcessModuleContext) third;
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) first.get();
                OkHttpClient okHttpClient = (OkHttpClient) second.get();
                processModuleContext.getClass();
                Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                return new OkHttpResponseHandler(coroutineDispatchers, okHttpClient);
        }
    }

    public ProviderFactory9(ProcessModuleContext processModuleContext, Provider first, Provider second) {
        this.kind = 2;
        this.third = processModuleContext;
        this.first = first;
        this.second = second;
    }
}
