// Stand-in for the payment SDK's answer of a request awaited with a timeout (the payment SDK is not
// served): a value or an error.
package unnamed;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public abstract class AwaitResult<T> {
    private AwaitResult() {
    }

    public static final class Success<T> extends AwaitResult<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }

    public static final class Failure<T> extends AwaitResult<T> {
        public final PaymentKitError error;

        public Failure(PaymentKitError error) {
            this.error = error;
        }
    }
}
