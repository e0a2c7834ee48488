package unnamed;

/**
 * Promise body that runs action synchronously and then resolves with Unit. reject is never called,
 * so an exception from action escapes invoke.
 */
public final class PromiseRunner extends AbstractLambda implements Function3 {
    public final Runnable action;

    public PromiseRunner(ActionRunnable action) {
        super(3);
        this.action = action;
    }

    @Override
    public Object invoke(Object promise, Object resolve, Object reject) {
        Intrinsics.f((PromiseScope) promise, "$this$promise");
        Intrinsics.f((Function1) resolve, "resolve");
        Intrinsics.f((Function1) reject, "<anonymous parameter 1>");

        action.run();
        Unit a = Unit.a;
        ((Function1) resolve).invoke(a);
        return a;
    }
}
