package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda that posts BottomSheetSetup to the slab's actions once it runs.
 */
@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSlab$setupBottomsSheet$2", f = "RoundaboutSlab.kt", l = {}, m = "invokeSuspend")
public final class SetupBottomsSheetContinuation extends SuspendLambda implements Function1 {
    public final RoundaboutSlab slab;

    public SetupBottomsSheetContinuation(RoundaboutSlab roundaboutSlab, Continuation2<? super SetupBottomsSheetContinuation> completion) {
        super(1, (Continuation2) completion);
        this.slab = roundaboutSlab;
    }

    @Override
    public final Continuation2<Unit> create(Continuation2<?> continuation2) {
        // A fresh instance per call gives every invocation its own state.
        return (Continuation2<Unit>) (Continuation2) new SetupBottomsSheetContinuation(this.slab, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetupBottomsSheetContinuation) (Object) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so nothing is posted on failure.
        CoroutineUtilsKt.throwIfFailure(obj);
        this.slab.actions.post(SlabAction.BottomSheetSetup.INSTANCE);
        return Unit.INSTANCE;
    }
}
