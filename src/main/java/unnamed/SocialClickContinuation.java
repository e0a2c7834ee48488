/*
 * A suspend lambda body that passes the static SocialButtonsHolder.socialConfiguration to the
 * stored onClick callback and then completes with Unit. invoke builds a fresh instance through
 * create and runs invokeSuspend on it directly. Each call therefore reads the static field at that
 * moment, and nothing in the body suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

import com.yandex.passport.internal.SocialConfiguration;

@DebugMetadata(c = "com.yandex.passport.internal.ui.domik.identifier.SocialButtonsHolder$setOnClickListener$1$3", f = "SocialButtonsHolder.kt", l = {}, m = "invokeSuspend")
public final class SocialClickContinuation extends ts7 implements Function1 {
    public final Function1<SocialConfiguration, Unit> onClick;

    @Override
    public final Object invokeSuspend(Object obj) {
        na1.I(obj);
        SocialConfiguration socialConfiguration = SocialButtonsHolder.socialConfiguration;
        this.onClick.invoke(socialConfiguration);
        return Unit.INSTANCE;
    }

    // The callback accepts a supertype of SocialConfiguration, so narrowing the cast is sound
    // because it is only ever invoked with a SocialConfiguration.
    public SocialClickContinuation(Function1<? super SocialConfiguration, Unit> function1, Continuation<? super SocialClickContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.onClick = (Function1<SocialConfiguration, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Only onClick is carried over, so each created instance shares the callback but not any
        // run state.
        return (Continuation<Unit>) (Continuation) new SocialClickContinuation(this.onClick, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SocialClickContinuation) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }
}
