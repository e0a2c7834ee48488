/*
 * Suspension state for the performer's performCommand call: it keeps the resumed result and a
 * state label, then re-enters performCommand with itself as the continuation so the suspended work
 * continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.yandex.passport.internal.sloth.performers.GetOtpCommandPerformer", f = "GetOtpCommandPerformer.kt", l = {35}, m = "performCommand")
public final class GetOtpCommandContinuation extends ContinuationImpl {
    public final GetOtpCommandPerformer this$0;
    public Object result;
    public int label;

    public GetOtpCommandContinuation(GetOtpCommandPerformer getOtpCommandPerformer, Continuation continuation) {
        super(continuation);
        this.this$0 = getOtpCommandPerformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label marks a resumption, while the remaining bits keep the step at
        // which performCommand suspended.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performCommand(null, this);
    }
}
