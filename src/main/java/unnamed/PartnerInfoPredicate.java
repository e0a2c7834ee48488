/*
 * Stateless predicate, shared through INSTANCE, that tests a payment method's partner info. It
 * yields field a of the partner info, or false when the method has none.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.xplat.payment.sdk.PartnerInfo;
import com.yandex.xplat.payment.sdk.PaymentMethod;

public final class PartnerInfoPredicate extends Lambda implements Function1 {
    public static final PartnerInfoPredicate INSTANCE = new PartnerInfoPredicate();

    public PartnerInfoPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        PaymentMethod it = (PaymentMethod) o;
        // A null payment method throws here, before the partner info is read.
        Intrinsics.checkNotNullParameter(it, "value");
        PartnerInfo partnerInfo = it.l;
        return partnerInfo != null ? partnerInfo.a : false;
    }
}
