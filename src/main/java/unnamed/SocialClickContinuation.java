package unnamed;

import kotlin.jvm.functions.Function1;

import com.yandex.passport.internal.SocialConfiguration;

@sc1(c = "com.yandex.passport.internal.ui.domik.identifier.SocialButtonsHolder$setOnClickListener$1$3", f = "SocialButtonsHolder.kt", l = {}, m = "invokeSuspend")
public final class SocialClickContinuation extends ts7 implements Function1 {
    public final Function1<SocialConfiguration, a78> onClick;

    // Always passes the static SocialButtonsHolder.socialConfiguration to onClick, not a value
    // captured per button. The body never suspends and completes in a single call.
    @Override
    public final Object invokeSuspend(Object obj) {
        na1.I(obj);
        SocialConfiguration socialConfiguration = SocialButtonsHolder.socialConfiguration;
        this.onClick.invoke(socialConfiguration);
        return a78.a;
    }

    public SocialClickContinuation(Function1<? super SocialConfiguration, a78> function1, g51<? super SocialClickContinuation> continuation) {
        super(1, (g51) continuation);
        this.onClick = (Function1<SocialConfiguration, a78>) function1;
    }

    @Override
    public final g51<a78> create(g51<?> continuation) {
        return (g51<a78>) (g51) new SocialClickContinuation(this.onClick, (g51) continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        // Builds a fresh instance through create for each call rather than reusing this one.
        return ((SocialClickContinuation) (Object) create((g51) p1)).invokeSuspend(a78.a);
    }
}
