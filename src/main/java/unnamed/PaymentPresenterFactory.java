package unnamed;

import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;

public final class PaymentPresenterFactory implements jb6 {
    public final PaymentSdkModule module;
    public final jb6<Integer> intProvider;
    public final jb6<RequestDecorator> eventReporterProvider;
    public final jb6<Merchant> merchantProvider;
    public final jb6<DiehardBackendApi> diehardApiProvider;
    public final jb6<Payer> payerProvider;

    public PaymentPresenterFactory(PaymentSdkModule module, jb6<Payer> payerProvider, jb6<Merchant> merchantProvider, jb6<DiehardBackendApi> diehardApiProvider, jb6<Integer> intProvider, jb6<RequestDecorator> eventReporterProvider) {
        this.module = module;
        this.payerProvider = payerProvider;
        this.merchantProvider = merchantProvider;
        this.diehardApiProvider = diehardApiProvider;
        this.intProvider = intProvider;
        this.eventReporterProvider = eventReporterProvider;
    }

    @Override // unnamed.jb6
    public final Object get() {
        // Every provider is resolved before any check runs, so a null is reported by name only
        // after all of them have been called.
        Payer payer = this.payerProvider.get();
        Merchant merchant = this.merchantProvider.get();
        DiehardBackendApi backendApi = this.diehardApiProvider.get();
        // Unboxing throws NullPointerException if the provider returns null.
        int intValue = this.intProvider.get().intValue();
        RequestDecorator eventReporter = this.eventReporterProvider.get();
        // getClass() is called only to fail fast with a NullPointerException if module is null.
        this.module.getClass();
        q04.f(payer, "payer");
        q04.f(merchant, "merchant");
        q04.f(backendApi, "diehardBackendApi");
        q04.f(eventReporter, "eventReporter");
        // Only merchant.key reaches the presenter; the payer is converted before it is passed in.
        return new PaymentPresenter(PayerConverter.convert(payer), new MerchantKey(merchant.key), backendApi, intValue, eventReporter);
    }
}
