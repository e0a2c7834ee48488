/*
 * Dagger factory that builds one of three objects, chosen by kind, from two providers and an extra
 * value. Kind 0 builds an AccountBadgeBinder and kind 1 an AccountByTokenUseCase, each from three
 * provider results. Any other kind takes the tracer from the first provider's component and wraps
 * it, together with the second provider's StringMap, in a TraceContextPropagator. Every get call
 * asks the providers again and builds a new object.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public final class ProviderFactory13 implements dagger.internal.Factory {
    public final Object extra;
    public final Provider first;
    public final int kind;
    public final Provider second;

    public ProviderFactory13(
            final Provider first,
            final Provider second,
            final Provider extra,
            final int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        // extra must be a Provider for kinds 0 and 1 and a PaymentConfig for any other kind,
        // because get() casts it that way.
        this.extra = extra;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AccountBadgeBinder(
                        (Activity) this.first.get(), (WishSource) this.second.get(),
                        (AccountDeleteDialogProvider) ((Provider) this.extra).get()
                );
            case 1:
                return new AccountByTokenUseCase(
                        (CoroutineDispatchers) this.first.get(),
                        (AccountFromTokenUseCase) this.second.get(),
                        (AccountsSaver) ((Provider) this.extra).get()
                );
            default:
                PaymentConfig this_moduleProvider = (PaymentConfig) this.extra;
                ComponentProvider5 provider = (ComponentProvider5) this.first.get();
                StringMap paramsHolder = (StringMap) this.second.get();
                // getClass is called here so that a null PaymentConfig throws before any other
                // work.
                this_moduleProvider.getClass();
                Intrinsics.checkNotNullParameter(provider, "openTelemetry");
                Intrinsics.checkNotNullParameter(paramsHolder, "additionalParamsHolder");
                Tracer tracer = provider.getAnalyticsClient();
                // The tracer from getAnalyticsClient must be non-null, or this throws.
                Intrinsics.checkNotNullExpressionValue(tracer, "tracer");
                return new TraceContextPropagator(tracer, paramsHolder);
        }
    }

    /**
     * Builds a kind-2 factory; unlike the general constructor, it takes the config first and the
     * two providers after it.
     */
    public ProviderFactory13(PaymentConfig this_moduleProvider, Provider openTelemetryProvider, Provider paramsHolderProvider) {
        this.kind = 2;
        this.extra = this_moduleProvider;
        this.first = openTelemetryProvider;
        this.second = paramsHolderProvider;
    }
}
