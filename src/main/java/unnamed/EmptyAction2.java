package unnamed;

import kotlin.jvm.functions.Function0;

public final class EmptyAction2 extends AbstractLambda implements Function0 {
    /**
     * Stateless shared instance; invoke has no side effects and always returns a78.a.
     */
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    public EmptyAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return a78.a;
    }
}
