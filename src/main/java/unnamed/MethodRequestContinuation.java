/*
 * Suspension state for MethodRequestDispatcher.call: the L$ and I$ fields hold the locals that
 * call saves before suspending, and label records where to resume. On resume, invokeSuspend stores
 * the incoming result, flags the resume and enters call again. A completed value comes back
 * wrapped in Result4.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import android.os.Bundle;

@DebugMetadata(c = "com.yandex.passport.internal.methods.requester.MethodRequestDispatcher", f = "MethodRequestDispatcher.kt", l = 122, m = "call-0E7RQCE")
public final class MethodRequestContinuation extends ContinuationImpl {
    public MethodRequestDispatcher L$0;
    public ApiMethod L$1;
    public Bundle L$2;
    public ValueHolder L$3;
    public int[] L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final MethodRequestDispatcher this$0;

    public MethodRequestContinuation(MethodRequestDispatcher dispatcher, Continuation<? super MethodRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to flag the resume and keeps the step in the low bits. Example: label
        // 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first two arguments; the saved values live in this object's fields.
        Object callResult = MethodRequestDispatcher.call(this.this$0, null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If call suspends again, the COROUTINE_SUSPENDED marker is returned unwrapped.
        if (callResult == coroutineSingletons) {
            return callResult;
        }
        return new Result4<>(callResult);
    }
}
