package unnamed;

import java.util.List;

/**
 * A list value that can be resolved once or watched for changes through a resolver.
 */
public interface ValueListSource<T> {
    List<T> resolveList(ExpressionResolver resolver);

    /**
     * onChanged receives the newly resolved list.
     */
    Subscription subscribeToList(ExpressionResolver resolver, ra3<? super List<? extends T>, a78> onChanged);
}
