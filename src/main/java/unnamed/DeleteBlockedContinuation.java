/*
 * Holds the suspended state of the deleteBlocked coroutine in DeleteBlockedMiddleware so that it
 * can be resumed later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteBlockedMiddleware", f = "DeleteBlockedMiddleware.kt", l = 30, m = "deleteBlocked")
public final class DeleteBlockedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeleteBlockedMiddleware middleware;

    public DeleteBlockedContinuation(final DeleteBlockedMiddleware middleware, final Continuation<? super DeleteBlockedContinuation> continuation) {
        super(continuation);
        this.middleware = middleware;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resumption for deleteBlocked, which
        // re-enters with this continuation and the stored result.
        this.label |= Integer.MIN_VALUE;
        return DeleteBlockedMiddleware.deleteBlocked(this.middleware, null, this);
    }
}
