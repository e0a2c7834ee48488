/*
 * A Provider that assembles a new PaymentPresenter on each get call from a payer, a merchant, a
 * backend API, an integer and a request decorator, each read from its own provider. The payer is
 * converted by PayerConverter, and the merchant's key is wrapped in a MerchantKey before both are
 * passed to the presenter.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;

public final class PaymentPresenterFactory implements Provider {
    public final PaymentSdkModule module;
    public final Provider<Integer> intProvider;
    public final Provider<RequestDecorator> eventReporterProvider;
    public final Provider<Merchant> merchantProvider;
    public final Provider<DiehardBackendApi> diehardApiProvider;
    public final Provider<Payer> payerProvider;

    public PaymentPresenterFactory(PaymentSdkModule module, Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<DiehardBackendApi> diehardApiProvider, Provider<Integer> intProvider, Provider<RequestDecorator> eventReporterProvider) {
        this.module = module;
        this.payerProvider = payerProvider;
        this.merchantProvider = merchantProvider;
        this.diehardApiProvider = diehardApiProvider;
        this.intProvider = intProvider;
        this.eventReporterProvider = eventReporterProvider;
    }

    @Override // unnamed.jb6
    public final Object get() {
        Payer payer = this.payerProvider.get();
        Merchant merchant = this.merchantProvider.get();
        DiehardBackendApi backendApi = this.diehardApiProvider.get();
        // intValue unboxes the Integer, so a null from intProvider throws a NullPointerException
        // here.
        int intValue = this.intProvider.get().intValue();
        RequestDecorator eventReporter = this.eventReporterProvider.get();
        this.module.getClass();
        // Each check uses the presenter's parameter name, so a null backend API is reported under
        // the name diehardBackendApi.
        Intrinsics.checkNotNullParameter(payer, "payer");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(backendApi, "diehardBackendApi");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        // Only the merchant's key reaches the presenter; the rest of the Merchant is not passed
        // on.
        return new PaymentPresenter(PayerConverter.convert(payer), new MerchantKey(merchant.key), backendApi, intValue, eventReporter);
    }
}
