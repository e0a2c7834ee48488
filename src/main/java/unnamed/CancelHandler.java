/*
 * Callback run when a cancellation happens. It passes the stored token to the stored action
 * through CommonUtils.callUndeliveredHandler. If that call yields a wrapped exception, the
 * exception goes to ApplicationModule.handleException along with the stored continuation value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class CancelHandler extends Lambda implements Function1 {
    public final Function1<Object, Unit> action;
    public final Object token;
    public final v51 continuation;

    @Override
    public final Object invoke(Object rawCause) {
        Throwable throwable = (Throwable) rawCause;
        Object value = this.token;
        WrappedRuntimeException wrappedRuntimeException = CommonUtils.callUndeliveredHandler(this.action, value, null);
        // Only a non-null wrapped exception is forwarded. Both paths return Unit.
        if (wrappedRuntimeException != null) {
            ApplicationModule.handleException(this.continuation, wrappedRuntimeException);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public CancelHandler(Function1<Object, Unit> function1, Object token, v51 coroutineContext) {
        super(1);
        this.action = function1;
        this.token = token;
        this.continuation = coroutineContext;
    }
}
