/*
 * Continuation for the suspend function updateTokenForCurrentAccount; it keeps the resumed value,
 * the state label and two saved slots between suspensions, and invokeSuspend re-enters that
 * function with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.push.GreatAgainPushSubscriptionManager", f = "GreatAgainPushSubscriptionManager.kt", l = {99, 102, 106, 112}, m = "updateTokenForCurrentAccount")
public final class UpdateTokenContinuation extends i51 {
    public GreatAgainPushSubscriptionManager savedManager;
    public Object savedState;
    public Object result;
    public int state;
    public final GreatAgainPushSubscriptionManager manager;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Setting the sign bit first marks the call as a resume; the function takes no argument
        // besides this continuation.
        return this.manager.updateTokenForCurrentAccount(this);
    }

    public UpdateTokenContinuation(GreatAgainPushSubscriptionManager manager, Continuation<? super UpdateTokenContinuation> continuation2) {
        super(continuation2);
        this.manager = manager;
    }
}
