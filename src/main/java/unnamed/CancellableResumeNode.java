/*
 * Completion handler that runs when its job finishes and cancels the held continuation with the
 * job's cancellation cause. A reusable continuation's delegate can take the cancellation over by
 * deferring it, and then nothing is cancelled here.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletionHandlerBase;

public final class CancellableResumeNode extends CompletionHandlerBase {

    public final CancellableContinuation2<?> cont;

    public CancellableResumeNode(CancellableContinuation2<?> cancellableContinuation2) {
        super();
        this.cont = cancellableContinuation2;
    }

    @Override
    public final void onCompletion(Throwable throwable) {
        ResultAwaitable job = getJob();
        CancellableContinuation2<?> cancellableContinuation2 = this.cont;
        Throwable cause = cancellableContinuation2.getContinuationCancellationCause(job);
        // A reusable continuation first asks its delegate to defer the cause, and is cancelled
        // only if the delegate declines; a non-reusable one is always cancelled.
        if (!cancellableContinuation2.isReusable() ? true : !((ResumableContinuation) cancellableContinuation2.delegate).deferCancellation(cause)) {
            cancellableContinuation2.cancel(cause);
            // A reusable continuation stays attached after the cancel; only a non-reusable one is
            // detached from its parent.
            if (cancellableContinuation2.isReusable()) {
                return;
            }
            cancellableContinuation2.detachChild();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        onCompletion((Throwable)obj);
        return Unit.INSTANCE;
    }
}
