package unnamed;

import java.util.List;

/**
 * Supplies a list of {@link ActionProducer}s.
 */
public interface LazyListProvider<A> {

    /**
     * Every producer in the returned list works with the same action type A.
     */
    List<ActionProducer<A>> get();

}
