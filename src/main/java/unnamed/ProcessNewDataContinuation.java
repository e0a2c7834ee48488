/*
 * Holds the saved locals, last result and label of a suspended processNewData call on
 * ModernAccountRefresher, as a Kotlin coroutine continuation. On resume it stores the incoming
 * result, flags the label, and calls processNewData again with this object and null arguments, so
 * the call reads its state back from these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.core.accounts.ModernAccountRefresher", f = "ModernAccountRefresher.kt", l = {196, 197, 199, 202, 205}, m = "processNewData")
public final class ProcessNewDataContinuation extends i51 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public StashCell L$5;
    public Object result;
    public int label;
    public final ModernAccountRefresher this$0;

    public ProcessNewDataContinuation(ModernAccountRefresher modernAccountRefresher, Continuation<? super ProcessNewDataContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = modernAccountRefresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return ModernAccountRefresher.processNewData(this.this$0, null, null, null, null, this);
    }
}
