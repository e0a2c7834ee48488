/*
 * Extends available payment methods with a fixed extra list: filter gathers the collection held by
 * methods and then extraMethods into a fresh list, rebuilds the object through its builder with
 * that list as paymentMethods, and wraps the result in a successful promise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.xplat.payment.sdk.AvailableMethods;
import com.yandex.xplat.payment.sdk.PaymentMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AvailableMethodsFilter
implements AvailableMethodsTransformer {
    public final List<PaymentMethod> extraMethods;

    public AvailableMethodsFilter(ArrayList arrayList) {
        this.extraMethods = arrayList;
    }

    @Override
    public final Promise<AvailableMethods> filter(AvailableMethods methods) {
        Intrinsics.checkNotNullParameter(methods, "methods");
        // appendAll runs first with the incoming collection and then with extraMethods, so the
        // extra methods come after the existing ones.
        ArrayList list = MiscUtils.appendAll(MiscUtils.appendAll(new ArrayList<>(), (Collection) methods.a), (Collection) this.extraMethods);
        AvailableMethodsBuilder builder = methods.a();
        builder.paymentMethods = list;
        // This filter never fails.
        return Results.success(builder.build());
    }
}
