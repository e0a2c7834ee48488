/*
 * Suspend lambda that, when run, passes SocialConfigurations.FIFTH_BUTTON to the onClick callback
 * and completes with Unit. invoke builds a fresh copy through create with the given continuation
 * and runs invokeSuspend on that copy, so each invocation gets its own instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

import com.yandex.passport.internal.SocialConfiguration;

@DebugMetadata(c = "com.yandex.passport.internal.ui.domik.identifier.SocialButtonsHolder$setOnClickListener$1$5", f = "SocialButtonsHolder.kt", l = {}, m = "invokeSuspend")
public final class SocialButtonClickCoroutine extends ts7 implements Function1 {
    public final Function1<SocialConfiguration, Unit> onClick;

    public SocialButtonClickCoroutine(Function1<? super SocialConfiguration, Unit> onClick, Continuation<? super SocialButtonClickCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.onClick = (Function1<SocialConfiguration, Unit>) onClick;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // The copy shares onClick and differs only in its continuation.
        return (Continuation<Unit>) (Continuation) new SocialButtonClickCoroutine(this.onClick, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SocialButtonClickCoroutine) (Object) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        na1.I(obj);
        SocialConfiguration socialConfiguration = SocialConfigurations.FIFTH_BUTTON;
        Function1<SocialConfiguration, Unit> onClick = this.onClick;
        // Runs straight through with no suspension point, so the coroutine finishes in a single
        // step.
        onClick.invoke(socialConfiguration);
        return Unit.INSTANCE;
    }
}
