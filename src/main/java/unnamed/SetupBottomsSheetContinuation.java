/*
 * Suspend lambda that, once resumed, posts the bottom-sheet setup action to the slab's actions and
 * completes with Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSlab$setupBottomsSheet$2", f = "RoundaboutSlab.kt", l = {}, m = "invokeSuspend")
public final class SetupBottomsSheetContinuation extends SuspendLambda implements Function1 {
    public final RoundaboutSlab slab;

    public SetupBottomsSheetContinuation(RoundaboutSlab roundaboutSlab, Continuation<? super SetupBottomsSheetContinuation> completion) {
        super(1, (Continuation) completion);
        this.slab = roundaboutSlab;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation2) {
        // Makes a fresh instance bound to the same slab, so each invocation has its own
        // continuation state.
        return (Continuation<Unit>) (Continuation) new SetupBottomsSheetContinuation(this.slab, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a new instance via create and runs its body at once with Unit as input.
        return ((SetupBottomsSheetContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, before any action is posted.
        CoroutineUtilsKt.throwIfFailure(obj);
        this.slab.actions.post(SlabAction.BottomSheetSetup.INSTANCE);
        return Unit.INSTANCE;
    }
}
