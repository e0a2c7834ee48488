package unnamed;

import android.content.Context;

import com.yandex.passport.R;

public final class ProviderFactory3 implements jb6 {
    public final int providerId;
    public final Object source;
    public final jb6 primaryDependency;
    public final jb6 secondaryDependency;

    public ProviderFactory3(Object source, jb6 primaryDependency, jb6 secondaryDependency, int providerId) {
        this.providerId = providerId;
        this.source = source;
        this.primaryDependency = primaryDependency;
        this.secondaryDependency = secondaryDependency;
    }

    /**
     * providerId chooses the result: 0 gives an OkHttpRequestUseCase, and every other value gives
     * a PeriodicSyncConfig. Each call fetches both dependencies again and builds a new object.
     */
    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                ProcessModuleContext module = (ProcessModuleContext) this.source;
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.primaryDependency.get();
                ResponseHandler2 baseOkHttpUseCase = (ResponseHandler2) this.secondaryDependency.get();
                // The module is only checked for null; none of its state is used.
                module.getClass();
                q04.f(coroutineDispatchers, "coroutineDispatchers");
                q04.f(baseOkHttpUseCase, "baseOkHttpUseCase");
                return new OkHttpRequestUseCase(coroutineDispatchers, baseOkHttpUseCase);
            }
            default: {
                AccountModule module = (AccountModule) this.source;
                Context context = (Context) this.primaryDependency.get();
                Clock2 clock = (Clock2) this.secondaryDependency.get();
                module.getClass();
                q04.f(context, "applicationContext");
                q04.f(clock, "clock");
                // The sync authority comes from a string resource rather than a literal.
                String authority = context.getString(R.string.passport_sync_adapter_content_authority);
                q04.e(authority, "applicationContext.getSt\u2026dapter_content_authority)");
                long syncPeriod = Durations.create(24, 0, 0, 14);
                return new PeriodicSyncConfig(context, authority, syncPeriod, clock);
            }
        }
    }
}
