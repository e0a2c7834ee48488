/*
 * Describes a cancellable unit of work kept in a coroutine context under Key.INSTANCE. It can be
 * started, cancelled with a cause, awaited, linked to children and given completion handlers.
 * DefaultImpls fills in omitted arguments of invokeOnCompletion from a bit mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ChildHandle;
import kotlin.coroutines.CoroutineContext;

public interface CancellableTask extends CoroutineContext.Element {
    public static final int DEFAULT_STATE = 0;

    final class DefaultImpls {
        // Bit 1 of the mask selects the default for the first flag, bit 2 sets the second flag
        public static DisposableHandle invokeOnCompletionDefault(CancellableTask cancellableTask, boolean z, CompletionListener listener, int i) {
            // For example, mask 1 with z true calls invokeOnCompletion(false, false, listener),
            // mask 3 gives (false, true, listener) whatever z is, and mask 0 passes z through with
            // false.
            return cancellableTask.invokeOnCompletion((i & 1) != 0 ? false : z, (i & 2) != 0, listener);
        }
    }

    final class Key implements CoroutineContext.Key<CancellableTask> {
        public static final CancellableTask.Key INSTANCE = new CancellableTask.Key();
    }

    ChildHandle attachChild(ResultAwaitable resultAwaitable);

    void cancel(CancellationException cancellationException);

    Object awaitJoin(Continuation<? super Unit> continuation);

    TaskSequence<CancellableTask> getChildren();

    CancellationException getCancellationCause();

    DisposableHandle invokeOnCompletion(boolean z, boolean z2, Function1<? super Throwable, Unit> function1);

    DisposableHandle addCompletionHandler(Function1<? super Throwable, Unit> function1);

    boolean isActive();

    boolean start();
}
