/*
 * Adapts an ItemPredicate to a Kotlin one-argument function by testing each FlagKey against
 * predicate.condition.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPredicateAdapter extends Lambda implements Function1 {
    public final ItemPredicate predicate;

    public ItemPredicateAdapter(ItemPredicate itemPredicate) {
        super(1);
        this.predicate = itemPredicate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Arguments that are not FlagKey fail the cast, and null fails the check.
        FlagKey flagKey = (FlagKey) obj;
        Intrinsics.checkNotNullParameter(flagKey, "it");
        return this.predicate.condition.test(flagKey);
    }
}
