// Stand-in for the payment SDK's result of a request (the SDK is not served): a value or an error.
package unnamed;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public abstract class PaymentResult<T> {
    private PaymentResult() {
    }

    public static final class Success<T> extends PaymentResult<T> {
        private final T value;

        public Success(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }

    public static final class Failure<T> extends PaymentResult<T> {
        private final PaymentKitError error;

        public Failure(PaymentKitError error) {
            this.error = error;
        }

        public PaymentKitError getError() {
            return error;
        }
    }
}
