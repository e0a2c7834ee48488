/*
 * Dagger factory that builds a new binding handler on each get call from a payment wrapper, a
 * binding data source and an availability checker, each taken from its injected provider.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePayViewModelProvider implements dagger.internal.Factory {
    public final GooglePayModule module;
    public final Provider<GooglePayPaymentHandler> googlePayWrapperProvider;
    public final Provider<DataSource> payBindingProvider;
    public final Provider<GooglePayAvailability.Checker> availabilityCheckerProvider;

    @Override
    public final Object get() {
        GooglePayPaymentHandler googlePayWrapper = this.googlePayWrapperProvider.get();
        DataSource payBinding = this.payBindingProvider.get();
        GooglePayAvailability.Checker availabilityChecker = this.availabilityCheckerProvider.get();
        // Null check on the module.
        this.module.getClass();
        // These throw, naming the parameter, if a provider returned null, before the handler is
        // constructed.
        Intrinsics.checkNotNullParameter(googlePayWrapper, "googlePayWrapper");
        Intrinsics.checkNotNullParameter(payBinding, "payBinding");
        Intrinsics.checkNotNullParameter(availabilityChecker, "availabilityChecker");
        GooglePayBindingHandler googlePayBindingHandler = new GooglePayBindingHandler(googlePayWrapper, payBinding, availabilityChecker);
        return googlePayBindingHandler;
    }

    /**
     * Providers are only stored here, so no dependency is resolved until get is called.
     */
    public GooglePayViewModelProvider(GooglePayModule module, Provider<GooglePayPaymentHandler> googlePayWrapperProvider, Provider<DataSource> payBindingProvider, Provider<GooglePayAvailability.Checker> availabilityCheckerProvider) {
        this.module = module;
        this.googlePayWrapperProvider = googlePayWrapperProvider;
        this.payBindingProvider = payBindingProvider;
        this.availabilityCheckerProvider = availabilityCheckerProvider;
    }
}
