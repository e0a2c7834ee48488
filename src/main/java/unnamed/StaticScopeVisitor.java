/*
 * Traversal callback that gathers results from static scopes. For each visited node other than the
 * starting scope whose l0() value is a yg4, it adds the collector's output to results and returns
 * false; every other node returns true. a() returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Set;

public final class StaticScopeVisitor extends g91.b {
    public final xs0 scope;
    public final Set<Object> results;
    public final Function1<ly4, Collection<Object>> collector;

    @Override
    public final boolean c(Object o) {
        xs0 current = (xs0) o;
        Intrinsics.checkNotNullParameter(current, "current");
        // The starting scope is excluded by reference, so its own static scope is never collected
        // here.
        if (current != this.scope) {
            ly4 memberScope = current.l0();
            Intrinsics.checkNotNullExpressionValue(memberScope, "current.staticScope");
            if (memberScope instanceof yg4) {
                Collection<Object> collection = this.collector.invoke(memberScope);
                this.results.addAll(collection);
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object a()
    {
        return Unit.INSTANCE;
    }

    public StaticScopeVisitor(cg4 scopeOwner, Set results, Function1 collector) {
        super();
        this.scope = scopeOwner;
        this.results = results;
        this.collector = collector;
    }
}
