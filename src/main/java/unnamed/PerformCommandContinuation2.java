/*
 * Continuation for a suspending command call: it stores the resumed result, marks the label and
 * re-enters sendEvent with itself, so the suspended call picks up where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.yandex.passport.sloth.command.performers.CloseCommandPerformer", f = "CloseCommandPerformer.kt", l = {27}, m = "performCommand")
public final class PerformCommandContinuation2 extends ContinuationImpl {
    public Object result;
    public final EventSendingAction performer;
    public int label;

    public PerformCommandContinuation2(EventSendingAction eventSendingAction, Continuation<? super PerformCommandContinuation2> continuation) {
        super((Continuation) continuation);
        this.performer = eventSendingAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed method that this continuation is being reused,
        // not freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.performer.sendEvent(this);
    }
}
