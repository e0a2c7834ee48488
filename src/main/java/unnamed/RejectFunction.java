/*
 * Bound function reference that passes a MessageRuntimeException to reject on the PromiseCallbacks
 * given at construction and returns Unit. The superclass stores that object as receiver, and
 * invoke reads it back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RejectFunction extends FunctionReferenceImpl implements Function1 {
    public RejectFunction(PromiseCallbacks callbacks) {
        super(1, callbacks, PromiseCallbacks.class, "reject", "reject(Lcom/yandex/xplat/common/YSError;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        MessageRuntimeException messageRuntimeException = (MessageRuntimeException) obj;
        // A null argument is rejected before reject is reached.
        Intrinsics.checkNotNullParameter(messageRuntimeException, "p0");
        ((PromiseCallbacks) this.receiver).reject(messageRuntimeException);
        return Unit.INSTANCE;
    }
}
