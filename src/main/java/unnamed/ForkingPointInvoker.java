/*
 * Runs at a type-check forking point and opens one branch for each candidate type. Each branch is
 * a lazy result that checks one candidate against the shared target, using the captured scope and
 * context. Branches are forked in list order, and an empty list forks nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ForkingPointInvoker extends Lambda implements Function1 {
    public final List<TypeMarker> items;
    public final TypeCheckState scope;
    public final TypeContext source;
    public final TypeMarker target;

    @Override
    public final Object invoke(Object obj) {
        TypeCheckState.ForkPoint forkingPoint = (TypeCheckState.ForkPoint) obj;
        Intrinsics.checkNotNullParameter(forkingPoint, "$this$runForkingPoint");
        for (TypeMarker item : this.items) {
            forkingPoint.fork(new LazyResultProvider(this.scope, this.source, item, this.target));
        }
        return Unit.INSTANCE;
    }

    public ForkingPointInvoker(ArrayList items, TypeCheckState scope, TypeContext source, TypeMarker target) {
        super(1);
        this.items = items;
        this.scope = scope;
        this.source = source;
        this.target = target;
    }
}
