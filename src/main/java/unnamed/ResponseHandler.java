/*
 * One-argument callback that checks the API response is not null, ignores its contents, and
 * fetches the stored order through the repository's payment API with the stored listener. It
 * returns the result of that fetch.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseHandler extends Lambda implements Function1 {
    public final CheckoutState repository;
    public final String orderId;
    public final OrderListener listener;

    public ResponseHandler(CheckoutState repository, String orderId, OrderCallback listener) {
        super(1);
        this.repository = repository;
        this.orderId = orderId;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object response) {
        // An argument that is not an ApiResponse fails the cast before the null check.
        Intrinsics.checkNotNullParameter((ApiResponse) response, "response");
        return this.repository.paymentApi.fetchOrder(this.orderId, this.listener);
    }
}
