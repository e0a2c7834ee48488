package unnamed;

/**
 * Single-argument function mapping a MemberScope to its variable names; use INSTANCE.
 */
public final class GetValueLambda extends df4 implements ra3 {
    public static final GetValueLambda INSTANCE = new GetValueLambda();

    @Override
    public final Object invoke(Object p1) {
        MemberScope memberScope = (MemberScope) p1;
        q04.f(memberScope, "it");
        return memberScope.getVariableNames();
    }

    public GetValueLambda() {
        super(1);
    }
}
