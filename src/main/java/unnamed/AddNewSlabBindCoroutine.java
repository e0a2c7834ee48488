/*
 * A one-argument suspend lambda bound to an AddNewSlab. When it runs, it first passes the resume
 * value to throwIfFailure, then sends AccountSelectorAction.Back to the slab's actions, and
 * returns Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

@DebugMetadata(
        c = "com.yandex.passport.internal.ui.bouncer.roundabout.items.AddNewSlab$performBind$2$1",
        f = "AddNewSlab.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AddNewSlabBindCoroutine extends SuspendLambda implements Function1 {

    // The slab whose actions receive the Back action. Each copy made by create is bound to the
    // same slab.
    public final AddNewSlab slab;

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils2.throwIfFailure(result);
        this.slab.actions.send(AccountSelectorAction.Back.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Each call makes a fresh instance tied to the given completion, so separate runs never
        // share continuation state.
        return (Continuation<Unit>) (Continuation) new AddNewSlabBindCoroutine(this.slab, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // invoke does not run this instance directly: it builds a new copy through create and
        // starts it with Unit as the resume value.
        return ((AddNewSlabBindCoroutine) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    public AddNewSlabBindCoroutine(AddNewSlab slab, Continuation<? super AddNewSlabBindCoroutine> completion) {
        // Arity 1 matches Function1, since the only argument is the continuation.
        super(1, (Continuation) completion);
        this.slab = slab;
    }
}
