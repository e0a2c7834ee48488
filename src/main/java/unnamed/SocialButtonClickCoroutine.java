package unnamed;

import kotlin.jvm.functions.Function1;

import com.yandex.passport.internal.SocialConfiguration;

@sc1(c = "com.yandex.passport.internal.ui.domik.identifier.SocialButtonsHolder$setOnClickListener$1$5", f = "SocialButtonsHolder.kt", l = {}, m = "invokeSuspend")
public final class SocialButtonClickCoroutine extends ts7 implements Function1 {
    public final Function1<SocialConfiguration, a78> onClick;

    public SocialButtonClickCoroutine(Function1<? super SocialConfiguration, a78> onClick, g51<? super SocialButtonClickCoroutine> continuation) {
        super(1, (g51) continuation);
        this.onClick = (Function1<SocialConfiguration, a78>) onClick;
    }

    @Override
    public final g51<a78> create(g51<?> completion) {
        // Each invocation gets a fresh instance bound to its own continuation, keeping the same
        // click handler.
        return (g51<a78>) (g51) new SocialButtonClickCoroutine(this.onClick, (g51) completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SocialButtonClickCoroutine) (Object) this.create((g51) p1)).invokeSuspend(a78.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        na1.I(obj);
        // Always passes FIFTH_BUTTON to the handler, whatever argument the call received.
        SocialConfiguration socialConfiguration = SocialConfigurations.FIFTH_BUTTON;
        Function1<SocialConfiguration, a78> onClick = this.onClick;
        onClick.invoke(socialConfiguration);
        // The handler is called synchronously, and the coroutine never suspends.
        return a78.a;
    }
}
