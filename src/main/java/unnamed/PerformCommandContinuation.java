/*
 * Holds the suspended state of PhoneNumberHintPerformer.performCommand. label records where
 * execution resumes, and result keeps the value handed to the resumed step.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@ContinuationMetadata(c = "com.yandex.passport.sloth.command.performers.RequestPhoneNumberHintCommandPerformer", f = "RequestPhoneNumberHintCommandPerformer.kt", l = {45, 64}, m = "performCommand")
public final class PerformCommandContinuation extends ContinuationImplBase {
    public PendingResult I$0;
    public int label;
    public Object result;
    public final PhoneNumberHintPerformer performer;

    public PerformCommandContinuation(PhoneNumberHintPerformer performer, Continuation<? super PerformCommandContinuation> continuation2) {
        super(continuation2);
        this.performer = performer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine signal that performCommand is
        // being resumed through this object, not started as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.performer.performCommand(this);
    }
}
