/*
 * Runs a member scope computation and, when the result is itself a scope adapter, returns what its
 * unwrap call gives instead; any other scope is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueUnwrapper extends Lambda implements Function0 {
    public final Function0<MemberScope> computation;

    public LazyValueUnwrapper(Function0<? extends MemberScope> computation) {
        super(0);
        this.computation = (Function0<MemberScope>) computation;
    }

    @Override
    public final Object invoke() {
        MemberScope unwrapped;
        Function0<MemberScope> computation = this.computation;
        // The computation runs on every invoke; this class stores no result.
        MemberScope scope = computation.invoke();
        if(scope instanceof ScopeAdapter) {
            unwrapped = ((ScopeAdapter)scope).unwrap();
        }
        else {
            unwrapped = scope;
        }
        return unwrapped;
    }
}
