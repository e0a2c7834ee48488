/*
 * Suspend lambda that, when run, passes the shared SocialConfigurations.socialConfiguration value
 * to the callback given at construction. invoke makes a new copy through create with the given
 * continuation and runs its body at once with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.yandex.passport.internal.SocialConfiguration;

@DebugMetadata(c = "com.yandex.passport.internal.ui.domik.identifier.SocialButtonsHolder$setOnClickListener$1$6", f = "SocialButtonsHolder.kt", l = {}, m = "invokeSuspend")
public final class SocialConfigContinuation extends SuspendLambda implements Function1 {
    public final Function1 callback;

    public SocialConfigContinuation(Function1 ra, Continuation g) {
        super(1, g);
        callback = ra;
    }

    @Override
    public final Continuation create(Continuation g) {
        // Each create makes a new instance that shares only the callback.
        return new SocialConfigContinuation(callback, g);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SocialConfigContinuation) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // CommonUtils2.throwIfFailure checks the resume value before the configuration is read.
        CommonUtils2.throwIfFailure(obj);
        // The static field is read on each run, so the callback gets its value at that moment,
        // cast to SocialConfiguration.
        Object config = SocialConfigurations.socialConfiguration;
        SocialConfiguration socialConfiguration = (SocialConfiguration) config;
        callback.invoke(socialConfiguration);
        return Unit.INSTANCE;
    }
}
