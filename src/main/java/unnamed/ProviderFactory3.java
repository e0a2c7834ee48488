/*
 * One Provider class serves two bindings, chosen by providerId. Id 0 builds an
 * OkHttpRequestUseCase from dispatchers and a ResponseHandler2. Every other id builds a
 * PeriodicSyncConfig from the application context, an authority string resource and a clock. Both
 * dependency providers are read on each get, and each call creates a new object.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.yandex.passport.R;

public final class ProviderFactory3 implements Provider {
    public final int providerId;
    public final Object source;
    public final Provider primaryDependency;
    public final Provider secondaryDependency;

    public ProviderFactory3(Object source, Provider primaryDependency, Provider secondaryDependency, int providerId) {
        this.providerId = providerId;
        this.source = source;
        this.primaryDependency = primaryDependency;
        this.secondaryDependency = secondaryDependency;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                ProcessModuleContext module = (ProcessModuleContext) this.source;
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.primaryDependency.get();
                ResponseHandler2 baseOkHttpUseCase = (ResponseHandler2) this.secondaryDependency.get();
                // getClass() throws NullPointerException at once if the module is null. The module
                // is not otherwise used.
                module.getClass();
                Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
                Intrinsics.checkNotNullParameter(baseOkHttpUseCase, "baseOkHttpUseCase");
                return new OkHttpRequestUseCase(coroutineDispatchers, baseOkHttpUseCase);
            }
            default: {
                // Every id other than 0 takes this branch, so source must be an AccountModule or
                // the cast throws.
                AccountModule module = (AccountModule) this.source;
                Context context = (Context) this.primaryDependency.get();
                Clock2 clock = (Clock2) this.secondaryDependency.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "applicationContext");
                Intrinsics.checkNotNullParameter(clock, "clock");
                // The authority is read from resources on every call.
                String authority = context.getString(R.string.passport_sync_adapter_content_authority);
                Intrinsics.checkNotNullExpressionValue(authority, "applicationContext.getSt\u2026dapter_content_authority)");
                long syncPeriod = Durations.create(24, 0, 0, 14);
                return new PeriodicSyncConfig(context, authority, syncPeriod, clock);
            }
        }
    }
}
