/*
 * Supplies a PaymentController through the CodecProvider interface, from a provider built once at
 * construction.
 */
package unnamed;

import javax.inject.Provider;

public final class LazyProviderHolder implements CodecProvider {
    public Provider<PaymentController> provider;

    public LazyProviderHolder(PaymentModule module, PaymentParams params) {
        Provider<CardBindingApi> cardBindingApiProvider = module.cardBindingApiProvider;
        Provider<PaymentCallbacks> paymentCallbacksProvider = module.paymentCallbacksProvider;
        Provider<SdkUrls> sdkUrlsProvider = module.sdkUrlsProvider;
        // The factory captures the params and three module providers now. It is wrapped by ek2.b
        // before being stored.
        this.provider = ek2.b(new PaymentControllerFactory(params, cardBindingApiProvider, paymentCallbacksProvider, sdkUrlsProvider, 3));
    }

    @Override
    public final PaymentController getCodec() {
        // Every call delegates to the stored provider, so instance reuse depends on that wrapped
        // provider.
        return this.provider.get();
    }
}
