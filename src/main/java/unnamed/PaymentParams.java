/*
 * Immutable holder pairing a PaymentToken with its OrderInfo; both are set once in the
 * constructor, and neither is checked for null.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.OrderInfo;
import com.yandex.payment.sdk.core.data.PaymentToken;

public final class PaymentParams {

    public final OrderInfo orderInfo;

    public final PaymentToken paymentToken;

    public 	PaymentParams(PaymentToken token, OrderInfo info){
        this.paymentToken = token;
        this.orderInfo = info;
    }
}
