package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tests membership in a captured ValueSet: invoke returns the boxed result of values.set.contains
 * for its one argument.
 */
public final class ContainsPredicate extends Lambda implements Function1 {
    public final ValueSet<Object> values;

    @Override
    public final Object invoke(Object p1) {
        return this.values.set.contains(p1);
    }

    public ContainsPredicate(ValueSet<Object> values) {
        super(1);
        this.values = values;
    }
}
