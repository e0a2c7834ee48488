/*
 * Source of a list of values that depends on an expression resolver and can be read once or
 * watched for changes.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import org.reactivestreams.Subscription;

import java.util.List;

public interface ValueListSource<T> {
    /**
     * Resolves the current list with the given resolver.
     */
    List<T> resolveList(ExpressionResolver resolver);

    /**
     * Calls onChanged with updated lists and returns a Subscription for the watch.
     */
    Subscription subscribeToList(ExpressionResolver resolver, Function1<? super List<? extends T>, Unit> onChanged);
}
