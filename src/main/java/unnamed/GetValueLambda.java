/*
 * A singleton one-argument function that takes a MemberScope and returns its variable names. A
 * null argument is rejected by the parameter check before any lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GetValueLambda extends Lambda implements Function1 {
    public static final GetValueLambda INSTANCE = new GetValueLambda();

    @Override
    public final Object invoke(Object p1) {
        MemberScope memberScope = (MemberScope) p1;
        Intrinsics.checkNotNullParameter(memberScope, "it");
        return memberScope.getVariableNames();
    }

    public GetValueLambda() {
        super(1);
    }
}
