/*
 * One-argument Kotlin lambda that takes a non-null StatusRecord and runs the held PaymentService
 * against the pending request's value. It wraps the success callback and an ErrorHandler in a
 * PaymentResponseHandler, and returns whatever execute returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountResponseHandler extends Lambda implements Function1 {
    public final PaymentService popup;
    public final PendingRequest request;
    public final SuccessCallback credentials;
    public final ErrorCallback client;

    @Override
    public final Object invoke(Object response) {
        Intrinsics.checkNotNullParameter((StatusRecord) response, "response");
        String str = this.request.value;
        PaymentService service = this.popup;
        service.getClass();
        ErrorCallback callback = this.client;
        // ErrorHandler takes both the service and the error callback, and a new one is built on
        // every invoke.
        ErrorHandler errorHandler = new ErrorHandler(service, callback);
        SuccessCallback value = this.credentials;
        return service.execute(str, new PaymentResponseHandler(value, errorHandler));
    }

    public AccountResponseHandler(PaymentService repository, PendingRequest request, SuccessCallback successCallback, ErrorCallback errorCallback) {
        super(1);
        this.popup = repository;
        this.request = request;
        this.credentials = successCallback;
        this.client = errorCallback;
    }
}
