/*
 * Callback that receives the final outcome of a payment flow as one PaymentResult. Cancelled and
 * Finished are shared singletons that carry no data. Failure carries the PaymentKitError and
 * CardBound carries the bound card. PollingTimeout takes the polling status only to check that it
 * isn't null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentKitError;

public interface ResultListener {
    public void onResult(PaymentResult result);

    /**
     * Outcomes are told apart by subclass, so a listener checks the runtime type, such as
     * instanceof Failure, before reading its data.
     */
    public static abstract class PaymentResult {

        public static final class Cancelled
        extends PaymentResult {
            public static final Cancelled INSTANCE = new Cancelled();
        }

        public static final class Finished
        extends PaymentResult {
            public static final Finished INSTANCE = new Finished();
        }

        public static final class Failure
        extends PaymentResult {
            public final PaymentKitError error;

            public Failure(PaymentKitError paymentKitError) {
                super();
                Intrinsics.checkNotNullParameter(paymentKitError, "error");
                this.error = paymentKitError;
            }
        }

        public static final class PollingTimeout
        extends PaymentResult {
            public PollingTimeout(ProcessStatus processStatus) {
                super();
                Intrinsics.checkNotNullParameter(processStatus, "pollingResult");
            }
        }

        public static final class CardBound
        extends PaymentResult {
            public final BoundCard card;

            public CardBound(BoundCard boundCard) {
                super();
                Intrinsics.checkNotNullParameter(boundCard, "card");
                this.card = boundCard;
            }
        }

    }
}
