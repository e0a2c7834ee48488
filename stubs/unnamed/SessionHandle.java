// Stand-in for the payment SDK's binding session (the SDK is not served): checks a bound card.
package unnamed;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.CardId;
import com.yandex.payment.sdk.core.data.PaymentKitError;

public interface SessionHandle {
    void verifyCard(CardId cardId, ResultCallback5<BoundCard, PaymentKitError> callback);
}
