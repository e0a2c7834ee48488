package unnamed;

/**
 * Creates the PaymentController provider once, at construction. Every getCodec call delegates to
 * that provider.
 */
public final class LazyProviderHolder implements CodecProvider {
    public jb6<PaymentController> provider;

    public LazyProviderHolder(PaymentModule module, PaymentParams params) {
        jb6<CardBindingApi> cardBindingApiProvider = module.cardBindingApiProvider;
        jb6<PaymentCallbacks> paymentCallbacksProvider = module.paymentCallbacksProvider;
        jb6<SdkUrls> sdkUrlsProvider = module.sdkUrlsProvider;
        this.provider = ek2.b(new PaymentControllerFactory(params, cardBindingApiProvider, paymentCallbacksProvider, sdkUrlsProvider, 3));
    }

    @Override
    public final PaymentController getCodec() {
        return this.provider.get();
    }
}
