/*
 * Promise executor body. It takes the promise scope plus resolve and reject callbacks, null-checks
 * them, and posts an OrderPromiseTask carrying the host, the order details and both callbacks to
 * the main thread. It returns Unit right away.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.payment.sdk.core.data.OrderDetails;

public final class OrderPromiseExecutor extends Lambda implements Function3 {
    public final OrderPromiseHost host;
    public final OrderDetails orderDetails;

    public OrderPromiseExecutor(OrderPromiseHost host, OrderDetails orderDetails) {
        super(3);
        this.host = host;
        this.orderDetails = orderDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PromiseScope scope = (PromiseScope) obj;
        Function1 resolve = (Function1) obj2;
        Function1 reject = (Function1) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$promise");
        Intrinsics.checkNotNullParameter(resolve, "resolve");
        Intrinsics.checkNotNullParameter(reject, "reject");
        // invoke itself calls neither callback; anything that settles the promise happens after
        // this task runs on the main thread.
        TransitionUtilsKt.postToMainThread(new OrderPromiseTask(this.host, this.orderDetails, resolve, reject));
        return Unit.INSTANCE;
    }
}
